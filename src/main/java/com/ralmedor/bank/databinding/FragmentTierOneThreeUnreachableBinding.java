/*
 * Exposes the four TextViews of the fragment_tier_one_three_unreachable layout and provides static
 * ways to obtain the binding. The inflate overloads build the view tree from this layout, and the
 * bind overloads wrap a root view that already exists. The public overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads that take it explicitly.
 * The fields are final and are set once by the constructor the concrete subclass calls.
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
 * Binding for R.layout.fragment_tier_one_three_unreachable.
 */
public abstract class FragmentTierOneThreeUnreachableBinding extends ViewDataBinding {
  /**
   * All four fields are TextViews, including the one whose name suggests a button.
   */
  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * The parameter order matches slots 1 to 4 in the subclass's bindings array; swapping two
   * arguments would assign views to the wrong fields.
   */
  protected FragmentTierOneThreeUnreachableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnIncrease, TextView tvBack, TextView tvClose,
      TextView tvTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIncrease = btnIncrease;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTierOneThreeUnreachableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTierOneThreeUnreachableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTierOneThreeUnreachableBinding>inflateInternal(inflater, R.layout.fragment_tier_one_three_unreachable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentTierOneThreeUnreachableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null root and false, which is the same path the parameterless
   * overload takes.
   */
  @NonNull
  @Deprecated
  public static FragmentTierOneThreeUnreachableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTierOneThreeUnreachableBinding>inflateInternal(inflater, R.layout.fragment_tier_one_three_unreachable, null, false, component);
  }

  /**
   * Wraps a root view inflated earlier from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentTierOneThreeUnreachableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTierOneThreeUnreachableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTierOneThreeUnreachableBinding)bind(component, view, R.layout.fragment_tier_one_three_unreachable);
  }
}
