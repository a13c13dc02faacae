package androidx.databinding;

/**
 * Stand-in for ObservableBoolean of androidx.databinding:databinding-runtime, which no registry
 * here serves. A boolean whose bindings rebind when set() changes it; it starts false.
 */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
