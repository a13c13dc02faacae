/*
 * Binds the bank bottom-sheet layout. inflate expands layout_bottomsheet_bank and passes its root
 * to bind. bind looks up each required child by ID and either builds an instance holding all of
 * them or throws, naming the first one that is absent. Callers reach the tree through getRoot and
 * the public final fields, which the private constructor sets once. The root must be a
 * LinearLayout, since bind casts it and also exposes it as mainLinear.
 */
package com.ralmedor.bottomsheetbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.bottomsheetbank.R;

public final class LayoutBottomsheetBankBinding implements ViewBinding {
    /**
     * Holds the same object as mainLinear; it stays private and is handed out only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included layout, built by passing the found include view to
     * ItemBottomsheetGpayBinding.bind.
     */
    @NonNull
    public final ItemBottomsheetGpayBinding includeGpay;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llSecond;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is identical to
     * getRoot().
     */
    @NonNull
    public final LinearLayout mainLinear;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSecond;

    @NonNull
    public final View vBar;

    @NonNull
    public final View vBar2;

    @NonNull
    public final View vShadow;

    @NonNull
    public final View vShadow2;

    @NonNull
    public final LinearLayout vgBack;

    @NonNull
    public final FrameLayout vgGPayBox;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaches here
     * as null.
     */
    private LayoutBottomsheetBankBinding(@NonNull LinearLayout rootView,
            @NonNull ItemBottomsheetGpayBinding includeGpay, @NonNull LinearLayout llFirst,
            @NonNull LinearLayout llSecond, @NonNull LinearLayout mainLinear,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSecond,
            @NonNull View vBar, @NonNull View vBar2, @NonNull View vShadow,
            @NonNull View vShadow2, @NonNull LinearLayout vgBack,
            @NonNull FrameLayout vgGPayBox) {
        this.rootView = rootView;
        this.includeGpay = includeGpay;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.mainLinear = mainLinear;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.vBar = vBar;
        this.vBar2 = vBar2;
        this.vShadow = vShadow;
        this.vShadow2 = vShadow2;
        this.vgBack = vgBack;
        this.vgGPayBox = vgGPayBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomsheetBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomsheetBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards only when asked. So parent may
        // be null only when attachToParent is false; otherwise addView is called on null and
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_bottomsheet_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomsheetBankBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the block is left early it still holds the
        // ID that was not found, and the message below is built from it.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw; the
        // only normal way out of the block is the return at its end.
        missingId: {
            id = R.id.includeGpay;
            // findChildViewById searches the root's descendants but not the root itself, which is
            // why mainLinear is taken from the root directly.
            View includeGpay = ViewBindings.findChildViewById(rootView, id);
            if (includeGpay == null) {
                break missingId;
            }
            ItemBottomsheetGpayBinding binding_includeGpay = ItemBottomsheetGpayBinding.bind(includeGpay);

            id = R.id.llFirst;
            LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.llSecond;
            LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            // The root is cast rather than searched for; a root that is not a LinearLayout fails
            // here with ClassCastException.
            LinearLayout mainLinear = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewSecond;
            RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSecond == null) {
                break missingId;
            }

            id = R.id.vBar;
            View vBar = ViewBindings.findChildViewById(rootView, id);
            if (vBar == null) {
                break missingId;
            }

            id = R.id.vBar2;
            View vBar2 = ViewBindings.findChildViewById(rootView, id);
            if (vBar2 == null) {
                break missingId;
            }

            id = R.id.vShadow;
            View vShadow = ViewBindings.findChildViewById(rootView, id);
            if (vShadow == null) {
                break missingId;
            }

            id = R.id.vShadow2;
            View vShadow2 = ViewBindings.findChildViewById(rootView, id);
            if (vShadow2 == null) {
                break missingId;
            }

            id = R.id.vgBack;
            LinearLayout vgBack = ViewBindings.findChildViewById(rootView, id);
            if (vgBack == null) {
                break missingId;
            }

            id = R.id.vgGPayBox;
            FrameLayout vgGPayBox = ViewBindings.findChildViewById(rootView, id);
            if (vgGPayBox == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported: if both llFirst and vBar are absent, the
            // message names llFirst, because it is checked first.
            return new LayoutBottomsheetBankBinding((LinearLayout) rootView, binding_includeGpay,
                    llFirst, llSecond, mainLinear, recyclerView, recyclerViewSecond, vBar, vBar2,
                    vShadow, vShadow2, vgBack, vgGPayBox);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
