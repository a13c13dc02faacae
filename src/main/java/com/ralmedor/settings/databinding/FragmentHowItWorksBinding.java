/*
 * Gives typed access to the views of the fragment_how_it_works layout through the ViewBinding
 * interface. inflate creates the view tree and then always goes through bind. bind looks up each
 * required child by id in a fixed order and throws on the first one it cannot find. The root
 * ConstraintLayout is reachable both through getRoot() and through the public field root, which
 * hold the same object.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmedor.settings.R;

public final class FragmentHowItWorksBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as the public field root, because bind passes the
   * cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivFirstScreen;

  @NonNull
  public final ImageView ivSecondScreen;

  @NonNull
  public final ImageView ivThirdScreen;

  @NonNull
  public final LottieAnimationView lavOnboarding;

  @NonNull
  public final LinearLayout llScreenControl;

  /**
   * Not looked up by id: bind fills it with rootView cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvIfTheyUse;

  @NonNull
  public final TextView tvShouldThey;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvYourReferral;

  private FragmentHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRelativeView, @NonNull ImageView ivFirstScreen,
      @NonNull ImageView ivSecondScreen, @NonNull ImageView ivThirdScreen,
      @NonNull LottieAnimationView lavOnboarding, @NonNull LinearLayout llScreenControl,
      @NonNull ConstraintLayout root, @NonNull View topRelativeView, @NonNull TextView tvIfTheyUse,
      @NonNull TextView tvShouldThey, @NonNull TextView tvSkip, @NonNull TextView tvYourReferral) {
    this.rootView = rootView;
    this.bottomRelativeView = bottomRelativeView;
    this.ivFirstScreen = ivFirstScreen;
    this.ivSecondScreen = ivSecondScreen;
    this.ivThirdScreen = ivThirdScreen;
    this.lavOnboarding = lavOnboarding;
    this.llScreenControl = llScreenControl;
    this.root = root;
    this.topRelativeView = topRelativeView;
    this.tvIfTheyUse = tvIfTheyUse;
    this.tvShouldThey = tvShouldThey;
    this.tvSkip = tvSkip;
    this.tvYourReferral = tvYourReferral;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_how_it_works, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every required child is found under rootView and rootView is a
   * ConstraintLayout. A root of any other type makes the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentHowItWorksBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in 'id'.
    int id;
    // Checks follow a fixed order, so when several views are missing only the first is reported.
    // For example, if ivSecondScreen and tvSkip are both absent, id ends as R.id.ivSecondScreen.
    missingId: {
      id = R.id.bottomRelativeView;
      View bottomRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeView == null) {
        break missingId;
      }

      id = R.id.ivFirstScreen;
      ImageView ivFirstScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstScreen == null) {
        break missingId;
      }

      id = R.id.ivSecondScreen;
      ImageView ivSecondScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondScreen == null) {
        break missingId;
      }

      id = R.id.ivThirdScreen;
      ImageView ivThirdScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdScreen == null) {
        break missingId;
      }

      id = R.id.lavOnboarding;
      LottieAnimationView lavOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (lavOnboarding == null) {
        break missingId;
      }

      id = R.id.llScreenControl;
      LinearLayout llScreenControl = ViewBindings.findChildViewById(rootView, id);
      if (llScreenControl == null) {
        break missingId;
      }

      // The root needs no lookup, so this step sits between the searches without updating id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topRelativeView;
      View topRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeView == null) {
        break missingId;
      }

      id = R.id.tvIfTheyUse;
      TextView tvIfTheyUse = ViewBindings.findChildViewById(rootView, id);
      if (tvIfTheyUse == null) {
        break missingId;
      }

      id = R.id.tvShouldThey;
      TextView tvShouldThey = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldThey == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvYourReferral;
      TextView tvYourReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvYourReferral == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all @NonNull fields receive real views.
      return new FragmentHowItWorksBinding((ConstraintLayout) rootView, bottomRelativeView,
          ivFirstScreen, ivSecondScreen, ivThirdScreen, lavOnboarding, llScreenControl, root,
          topRelativeView, tvIfTheyUse, tvShouldThey, tvSkip, tvYourReferral);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception message
    // names the missing view. An id with no resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
