/*
 * Concrete binding for the auto top-up entry layout; it only resolves views and has nothing to
 * evaluate. The public constructor maps nine slots, the root at 0 and the eight ids of
 * sViewsWithIds at 1 to 8. It then passes them to the base constructor in that constructor's
 * parameter order. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings just clears it.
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

import com.ralmedor.base.custom_views.keyboards.NumericInputKeyboard;
import com.ralmedor.settings.R;

public class FragmentEnterAutoTopUpBindingImpl extends FragmentEnterAutoTopUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // All eight child views are listed here, so mapBindings fills slots 1 to 8 by id. For example,
    // inKeyboard gets slot 5, which the constructor casts to NumericInputKeyboard.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topRelativeView, 1);
    sViewsWithIds.put(R.id.tvCancel, 2);
    sViewsWithIds.put(R.id.tvRecurringPaymentTitle, 3);
    sViewsWithIds.put(R.id.tvRecurringPayment, 4);
    sViewsWithIds.put(R.id.inKeyboard, 5);
    sViewsWithIds.put(R.id.btnContinue, 6);
    sViewsWithIds.put(R.id.vBtnBackground, 7);
    sViewsWithIds.put(R.id.bottomRelativeView, 8);
  }

  /**
   * A non-zero start value keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentEnterAutoTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentEnterAutoTopUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds: bindings[8] is bottomRelativeView and bindings[6] is
    // btnContinue. A slot number changed there must be changed here too.
    super(bindingComponent, root, 0
        , (View) bindings[8]
        , (TextView) bindings[6]
        , (NumericInputKeyboard) bindings[5]
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole bind, since the layout has no expressions.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count is 0, so no field change is ever handled.
    switch (localFieldId) {
      default: return false;
    }
  }
}
