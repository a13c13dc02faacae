/*
 * Binds the view_period_picker layout, which holds a RecyclerView, seven weekday labels and a
 * divider, to typed fields. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and builds the binding only when all nine are found. The first missing child stops
 * the lookup, and its resource name goes into a NullPointerException. The inflated root itself is
 * kept as the ConstraintLayout returned by getRoot.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.telecom.R;

public final class ViewPeriodPickerBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast unchecked to ConstraintLayout, so binding any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id, so the layout must declare rvPicker somewhere under the root. The first direct
   * child does not have to be it.
   */
  @NonNull
  public final RecyclerView rvPicker;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  @NonNull
  public final View vDivider;

  private ViewPeriodPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPicker, @NonNull TextView tvFriday, @NonNull TextView tvMonday,
      @NonNull TextView tvSaturday, @NonNull TextView tvSunday, @NonNull TextView tvThursday,
      @NonNull TextView tvTuesday, @NonNull TextView tvWednesday, @NonNull View vDivider) {
    this.rootView = rootView;
    this.rvPicker = rvPicker;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeriodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPeriodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the picker's own root and not the parent.
    // Attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_period_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPeriodPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The ids are checked in the order written. If both tvMonday and vDivider are missing, id
    // still holds tvMonday at the break, so only tvMonday is reported.
    missingId: {
      id = R.id.rvPicker;
      RecyclerView rvPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvPicker == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so every @NonNull field is filled.
      return new ViewPeriodPickerBinding((ConstraintLayout) rootView, rvPicker, tvFriday, tvMonday,
          tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday, vDivider);
    }
    // getResourceName maps the numeric id that failed back to its package, type and name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
