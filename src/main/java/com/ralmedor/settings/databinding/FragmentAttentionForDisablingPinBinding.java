/*
 * Gives typed handles to the views of the PIN-disabling warning layout and to its view model, and
 * builds instances by inflating that layout or by attaching to a root that is already inflated.
 * Every inflate overload ends in inflateInternal with the same layout id, and both bind overloads
 * end in the library's static bind. The binding mapper, not this class, chooses the concrete
 * subclass.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;
import com.ralmedor.settings.attention_for_disabling_pin.AttentionForDisablingPinViewModel;

/**
 * Data-binding base for the fragment_attention_for_disabling_pin layout, with the view model as
 * its one variable. A subclass fills the view fields, and callers get instances only through
 * inflate or bind.
 */
public abstract class FragmentAttentionForDisablingPinBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDisablePin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBtnBackground;

  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it, and the
   * subclass's click callbacks read it when a click happens.
   */
  @Bindable
  protected AttentionForDisablingPinViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0. The six views come already cast from the subclass's mapped bindings array.
   */
  protected FragmentAttentionForDisablingPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, View topRelativeView, TextView tvBack,
      TextView tvDisablePin, TextView tvTitle, View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvDisablePin = tvDisablePin;
    this.tvTitle = tvTitle;
    this.vBtnBackground = vBtnBackground;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. It accepts null.
   */
  public abstract void setViewModel(@Nullable AttentionForDisablingPinViewModel viewModel);

  @Nullable
  public AttentionForDisablingPinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies whatever default component DataBindingUtil holds at the time, so callers need not
   * pass one.
   */
  @NonNull
  public static FragmentAttentionForDisablingPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionForDisablingPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here. The layout id fixes which layout is built. attachToRoot decides
    // whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<FragmentAttentionForDisablingPinBinding>inflateInternal(inflater, R.layout.fragment_attention_for_disabling_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionForDisablingPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionForDisablingPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, which is the same as passing null and false to
    // the four-argument overload.
    return ViewDataBinding.<FragmentAttentionForDisablingPinBinding>inflateInternal(inflater, R.layout.fragment_attention_for_disabling_pin, null, false, component);
  }

  /**
   * The view should be the root of a fragment_attention_for_disabling_pin layout that is already
   * inflated. The default component is filled in here.
   */
  public static FragmentAttentionForDisablingPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionForDisablingPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding, so the cast narrows it to this
    // type.
    return (FragmentAttentionForDisablingPinBinding)bind(component, view, R.layout.fragment_attention_for_disabling_pin);
  }
}
