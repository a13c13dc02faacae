/*
 * Exposes the views of the fragment_create_password layout as typed final fields, such as the
 * password field, the labels for the character-type rules and the error texts. The static inflate
 * overloads inflate that layout by id and return its binding. The bind overloads wrap a tree that
 * has already been inflated. Calls that take no component use DataBindingUtil's default component.
 * The twenty-one view references are set once, through the protected constructor, by a concrete
 * subclass that has already located them.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnContinue;

  /**
   * An AppCompatEditText, not a plain TextView, so the view must be declared with a compatible
   * class in the layout or the subclass's cast fails.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This layout has two flag image and hint pairs, one suffixed Confirm and one Create; each
   * suffix is a separate view id.
   */
  @NonNull
  public final ImageView ivUkraineFlagConfirm;

  @NonNull
  public final ImageView ivUkraineFlagCreate;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCountSymbols;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvLowercase;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPasswordNotMatched;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUkraineHintConfirm;

  @NonNull
  public final TextView tvUkraineHintCreate;

  @NonNull
  public final TextView tvUppercase;

  /**
   * A ConstraintLayout that is not the root: the subclass fills it from slot 9, while the root
   * sits in slot 0.
   */
  @NonNull
  public final ConstraintLayout vgPassword;

  /**
   * _localFieldCount is the count of observable fields for the base class to watch; the subclass
   * passes 0. The view parameters are listed in alphabetical order of field name.
   */
  protected FragmentCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnContinue,
      AppCompatEditText etPassword, ImageView ivLogo, ImageView ivUkraineFlagConfirm,
      ImageView ivUkraineFlagCreate, View topRelativeView, TextView tvBack,
      TextView tvCountSymbols, TextView tvError, TextView tvHide, TextView tvLowercase,
      TextView tvNumber, TextView tvPasswordNotMatched, TextView tvShow, TextView tvSpecial,
      TextView tvTitle, TextView tvUkraineHintConfirm, TextView tvUkraineHintCreate,
      TextView tvUppercase, ConstraintLayout vgPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnContinue = btnContinue;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.ivUkraineFlagConfirm = ivUkraineFlagConfirm;
    this.ivUkraineFlagCreate = ivUkraineFlagCreate;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvCountSymbols = tvCountSymbols;
    this.tvError = tvError;
    this.tvHide = tvHide;
    this.tvLowercase = tvLowercase;
    this.tvNumber = tvNumber;
    this.tvPasswordNotMatched = tvPasswordNotMatched;
    this.tvShow = tvShow;
    this.tvSpecial = tvSpecial;
    this.tvTitle = tvTitle;
    this.tvUkraineHintConfirm = tvUkraineHintConfirm;
    this.tvUkraineHintCreate = tvUkraineHintCreate;
    this.tvUppercase = tvUppercase;
    this.vgPassword = vgPassword;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, or only takes layout
   * parameters from it.
   */
  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and without attaching, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_create_password, null, false, component);
  }

  /**
   * For a fragment_create_password tree inflated elsewhere; it uses the default component.
   */
  public static FragmentCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the layout id maps to this binding type.
    return (FragmentCreatePasswordBinding)bind(component, view, R.layout.fragment_create_password);
  }
}
