package androidx.databinding;

/**
 * Stand-in for ObservableField of androidx.databinding:databinding-runtime, which no registry here
 * serves. A value whose bindings rebind when set() puts another value in.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
