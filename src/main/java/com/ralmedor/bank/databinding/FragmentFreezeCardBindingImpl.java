/*
 * Binds fragment_freeze_card: it locates the views, tracks pending work in a bit mask, and copies
 * the view model's title LiveData into tvTitle. The constructor gathers views into an array
 * through mapBindings, hands them to the parent, and calls invalidateAll to schedule the first
 * pass. setViewModel and changes to the observed LiveData only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, moves the LiveData
 * subscription to the current model's title and writes its value.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ralmedor.bank.BR;
import com.ralmedor.bank.R;
import com.ralmedor.bank.freeze_card.FreezeCardViewModel;

public class FragmentFreezeCardBindingImpl extends FragmentFreezeCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 2–6; slot 0 (root) and slot 1 (tvTitle, the one view with an
   * expression) are absent here and found by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topRelativeView, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.btnFreezeCard, 4);
    sViewsWithIds.put(R.id.vBackgroundBottom, 5);
    sViewsWithIds.put(R.id.bottomRelativeView, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1: title LiveData changed; 0x2: view model replaced; 0x4: full invalidation. Read and
   * written only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentFreezeCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: root, tvTitle and the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentFreezeCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field (slot 0, the title LiveData); the casts follow the parent constructor's
    // parameter order, e.g. bindings[6] is bottomRelativeView.
    super(bindingComponent, root, 1
        , (View) bindings[6]
        , (TextView) bindings[4]
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tags used during lookup on the two views that had them.
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: executeBindings tests the whole 0x7 mask, so 0x4 alone
        // forces a full pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or change until executeBindings has cleared the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; a value of another type throws ClassCastException, and
    // other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((FreezeCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null model is allowed and leads, on the next pass, to tvTitle receiving null text.
   */
  public void setViewModel(@Nullable FreezeCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the title LiveData registered by updateLiveDataRegistration in
        // executeBindings.
        return onChangeViewModelTitleLiveData((MutableLiveData<CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleLiveData(MutableLiveData<CharSequence> ViewModelTitleLiveData, int fieldId) {
    // LiveData changes arrive as BR._all; setting 0x1 and returning true makes the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot then clear inside the lock, so a change that lands during this pass sets fresh bits
    // and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence viewModelTitleLiveDataGetValue = null;
    FreezeCardViewModel viewModel = mViewModel;
    MutableLiveData<CharSequence> viewModelTitleLiveData = null;

    // Every bit affects the title, e.g. only 0x1 set gives 0x1 & 0x7 = 1, so the value is read
    // again.
    if ((dirtyFlags & 0x7L) != 0) {

    if (viewModel != null) {
        // read viewModel.titleLiveData
        viewModelTitleLiveData = viewModel.getTitleLiveData();
    }
    // Moves the observer to the current LiveData, or drops it when null, so a replaced model no
    // longer drives tvTitle.
    updateLiveDataRegistration(0, viewModelTitleLiveData);

    if (viewModelTitleLiveData != null) {
        // read viewModel.titleLiveData.getValue()
        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
    }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Without a model or value this writes null text.
        TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleLiveDataGetValue);
    }
  }
}
