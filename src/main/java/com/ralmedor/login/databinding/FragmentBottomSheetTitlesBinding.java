/*
 * View-binding holder for fragment_bottom_sheet_titles, whose root is a LinearLayout holding six
 * required TextViews. inflate inflates the layout, optionally adds it to the parent and hands the
 * root to bind. bind looks each TextView up by id beneath that root and builds the holder through
 * the private constructor only when all six are found, so every field is non-null. If one is
 * missing, bind throws a NullPointerException naming the first id that was not found.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.login.R;

public final class FragmentBottomSheetTitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleDr;

  @NonNull
  public final TextView tvTitleMiss;

  @NonNull
  public final TextView tvTitleMr;

  @NonNull
  public final TextView tvTitleMrs;

  @NonNull
  public final TextView tvTitleMs;

  @NonNull
  public final TextView tvTitleMx;

  private FragmentBottomSheetTitlesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleDr, @NonNull TextView tvTitleMiss, @NonNull TextView tvTitleMr,
      @NonNull TextView tvTitleMrs, @NonNull TextView tvTitleMs, @NonNull TextView tvTitleMx) {
    this.rootView = rootView;
    this.tvTitleDr = tvTitleDr;
    this.tvTitleMiss = tvTitleMiss;
    this.tvTitleMr = tvTitleMr;
    this.tvTitleMrs = tvTitleMrs;
    this.tvTitleMs = tvTitleMs;
    this.tvTitleMx = tvTitleMx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies layout parameters
    // but inflate returns the layout root rather than the parent, and that root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_titles, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetTitlesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Lookups run in the order Dr, Miss, Mr, Mrs, Ms, Mx; for example, if tvTitleMr is absent, the
    // block breaks with id equal to R.id.tvTitleMr and the later lookups never run.
    missingId: {
      id = R.id.tvTitleDr;
      TextView tvTitleDr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDr == null) {
        break missingId;
      }

      id = R.id.tvTitleMiss;
      TextView tvTitleMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiss == null) {
        break missingId;
      }

      id = R.id.tvTitleMr;
      TextView tvTitleMr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMr == null) {
        break missingId;
      }

      id = R.id.tvTitleMrs;
      TextView tvTitleMrs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMrs == null) {
        break missingId;
      }

      id = R.id.tvTitleMs;
      TextView tvTitleMs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMs == null) {
        break missingId;
      }

      id = R.id.tvTitleMx;
      TextView tvTitleMx = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMx == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a LinearLayout.
      return new FragmentBottomSheetTitlesBinding((LinearLayout) rootView, tvTitleDr, tvTitleMiss,
          tvTitleMr, tvTitleMrs, tvTitleMs, tvTitleMx);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
