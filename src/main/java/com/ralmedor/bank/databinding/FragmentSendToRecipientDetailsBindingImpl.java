/*
 * Binds the views of the send-to-recipient-details layout to typed fields so callers can reach
 * them without calling findViewById. The public constructor first has mapBindings walk the
 * inflated tree and fill a 29-slot array: slot 0 holds the root, and the slots listed in
 * sViewsWithIds hold the views with those ids. The private constructor casts each slot and passes
 * it to the superclass constructor. After that it tags the root and marks the binding dirty. The
 * rebind cycle of invalidateAll, hasPendingBindings and executeBindings shares only mDirtyFlags,
 * because this layout binds no expressions.
 */
package com.ralmedor.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.bank.R;

public class FragmentSendToRecipientDetailsBindingImpl extends FragmentSendToRecipientDetailsBinding {

    /**
     * Stays null because the layout has no include tags that mapBindings would need to resolve
     * into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, and each
     * private-constructor cast reads that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Uses slots 1 to 28, because slot 0 is kept for the layout root; a new id needs a new
        // slot, a larger count in mapBindings and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvTopTitle, 2);
        sViewsWithIds.put(R.id.llContainer, 3);
        sViewsWithIds.put(R.id.svFieldContainer, 4);
        sViewsWithIds.put(R.id.llFieldsContainer, 5);
        sViewsWithIds.put(R.id.vTopSpace, 6);
        sViewsWithIds.put(R.id.containerRecipient, 7);
        sViewsWithIds.put(R.id.tvRecipient, 8);
        sViewsWithIds.put(R.id.containerCountry, 9);
        sViewsWithIds.put(R.id.tvCountry, 10);
        sViewsWithIds.put(R.id.containerAccount, 11);
        sViewsWithIds.put(R.id.tvAccount, 12);
        sViewsWithIds.put(R.id.ivAccountArrow, 13);
        sViewsWithIds.put(R.id.ifFirstName, 14);
        sViewsWithIds.put(R.id.ifLastName, 15);
        sViewsWithIds.put(R.id.ifBeneficiaryCity, 16);
        sViewsWithIds.put(R.id.ifBeneficiaryAddress, 17);
        sViewsWithIds.put(R.id.ifCompanyName, 18);
        sViewsWithIds.put(R.id.ifBicSwift, 19);
        sViewsWithIds.put(R.id.ifIban, 20);
        sViewsWithIds.put(R.id.ifBeneficiaryPostcode, 21);
        sViewsWithIds.put(R.id.ifBeneficiaryStateOrProvince, 22);
        sViewsWithIds.put(R.id.ifBankName, 23);
        sViewsWithIds.put(R.id.ifBankAddress, 24);
        sViewsWithIds.put(R.id.ifSortCode, 25);
        sViewsWithIds.put(R.id.ifAccountNumber, 26);
        sViewsWithIds.put(R.id.vFiller, 27);
        sViewsWithIds.put(R.id.btnNext, 28);
    }

    public FragmentSendToRecipientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 is the 28 id slots plus the root slot; a smaller count would leave no room
        // for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentSendToRecipientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's parameter order,
        // not slot order. For example, btnNext was put at slot 28, so bindings[28] is cast to
        // TextView and passed first; bindings[0], the root, is passed as a ConstraintLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[28]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[7]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[26]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[24]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[23]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[17]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[16]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[21]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[22]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[19]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[18]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[14]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[20]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[15]
                , (com.ralmedor.base.custom_views.input_field.InputField) bindings[25]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[27]
                , (android.widget.Space) bindings[6]
        );
        // Clears the layout tag that the inflater left on the root so it is not read as a binding
        // tag again.
        this.root.setTag(null);
        // Links this binding to the root view so the binding can later be looked up again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers everything because no variables or observable fields are
            // tracked.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the zero local-field count given to the superclass means no
        // observable fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
