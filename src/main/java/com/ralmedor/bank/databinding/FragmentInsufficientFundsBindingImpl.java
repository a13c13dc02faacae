/*
 * Binds fragment_insufficient_funds, which has no expressions: mapBindings fills eight slots, the
 * root plus seven id'd views, and the constructor hands them to the parent and schedules a first
 * pass. A single dirty bit marks that pass as pending. executeBindings writes nothing to the views
 * and only clears the bit, which turns hasPendingBindings false. No variable is stored and no
 * field is observed.
 */
package com.ralmedor.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public class FragmentInsufficientFundsBindingImpl extends FragmentInsufficientFundsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1–7 for the id'd views; slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topRelativeView, 1);
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.btnTopUp, 5);
    sViewsWithIds.put(R.id.vBackgroundBottom, 6);
    sViewsWithIds.put(R.id.bottomRelativeView, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentInsufficientFundsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root and the seven ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentInsufficientFundsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; the casts follow the parent constructor's order, e.g. bindings[5] is
    // btnTopUp and bindings[2] is ivLogo.
    super(bindingComponent, root, 0
        , (View) bindings[7]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used by this binding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True only until executeBindings runs after invalidateAll.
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
    // Nothing is observed, so no change reaches this method to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to write, clearing the flag completes the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
