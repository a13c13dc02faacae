package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for ViewDataBinding of androidx.databinding:databinding-runtime, which no registry here
 * serves. Base of the generated *Binding classes: maps the inflated views into the bindings array,
 * listens to the observable fields and LiveData an Impl registers, and runs executeBindings on the
 * main thread after each change.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String LAYOUT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    // Per local field id: the Observable or LiveData listened to, and the listener added to it.
    private final Object[] mFieldTargets;
    private final Object[] mFieldListeners;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    // Runs the bindings held back while the lifecycle owner was not started.
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;

    /**
     * No binding here uses a component, so bindingComponent is not kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFieldTargets = new Object[localFieldCount];
        mFieldListeners = new Object[localFieldCount];
    }

    /**
     * Every generated class passes null: no layout includes another binding layout.
     */
    public static class IncludedLayouts {
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * The registered LiveData are observed with this owner from now on, and views are bound only
     * while it is started; without an owner no LiveData is observed.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (int i = 0; i < mFieldTargets.length; i++) {
            if (mFieldTargets[i] instanceof LiveData) {
                observe((LiveData<?>) mFieldTargets[i], (Observer<Object>) mFieldListeners[i]);
            }
        }
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * Called when a registered field changes; true asks for a rebind. A binding that registers no
     * field keeps this one.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the pending changes to the views now, on the calling thread.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Schedules one executePendingBindings on the main thread; further requests before it runs
     * join it. While the lifecycle owner is not started, the owner's next start runs it instead.
     */
    protected void requestRebind() {
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /**
     * Lets DataBindingUtil find this binding from its root view.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void updateRegistration(final int localFieldId, @Nullable Observable observable) {
        if (mFieldTargets[localFieldId] == observable) {
            return;
        }
        unregister(localFieldId);
        if (observable == null) {
            return;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                handleFieldChange(localFieldId, sender, propertyId);
            }
        };
        mFieldTargets[localFieldId] = observable;
        mFieldListeners[localFieldId] = callback;
        observable.addOnPropertyChangedCallback(callback);
    }

    protected void updateLiveDataRegistration(final int localFieldId, @Nullable final LiveData<?> liveData) {
        if (mFieldTargets[localFieldId] == liveData) {
            return;
        }
        unregister(localFieldId);
        if (liveData == null) {
            return;
        }
        // A LiveData has one value, so a change is reported as field 0 (BR._all).
        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                handleFieldChange(localFieldId, liveData, 0);
            }
        };
        mFieldTargets[localFieldId] = liveData;
        mFieldListeners[localFieldId] = observer;
        observe(liveData, observer);
    }

    private void observe(LiveData<?> liveData, Observer<Object> observer) {
        liveData.removeObserver(observer);
        if (mLifecycleOwner != null) {
            liveData.observe(mLifecycleOwner, observer);
        }
    }

    private void unregister(int localFieldId) {
        Object target = mFieldTargets[localFieldId];
        if (target instanceof Observable) {
            ((Observable) target).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) mFieldListeners[localFieldId]);
        } else if (target instanceof LiveData) {
            ((LiveData<?>) target).removeObserver((Observer<Object>) mFieldListeners[localFieldId]);
        }
        mFieldTargets[localFieldId] = null;
        mFieldListeners[localFieldId] = null;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean safeUnbox(@Nullable Boolean value) {
        return value == null ? false : value;
    }

    public static int safeUnbox(@Nullable Integer value) {
        return value == null ? 0 : value;
    }

    public static float safeUnbox(@Nullable Float value) {
        return value == null ? 0f : value;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Returns numBindings slots: the root's "layout/NAME_N" tag (or a variant's, "layout-v26/NAME_N")
     * puts it in slot N, a "binding_N" tag puts a view in slot N, and any other view whose id
     * viewsWithIds holds goes in that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, boolean isRoot, Object[] bindings, @Nullable SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean isLayoutRoot = tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX);
        int index = -1;
        if (isRoot && isLayoutRoot) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        // The views under another binding layout's root belong to that layout's binding.
        if (!isRoot && isLayoutRoot) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }
}
