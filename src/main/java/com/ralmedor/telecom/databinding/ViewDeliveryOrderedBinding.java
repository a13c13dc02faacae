/*
 * Binds the view_delivery_ordered layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to the given parent, then passes it to bind. bind looks up the
 * status text, circle and line children, and throws with the resource name of the first one it
 * cannot find.
 */
package com.ralmedor.telecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.telecom.R;

public final class ViewDeliveryOrderedBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast, so that view must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vline2;

  private ViewDeliveryOrderedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeliveryStatus, @NonNull View vCircle, @NonNull View vline2) {
    this.rootView = rootView;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.vCircle = vCircle;
    this.vline2 = vline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout's own root instead of the parent;
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_delivery_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryOrderedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that failed, which
    // skips the return. For example, if vCircle is absent, the exception names the vCircle
    // resource.
    missingId: {
      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.vCircle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.vline2;
      View vline2 = ViewBindings.findChildViewById(rootView, id);
      if (vline2 == null) {
        break missingId;
      }

      return new ViewDeliveryOrderedBinding((ConstraintLayout) rootView, tvDeliveryStatus, vCircle,
          vline2);
    }
    // Turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
