/*
 * Binds fragment_incorrect_card_number, which has no expressions: the constructor maps seven
 * slots, the root and six id'd views, hands the views to the parent, then calls invalidateAll. The
 * single dirty bit only records that the first pass is due. executeBindings writes nothing to the
 * views and just clears it, so afterwards hasPendingBindings reports false. setVariable stores
 * nothing, and onFieldChange never asks for a rebind.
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

import com.ralmedor.bank.R;

public class FragmentIncorrectCardNumberBindingImpl extends FragmentIncorrectCardNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Array slots 1–6 for the id'd views; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topRelativeView, 1);
    sViewsWithIds.put(R.id.tvCancel, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.btnTryAgain, 4);
    sViewsWithIds.put(R.id.vBackgroundBottom, 5);
    sViewsWithIds.put(R.id.bottomRelativeView, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentIncorrectCardNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentIncorrectCardNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; the casts follow the parent constructor's order, e.g. bindings[4] is
    // btnTryAgain.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (TextView) bindings[4]
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True only between invalidateAll and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view values to write; clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
