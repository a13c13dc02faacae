/*
 * Declares the typed view fields for the specially designed card layout, including the card and
 * logo images, the title, the button and the motion container. It also provides static inflate and
 * bind factories. Each overload without a component argument passes the default component to an
 * overload that takes one, and those call ViewDataBinding with this layout's resource id. No
 * variables or view model are declared, so a binding of this layout only exposes views.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * A concrete subclass maps the views and passes them to the constructor; this class holds no
 * binding logic.
 */
public abstract class FragmentSpeciallyDesignCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnCool;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The container is typed as ConstraintLayout, so the view at this id must be a ConstraintLayout
   * or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The views are passed in alphabetical field order, and a subclass must match this order when
   * passing mapped slots.
   */
  protected FragmentSpeciallyDesignCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnCool, ImageView ivCard,
      ImageView ivLogo, ConstraintLayout motionContainer, View topRelativeView,
      TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnCool = btnCool;
    this.ivCard = ivCard;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSpeciallyDesignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeciallyDesignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true requires a non-null root so the inflated view can be added to it.
    return ViewDataBinding.<FragmentSpeciallyDesignCardBinding>inflateInternal(inflater, R.layout.fragment_specially_design_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeciallyDesignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeciallyDesignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSpeciallyDesignCardBinding>inflateInternal(inflater, R.layout.fragment_specially_design_card, null, false, component);
  }

  public static FragmentSpeciallyDesignCardBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeciallyDesignCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast, which assumes the view came from this layout's resource.
    return (FragmentSpeciallyDesignCardBinding)bind(component, view, R.layout.fragment_specially_design_card);
  }
}
