/*
 * Holds references to the twelve views of one layout: a NestedScrollView, several TextViews and
 * plain Views. It gives four static factories, two that inflate the layout and two that bind a
 * tree already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated forms, which call ViewDataBinding
 * directly. The constructor is protected and takes the views in alphabetical id order, the same
 * order the implementing class uses when it reads its array slots 1 to 12.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_scheduled_auto_top_up_details.
 */
public abstract class FragmentScheduledAutoTopUpDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * This field is typed NestedScrollView rather than View, so callers can scroll it or read its
   * scroll position without a cast.
   */
  @NonNull
  public final NestedScrollView svTopUpDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCardCharged;

  @NonNull
  public final TextView tvNextCheduledPayment;

  @NonNull
  public final TextView tvRepeats;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAccount;

  @NonNull
  public final TextView tvTopUpFee;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The twelve view parameters come in alphabetical id order. The subclass fills them from
   * bindings[1] through bindings[12], so renaming an id can shift that order.
   */
  protected FragmentScheduledAutoTopUpDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnConfirm,
      NestedScrollView svTopUpDetails, TextView tvAmount, TextView tvBack, TextView tvCardCharged,
      TextView tvNextCheduledPayment, TextView tvRepeats, TextView tvTitle, TextView tvToAccount,
      TextView tvTopUpFee, View vBackgroundBottom) {
    // The base class is set up before any view reference is stored. _localFieldCount is the number
    // of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirm = btnConfirm;
    this.svTopUpDetails = svTopUpDetails;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvCardCharged = tvCardCharged;
    this.tvNextCheduledPayment = tvNextCheduledPayment;
    this.tvRepeats = tvRepeats;
    this.tvTitle = tvTitle;
    this.tvToAccount = tvToAccount;
    this.tvTopUpFee = tvTopUpFee;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentScheduledAutoTopUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so callers who have none share the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledAutoTopUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, which also receives the new tree when attachToRoot is
    // true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentScheduledAutoTopUpDetailsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_auto_top_up_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduledAutoTopUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and leaves the result unattached, because the two-argument
    // form passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledAutoTopUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned tree is detached, and the root element's layout_
    // attributes wait until it is added to a container.
    return ViewDataBinding.<FragmentScheduledAutoTopUpDetailsBinding>inflateInternal(inflater, R.layout.fragment_scheduled_auto_top_up_details, null, false, component);
  }

  @NonNull
  public static FragmentScheduledAutoTopUpDetailsBinding bind(@NonNull View view) {
    // Binding an existing view skips inflation, so view must already be the root of this layout's
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduledAutoTopUpDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the object returned is the concrete binding the
    // library builds for this layout id.
    return (FragmentScheduledAutoTopUpDetailsBinding)bind(component, view, R.layout.fragment_scheduled_auto_top_up_details);
  }
}
