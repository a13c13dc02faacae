/*
 * Binds R.layout.fragment_tab, whose ConstraintLayout root holds a BottomNavView and a
 * FrameLayout. inflate builds the view tree and hands it to bind. bind looks up both children by
 * id and either wraps them with the root or throws for the first one it cannot find.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.base.R;
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavView;

@SuppressWarnings("unchecked")
public final class FragmentTabBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavView bnNav;

  @NonNull
  public final FrameLayout flContainerHost;

  private FragmentTabBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavView bnNav,
      @NonNull FrameLayout flContainerHost) {
    this.rootView = rootView;
    this.bnNav = bnNav;
    this.flContainerHost = flContainerHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching happens next only on request, so
    // a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bnNav;
      BottomNavView bnNav = ViewBindings.findChildViewById(rootView, id);
      if (bnNav == null) {
        // Stops at the first miss, so the later lookup is skipped and id keeps R.id.bnNav for the
        // message.
        break missingId;
      }

      id = R.id.flContainerHost;
      FrameLayout flContainerHost = ViewBindings.findChildViewById(rootView, id);
      if (flContainerHost == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentTabBinding((ConstraintLayout) rootView, bnNav, flContainerHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resource name of the id appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
