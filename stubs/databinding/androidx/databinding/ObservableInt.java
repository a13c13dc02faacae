package androidx.databinding;

/**
 * Stand-in for ObservableInt of androidx.databinding:databinding-runtime, which no registry here
 * serves. An int whose bindings rebind when set() changes it.
 */
public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
