/*
 * Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which the support library 28 calls and
 * Maven Central does not serve: only the members that its bytecode uses.
 */
package android.arch.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    final HashMap<String, ViewModel> models = new HashMap<>();

    /** Clears every kept model and forgets it. */
    public final void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
