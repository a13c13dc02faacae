/*
 * Declares the not-enough-funds screen's data binding base class. It holds eight typed view fields
 * and a bindable NotEnoughFundsViewModel, and provides static inflate and bind entry points. The
 * non-deprecated overloads take DataBindingUtil's default component and forward to their
 * component-taking twins. Those twins call ViewDataBinding with this screen's layout id. The view
 * model can be read here, but setting it is left to a subclass, which also decides what a change
 * triggers.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;
import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsViewModel;

public abstract class FragmentNotEnoughFundsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnTopUp;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTextBottom;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBtnBackground;

  /**
   * Kept in the base so getViewModel can read it; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected NotEnoughFundsViewModel mViewModel;

  protected FragmentNotEnoughFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnTopUp, View topRelativeView,
      TextView tvBalance, TextView tvCancel, TextView tvTextBottom, TextView tvTitleTop,
      View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnTopUp = btnTopUp;
    this.topRelativeView = topRelativeView;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvTextBottom = tvTextBottom;
    this.tvTitleTop = tvTitleTop;
    this.vBtnBackground = vBtnBackground;
  }

  /**
   * Abstract so the subclass can store the model and also schedule a rebind in one call.
   */
  public abstract void setViewModel(@Nullable NotEnoughFundsViewModel viewModel);

  @Nullable
  public NotEnoughFundsViewModel getViewModel() {
    // Returns null until setViewModel has been called, and null again if null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNotEnoughFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentNotEnoughFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so attaching happens during inflation.
    return ViewDataBinding.<FragmentNotEnoughFundsBinding>inflateInternal(inflater, R.layout.fragment_not_enough_funds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotEnoughFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNotEnoughFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the root comes back detached.
    return ViewDataBinding.<FragmentNotEnoughFundsBinding>inflateInternal(inflater, R.layout.fragment_not_enough_funds, null, false, component);
  }

  public static FragmentNotEnoughFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNotEnoughFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first and the layout id last in ViewDataBinding's static bind; the result
    // is cast to this type.
    return (FragmentNotEnoughFundsBinding)bind(component, view, R.layout.fragment_not_enough_funds);
  }
}
