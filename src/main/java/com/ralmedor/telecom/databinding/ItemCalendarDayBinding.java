/*
 * Binds the item_calendar_day layout, whose root must be a FrameLayout holding a TextView with id
 * tvDayOfMonth. Both inflate overloads end in bind, so a freshly inflated view and one from
 * elsewhere are checked the same way.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.telecom.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDayOfMonth;

  private ItemCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDayOfMonth) {
    this.rootView = rootView;
    this.tvDayOfMonth = tvDayOfMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters, then adds the
    // view itself. Passing attachToParent with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDayOfMonth;
      TextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      return new ItemCalendarDayBinding((FrameLayout) rootView, tvDayOfMonth);
    }
    // Reached only through break missingId, with id still holding the view that was not found; the
    // exception message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
