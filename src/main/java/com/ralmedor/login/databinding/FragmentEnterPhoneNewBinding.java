/*
 * Abstract data-binding class for the new enter-phone layout. It keeps final references to the
 * layout's views, including a MaterialTextView prefix field, and a Bindable EnterPhoneNewViewModel
 * set by the concrete subclass. Static factories inflate fragment_enter_phone_new or bind an
 * existing view. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and pass it to ViewDataBinding.inflateInternal or bind. Callers obtain an instance from these
 * factories and then call setViewModel before the bound values can show model data.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralmedor.login.R;
import com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel;

public abstract class FragmentEnterPhoneNewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView ivUkraineFlag;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPasteTTMNumber;

  /**
   * Declared as MaterialTextView rather than TextView, so the subclass's cast requires that widget
   * type in the layout.
   */
  @NonNull
  public final MaterialTextView tvPhonePrefix;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvUkraineHint;

  @NonNull
  public final View vBtnBackground;

  /**
   * Starts as null. Only the subclass's setViewModel assigns it, and Bindable lets it be announced
   * through property-change notification.
   */
  @Bindable
  protected EnterPhoneNewViewModel mViewModel;

  /**
   * Thirteen views are received in a fixed order from the subclass and stored once. Swapping
   * arguments of the same type would compile but mislabel views.
   */
  protected FragmentEnterPhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnNext, AppCompatEditText etPhoneNumber,
      ImageView ivUkraineFlag, ConstraintLayout motionContainer, View topRelativeView, TextView tvBack,
      TextView tvError, TextView tvPasteTTMNumber, MaterialTextView tvPhonePrefix, TextView tvTitleTop,
      TextView tvUkraineHint, View vBtnBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.etPhoneNumber = etPhoneNumber;
    this.ivUkraineFlag = ivUkraineFlag;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvError = tvError;
    this.tvPasteTTMNumber = tvPasteTTMNumber;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvTitleTop = tvTitleTop;
    this.tvUkraineHint = tvUkraineHint;
    this.vBtnBackground = vBtnBackground;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; view values change only
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable EnterPhoneNewViewModel viewModel);

  @Nullable
  public EnterPhoneNewViewModel getViewModel() {
    // Returns whatever model was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the subclass receives no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller
    // attaches the view.
    return ViewDataBinding.<FragmentEnterPhoneNewBinding>inflateInternal(inflater, R.layout.fragment_enter_phone_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent-derived layout parameters.
    return ViewDataBinding.<FragmentEnterPhoneNewBinding>inflateInternal(inflater, R.layout.fragment_enter_phone_new, null, false, component);
  }

  @NonNull
  public static FragmentEnterPhoneNewBinding bind(@NonNull View view) {
    // Binds an already inflated hierarchy instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterPhoneNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_enter_phone_new, since bind looks the
    // class up by layout id.
    return (FragmentEnterPhoneNewBinding)bind(component, view, R.layout.fragment_enter_phone_new);
  }
}
