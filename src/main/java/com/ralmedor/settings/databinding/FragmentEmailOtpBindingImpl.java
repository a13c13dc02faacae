/*
 * Concrete binding for the email OTP layout that connects the Continue button to
 * EmailOTPViewModel.onContinueClicked. The constructor maps seven slots: the root at 0,
 * btnContinue at 1 and the rest from sViewsWithIds. It then creates one OnClickListener that
 * carries source id 1 and targets this binding, and calls invalidateAll. Dirty flags use two bits:
 * 0x1 for a new view model and 0x2 for a full invalidation. A click reads mViewModel at the moment
 * it happens, so whichever view model is current receives it.
 */
package com.ralmedor.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.base.BindingAdaptersKt;
import com.ralmedor.settings.BR;
import com.ralmedor.settings.R;
import com.ralmedor.settings.email_otp.EmailOTPViewModel;
import com.ralmedor.settings.generated.callback.OnClickListener;

public class FragmentEmailOtpBindingImpl extends FragmentEmailOtpBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  static {
    sIncludes = null;
    // Numbering starts at 2 because slot 0 is the root and slot 1 is btnContinue, which is read
    // from bindings[1] without an entry in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topRelativeView, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.vBackgroundBottom, 5);
    sViewsWithIds.put(R.id.bottomRelativeView, 6);
  }

  /**
   * -1 marks everything as pending until invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentEmailOtpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEmailOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        );
    // Clears btnContinue's tag once it has been mapped, as is also done for the root below.
    this.btnContinue.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit executeBindings checks before attaching the click listener; setViewModel
        // only adds 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((EmailOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmailOTPViewModel ViewModel) {
    // The value is stored before the flag is raised, so the rebind requested below sees it. A null
    // view model is allowed and makes clicks do nothing.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so changes made during this pass stay set
        // for the next one. Example: after construction the flags are 0x2, so the listener is
        // installed; a later setViewModel yields 0x1 and the listener is not reinstalled.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    EmailOTPViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      // Hands the single shared callback to BindingAdaptersKt.setDebouncedListener for
      // btnContinue.
      BindingAdaptersKt.setDebouncedListener(this.btnContinue, mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    EmailOTPViewModel viewModel = mViewModel;

    // The null check makes a click ignored when it comes before setViewModel, or after the view
    // model is set to null. sourceId is not read because this binding has only one callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onContinueClicked();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every field change is declined.
    switch (localFieldId) {
      default: return false;
    }
  }
}
