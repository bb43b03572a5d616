/*
 * Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which the support library 28 calls and
 * Maven Central does not serve: only the members that its bytecode uses.
 */
package android.arch.lifecycle;

public abstract class ViewModel {

    /** Called when the owning store is cleared. */
    protected void onCleared() {
    }
}
