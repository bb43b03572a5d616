/*
 * Stand-in for android.arch.lifecycle:livedata-core 1.1.1, which the support library 28 calls and
 * Maven Central does not serve: only the members that its bytecode uses.
 */
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
