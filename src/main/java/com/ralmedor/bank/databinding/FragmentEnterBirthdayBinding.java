/*
 * Holds typed references to the views of the enter-birthday layout plus an optional view model,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument fills in DataBindingUtil's default component
 * and forwards to the matching deprecated overload. That overload calls into ViewDataBinding with
 * R.layout.fragment_enter_birthday. A concrete subclass supplies setViewModel and the rebind
 * behaviour.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;
import com.ralmedor.bank.registration.enter_birthday.EnterBirthdayViewModel;
import com.ralmedor.base.custom_views.input_field.InputField;

public abstract class FragmentEnterBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final InputField ifDateOfBirth;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  @Bindable
  protected EnterBirthdayViewModel mViewModel;

  protected FragmentEnterBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnNext, InputField ifDateOfBirth, TextView tvBack,
      TextView tvTitle, View vBackgroundBottom) {
    // The view fields are final and @NonNull, so every one must be assigned here. Callers pass
    // them already cast from the mapped view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.ifDateOfBirth = ifDateOfBirth;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  public abstract void setViewModel(@Nullable EnterBirthdayViewModel viewModel);

  @Nullable
  public EnterBirthdayViewModel getViewModel() {
    // Returns null until setViewModel is given a model, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentEnterBirthdayBinding>inflateInternal(inflater, R.layout.fragment_enter_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEnterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<FragmentEnterBirthdayBinding>inflateInternal(inflater, R.layout.fragment_enter_birthday, null, false, component);
  }

  public static FragmentEnterBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEnterBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_enter_birthday layout.
    return (FragmentEnterBirthdayBinding)bind(component, view, R.layout.fragment_enter_birthday);
  }
}
