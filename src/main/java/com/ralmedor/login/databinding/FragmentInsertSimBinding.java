/*
 * Gives callers typed, final access to the twenty-two views of the insert-SIM screen, plus the
 * static factories that create that access. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_insert_sim. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views to the protected
 * constructor, which stores each one in its field exactly once.
 */
package com.ralmedor.login.databinding;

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

import com.ralmedor.login.R;

/**
 * Holds the views of fragment_insert_sim by id. The layout has no variables, so the binding only
 * exposes its views.
 */
public abstract class FragmentInsertSimBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView ivBlurBgCall;

  @NonNull
  public final ImageView ivBlurCall;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPaperclip;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSimCardSlot;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelCall;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvTitleTopConnected;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final View vHighlight;

  @NonNull
  public final View vHighlightConnected;

  @NonNull
  public final View vMoonProgressBlack;

  @NonNull
  public final View vMoonProgressWhite;

  /**
   * The root ConstraintLayout, which the subclass reads from slot 0.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  /**
   * Parameters are sorted by field name, not by layout position. Many share a type, so passing
   * views in the wrong order would still compile and leave fields pointing at the wrong views.
   */
  protected FragmentInsertSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, ImageView ivBlurBgCall, ImageView ivBlurCall, ImageView ivLogo,
      ImageView ivPaperclip, ImageView ivPhone, ImageView ivSimCardSlot, View topRelativeView,
      TextView tvBack, TextView tvCall, TextView tvCallTitle, TextView tvCancel, TextView
      tvCancelCall, TextView tvNext, TextView tvTitleTop, TextView tvTitleTopConnected, View
      vBtnBackground, View vHighlight, View vHighlightConnected, View vMoonProgressBlack, View
      vMoonProgressWhite, ConstraintLayout vgRoot) {
    // _localFieldCount is the number of observables the subclass watches; for this screen it is 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.ivBlurBgCall = ivBlurBgCall;
    this.ivBlurCall = ivBlurCall;
    this.ivLogo = ivLogo;
    this.ivPaperclip = ivPaperclip;
    this.ivPhone = ivPhone;
    this.ivSimCardSlot = ivSimCardSlot;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvCall = tvCall;
    this.tvCallTitle = tvCallTitle;
    this.tvCancel = tvCancel;
    this.tvCancelCall = tvCancelCall;
    this.tvNext = tvNext;
    this.tvTitleTop = tvTitleTop;
    this.tvTitleTopConnected = tvTitleTopConnected;
    this.vBtnBackground = vBtnBackground;
    this.vHighlight = vHighlight;
    this.vHighlightConnected = vHighlightConnected;
    this.vMoonProgressBlack = vMoonProgressBlack;
    this.vMoonProgressWhite = vMoonProgressWhite;
    this.vgRoot = vgRoot;
  }

  @NonNull
  public static FragmentInsertSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsertSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_insert_sim into root and returns the binding mapped to
    // that layout.
    return ViewDataBinding.<FragmentInsertSimBinding>inflateInternal(inflater, R.layout.fragment_insert_sim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsertSimBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsertSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentInsertSimBinding>inflateInternal(inflater, R.layout.fragment_insert_sim, null, false, component);
  }

  @NonNull
  public static FragmentInsertSimBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsertSimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_insert_sim.
    return (FragmentInsertSimBinding)bind(component, view, R.layout.fragment_insert_sim);
  }
}
