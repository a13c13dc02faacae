/*
 * Concrete binding for the edit-personal-info layout; it resolves its views once and has no
 * variables or expressions to evaluate. The public constructor walks the inflated tree with
 * mapBindings into a 17-slot array. Slots are indexed by the numbers in sViewsWithIds, with slot 0
 * for the root ConstraintLayout, and the constructor passes them to the base constructor. The
 * dirty-flag methods only keep the ViewDataBinding cycle going: invalidateAll sets one bit and
 * requests a rebind, and executeBindings clears the flags.
 */
package com.ralmedor.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.custom_views.input_field.InputField;
import com.ralmedor.settings.R;

public class FragmentEditPersonalInfoBindingImpl extends FragmentEditPersonalInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // numbering starts at 1 and the array holds 17 entries (16 ids plus the root).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.vgFullName, 3);
    sViewsWithIds.put(R.id.svFieldContainer, 4);
    sViewsWithIds.put(R.id.ifFirstName, 5);
    sViewsWithIds.put(R.id.ifLastName, 6);
    sViewsWithIds.put(R.id.vFiller, 7);
    sViewsWithIds.put(R.id.vgFullAddress, 8);
    sViewsWithIds.put(R.id.svFieldContainer2, 9);
    sViewsWithIds.put(R.id.ifPostcode, 10);
    sViewsWithIds.put(R.id.ifAddress1, 11);
    sViewsWithIds.put(R.id.ifAddress2, 12);
    sViewsWithIds.put(R.id.ifAddress3, 13);
    sViewsWithIds.put(R.id.ifCity, 14);
    sViewsWithIds.put(R.id.vFiller2, 15);
    sViewsWithIds.put(R.id.btnConfirm, 16);
  }

  /**
   * A non-zero start value means a binding counts as pending until executeBindings clears it.
   * invalidateAll later replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentEditPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentEditPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the base constructor's parameter order. For example, btnConfirm is
    // read from slot 16, which sViewsWithIds assigns to R.id.btnConfirm; changing a number in one
    // place requires the same change in the other.
    super(bindingComponent, root, 0
        , (TextView) bindings[16]
        , (InputField) bindings[11]
        , (InputField) bindings[12]
        , (InputField) bindings[13]
        , (InputField) bindings[14]
        , (InputField) bindings[5]
        , (InputField) bindings[6]
        , (InputField) bindings[10]
        , (NestedScrollView) bindings[4]
        , (NestedScrollView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[7]
        , (View) bindings[15]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag; setRootTag then records this binding on root so it can be found
    // from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because this layout has no variables. Plain assignment, rather than
        // OR, drops any earlier flags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // concurrent reset is seen either fully or not at all.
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
        // There is nothing to bind, so executing only marks the binding clean. hasPendingBindings
        // then returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is handled
    // and false is returned for every id.
    switch (localFieldId) {
      default: return false;
    }
  }
}
