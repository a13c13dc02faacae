/*
 * Declares the binding for a layout of eight views: plain views, button-like text views and title
 * texts, each held in a final public field. The protected constructor takes them in layout order
 * from a concrete subclass. The static inflate and bind overloads turn a LayoutInflater or an
 * existing view into an instance, through ViewDataBinding.inflateInternal and ViewDataBinding.bind
 * with this layout's resource id. The shorter overloads add DataBindingUtil's default component.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_send_success.
 */
public abstract class FragmentSendSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnSchedule;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFee;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Parameter order is the contract with the subclass, which passes views in slot order 1 to 8.
   */
  protected FragmentSendSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnOk, TextView btnSchedule, View topRelativeView,
      TextView tvReceipt, TextView tvTitle, TextView tvTitleFee, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnOk = btnOk;
    this.btnSchedule = btnSchedule;
    this.topRelativeView = topRelativeView;
    this.tvReceipt = tvReceipt;
    this.tvTitle = tvTitle;
    this.tvTitleFee = tvTitleFee;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout id; attachToRoot true adds the result under root at once.
    return ViewDataBinding.<FragmentSendSuccessBinding>inflateInternal(inflater, R.layout.fragment_send_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent in view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the caller places the returned root view.
    return ViewDataBinding.<FragmentSendSuccessBinding>inflateInternal(inflater, R.layout.fragment_send_success, null, false, component);
  }

  @NonNull
  public static FragmentSendSuccessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which is looked up by this layout id.
    return (FragmentSendSuccessBinding)bind(component, view, R.layout.fragment_send_success);
  }
}
