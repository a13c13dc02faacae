/*
 * Abstract data-binding holder for the fragment_card_sim_offer layout, exposing eleven of its
 * views as public final fields that the protected constructor assigns once; these include a
 * ConstraintLayout Barrier and a NeonBorderView. Instances come from the static factories, which
 * either inflate that layout or bind an existing view of it. Each overload without a component
 * forwards DataBindingUtil's default component to the deprecated overload that takes one, and that
 * overload passes R.layout.fragment_card_sim_offer to ViewDataBinding.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.custom_views.border.NeonBorderView;
import com.ralmedor.login.R;

public abstract class FragmentCardSimOfferBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bCardTextEnd;

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NeonBorderView nbvCard;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional: btnNext, btnSkip, tvCardDescription, tvCardTitle and tvTitle are all
   * TextViews, and ivCard and ivLogo are both ImageViews, so a subclass that passes them in the
   * wrong order still compiles but binds the wrong views.
   */
  protected FragmentCardSimOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bCardTextEnd, View bottomRelativeView, TextView btnNext, TextView btnSkip,
      ImageView ivCard, ImageView ivLogo, NeonBorderView nbvCard, View topRelativeView,
      TextView tvCardDescription, TextView tvCardTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCardTextEnd = bCardTextEnd;
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ivCard = ivCard;
    this.ivLogo = ivLogo;
    this.nbvCard = nbvCard;
    this.topRelativeView = topRelativeView;
    this.tvCardDescription = tvCardDescription;
    this.tvCardTitle = tvCardTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCardSimOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardSimOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to root.
    return ViewDataBinding.<FragmentCardSimOfferBinding>inflateInternal(inflater, R.layout.fragment_card_sim_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardSimOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardSimOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentCardSimOfferBinding>inflateInternal(inflater, R.layout.fragment_card_sim_offer, null, false, component);
  }

  public static FragmentCardSimOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardSimOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (FragmentCardSimOfferBinding)bind(component, view, R.layout.fragment_card_sim_offer);
  }
}
