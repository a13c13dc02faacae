/*
 * Keeps the custom bundle screen's order button in step with the view model's model and sends back
 * and order clicks to the view model. setViewModel and the three observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the values they cover, and re-registers the observables in local slots 0 to 2. It
 * then writes text, enabled state and background colour to btnOrderThisBundle. Clicks come back
 * through _internalCallbackOnClick, carrying the source id each listener was built with.
 */
package com.ralmedor.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.BR;
import com.ralmedor.login.R;

/**
 * Implementing this Listener lets both click listeners report back here with their source id.
 */
public class FragmentCustomBundleBindingImpl extends FragmentCustomBundleBinding implements com.ralmedor.login.generated.callback.OnClickListener.Listener {

    /**
     * This screen has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvBack and btnOrderThisBundle hold slots 1 and 2 through their bindings, so the id-only
        // views start at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRelativeView, 3);
        sViewsWithIds.put(R.id.vTopTitleTextHighlight, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.slTrafficSlider, 6);
        sViewsWithIds.put(R.id.vBackgroundBottom, 7);
        sViewsWithIds.put(R.id.bottomRelativeView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1; attached to tvBack and turned into onBackClicked.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2; attached to btnOrderThisBundle and turned into onOrderBundleClicked.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCustomBundleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are needed because the highest index used is 8, for bottomRelativeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its superclass field expects, in that constructor's parameter
     * order rather than slot order.
     */
    private FragmentCustomBundleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields of viewModel.model are watched, in local slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.ralmedor.login.bundle_selection_screens.custom_bundle.ttm_slider.TTMSliderView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Mapping tags are cleared on the three views the expressions touch, the root included.
        this.btnOrderThisBundle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralmedor.login.generated.callback.OnClickListener(this, 1);
        // Both listeners are built before invalidateAll, so the first executeBindings, which
        // attaches them under 0x10, finds them non-null.
        mCallback2 = new com.ralmedor.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and it is part of every mask in executeBindings (0x19, 0x1a,
                // 0x1c). A full invalidation therefore re-reads all three values and re-attaches
                // both listeners, and any earlier bits are overwritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false, telling the caller the value was not
        // used.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every read mask, so a new model refreshes text, enabled state and colour
            // together.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is text, 1 is enabled and 2 is
        // colour. Any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelOrderBundleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModelOrderBundleIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelModelOrderBundleBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelOrderBundleText(androidx.databinding.ObservableField<java.lang.String> ViewModelModelOrderBundleText, int fieldId) {
        // Only a whole-object change counts. Returning true makes the base class schedule a
        // rebind, and any other fieldId leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelOrderBundleIsEnabled(androidx.databinding.ObservableBoolean ViewModelModelOrderBundleIsEnabled, int fieldId) {
        // Same pattern as the text field, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelOrderBundleBackgroundColor(androidx.databinding.ObservableInt ViewModelModelOrderBundleBackgroundColor, int fieldId) {
        // Same pattern as the text field, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.model
        com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleModel viewModelModel = null;
        // viewModel.model.orderBundleText
        androidx.databinding.ObservableField<java.lang.String> viewModelModelOrderBundleText = null;
        // viewModel.model.orderBundleText.get()
        java.lang.String viewModelModelOrderBundleTextGet = null;
        // viewModel.model.orderBundleIsEnabled
        androidx.databinding.ObservableBoolean viewModelModelOrderBundleIsEnabled = null;
        // viewModel.model.orderBundleIsEnabled.get()
        boolean viewModelModelOrderBundleIsEnabledGet = false;
        // viewModel.model.orderBundleBackgroundColor
        androidx.databinding.ObservableInt viewModelModelOrderBundleBackgroundColor = null;
        // viewModel.model.orderBundleBackgroundColor.get()
        int viewModelModelOrderBundleBackgroundColorGet = 0;
        // Read once, so the whole pass works from one model even if setViewModel runs in the
        // meantime.
        com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleViewModel viewModel = mViewModel;

        // 0x1f covers every bit, and each change needs viewModel.model first.
        if ((dirtyFlags & 0x1fL) != 0) {


            // With no view model, every value keeps its default: null text, false enabled and
            // colour 0.
            if (viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
            }
            // 0x19 combines text (0x1), viewModel (0x8) and full invalidation (0x10). For example,
            // a text change alone gives 0x1, so only this block and the text write run.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.orderBundleText
                        viewModelModelOrderBundleText = viewModelModel.getOrderBundleText();
                    }
                    // Registering even a null field moves slot 0 off an old ObservableField when
                    // the model drops or replaces it.
                    updateRegistration(0, viewModelModelOrderBundleText);
                    if (viewModelModelOrderBundleText != null) {
                        // read viewModel.model.orderBundleText.get()
                        viewModelModelOrderBundleTextGet = viewModelModelOrderBundleText.get();
                    }
            }
            // 0x1a combines enabled (0x2) with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.orderBundleIsEnabled
                        viewModelModelOrderBundleIsEnabled = viewModelModel.getOrderBundleIsEnabled();
                    }
                    // Slot 1 follows the current ObservableBoolean in the same way, including a
                    // null one.
                    updateRegistration(1, viewModelModelOrderBundleIsEnabled);
                    if (viewModelModelOrderBundleIsEnabled != null) {
                        // read viewModel.model.orderBundleIsEnabled.get()
                        viewModelModelOrderBundleIsEnabledGet = viewModelModelOrderBundleIsEnabled.get();
                    }
            }
            // 0x1c combines colour (0x4) with 0x8 and 0x10; a colour change alone runs only this
            // read and the colour write.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelModel != null) {
                        // read viewModel.model.orderBundleBackgroundColor
                        viewModelModelOrderBundleBackgroundColor = viewModelModel.getOrderBundleBackgroundColor();
                    }
                    // Slot 2 follows the current ObservableInt in the same way.
                    updateRegistration(2, viewModelModelOrderBundleBackgroundColor);
                    if (viewModelModelOrderBundleBackgroundColor != null) {
                        // read viewModel.model.orderBundleBackgroundColor.get()
                        viewModelModelOrderBundleBackgroundColorGet = viewModelModelOrderBundleBackgroundColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives colour 0 when the model or its colour field is null.
            com.ralmedor.base.base.BindingAdaptersKt.setBackgroundColor(this.btnOrderThisBundle, viewModelModelOrderBundleBackgroundColorGet);
        }
        // Writes use the same masks as the reads, so a value is pushed only when it has just been
        // read.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnOrderThisBundle.setEnabled(viewModelModelOrderBundleIsEnabledGet);
        }
        // Listeners depend on no value, so they are attached only after invalidateAll, never on a
        // field or view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.btnOrderThisBundle, mCallback2);
            com.ralmedor.base.base.BindingAdaptersKt.setDebouncedListener(this.tvBack, mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOrderThisBundle, viewModelModelOrderBundleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleViewModel viewModel = mViewModel;



        // sourceId is the number each listener was built with. The view model is read at click
        // time, so a model set after construction still receives clicks.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOrderBundleClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.orderBundleText
        flag 1 (0x2L): viewModel.model.orderBundleIsEnabled
        flag 2 (0x4L): viewModel.model.orderBundleBackgroundColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
