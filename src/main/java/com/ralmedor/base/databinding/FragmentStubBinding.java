/*
 * Binds R.layout.fragment_stub without data binding. inflate creates the view tree and hands its
 * root to bind. bind looks up the two required children by id and either wraps them or throws for
 * the first one that is absent.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.base.R;

@SuppressWarnings("unchecked")
public final class FragmentStubBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final View vHighlight;

  private FragmentStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRoot, @NonNull TextView tvTabName,
      @NonNull View vHighlight) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.tvTabName = tvTabName;
    this.vHighlight = vHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. The root is added
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStubBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is itself the container, so the same ConstraintLayout is passed twice below. A
      // root of another type throws ClassCastException.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      id = R.id.tvTabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        // Leaves the block with id still R.id.tvTabName, so the message names that view.
        break missingId;
      }

      id = R.id.vHighlight;
      View vHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vHighlight == null) {
        break missingId;
      }

      return new FragmentStubBinding(containerRoot, containerRoot, tvTabName,
          vHighlight);
    }
    // Turns the id into its package:type/entry resource name for the message, for example when
    // vHighlight is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
