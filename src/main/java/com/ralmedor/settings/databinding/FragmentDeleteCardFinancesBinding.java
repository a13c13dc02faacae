/*
 * Declares the typed views of the delete-card finances layout and the static factories that
 * inflate it or bind an existing view. Both paths call into ViewDataBinding with this layout id,
 * letting the framework return the generated subclass. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.R;

/**
 * Data-binding base for the fragment_delete_card_finances layout. A subclass fills the view
 * fields, and callers get instances only through inflate or bind.
 */
public abstract class FragmentDeleteCardFinancesBinding extends ViewDataBinding {
  /**
   * Three fields are Views and three are TextViews, all final and assigned once in the
   * constructor.
   */
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnDeleteCard;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * Parameters follow alphabetical field order, so the subclass must supply views in that order. A
   * swapped pair of like-typed views would compile and bind the wrong views.
   */
  protected FragmentDeleteCardFinancesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnDeleteCard, View topRelativeView,
      TextView tvCancel, TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnDeleteCard = btnDeleteCard;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  @NonNull
  public static FragmentDeleteCardFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteCardFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteCardFinancesBinding>inflateInternal(inflater, R.layout.fragment_delete_card_finances, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static FragmentDeleteCardFinancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteCardFinancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the result has no container layout params.
    return ViewDataBinding.<FragmentDeleteCardFinancesBinding>inflateInternal(inflater, R.layout.fragment_delete_card_finances, null, false, component);
  }

  public static FragmentDeleteCardFinancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteCardFinancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework returns the base type, and the cast gives this layout's binding.
    return (FragmentDeleteCardFinancesBinding)bind(component, view, R.layout.fragment_delete_card_finances);
  }
}
