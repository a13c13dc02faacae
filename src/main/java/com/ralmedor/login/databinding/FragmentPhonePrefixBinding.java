/*
 * Gives typed access to the views of the fragment_phone_prefix layout, including a search field
 * and a RecyclerView, plus a slot for a PhonePrefixViewModel. The public inflate and bind
 * overloads add the default DataBindingComponent and delegate to the deprecated overloads, which
 * pass the layout id to ViewDataBinding to build the concrete subclass. That subclass supplies the
 * views through the constructor and implements setViewModel. getViewModel only reads back what
 * setViewModel stored, so it returns null until a model has been set.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.login.R;
import com.ralmedor.login.phone_prefix.PhonePrefixViewModel;

public abstract class FragmentPhonePrefixBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vBackgroundTop;

  @NonNull
  public final View vBtnBackground;

  @NonNull
  public final View viewSelectedItem;

  @Bindable
  protected PhonePrefixViewModel mViewModel;

  /**
   * Views are stored once, in final fields. A subclass must pass them in this parameter order,
   * which sorts by field name and not by position in the layout.
   */
  protected FragmentPhonePrefixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnConfirm, ConstraintLayout clRoot,
      AppCompatEditText etSearch, RecyclerView rvSelector, View topRelativeView, TextView tvClose,
      View vBackgroundBottom, View vBackgroundTop, View vBtnBackground, View viewSelectedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.rvSelector = rvSelector;
    this.topRelativeView = topRelativeView;
    this.tvClose = tvClose;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vBackgroundTop = vBackgroundTop;
    this.vBtnBackground = vBtnBackground;
    this.viewSelectedItem = viewSelectedItem;
  }

  /**
   * Subclasses must store the model in mViewModel so that getViewModel sees it. Passing null
   * clears the slot.
   */
  public abstract void setViewModel(@Nullable PhonePrefixViewModel viewModel);

  /**
   * Returns null before the first setViewModel call or after null has been set.
   */
  @Nullable
  public PhonePrefixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the application registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only to build layout
    // parameters for the new root view.
    return ViewDataBinding.<FragmentPhonePrefixBinding>inflateInternal(inflater, R.layout.fragment_phone_prefix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, which the caller must attach itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout parameters on the root element are not applied.
    return ViewDataBinding.<FragmentPhonePrefixBinding>inflateInternal(inflater, R.layout.fragment_phone_prefix, null, false, component);
  }

  public static FragmentPhonePrefixBinding bind(@NonNull View view) {
    // Wraps a root that was already inflated. The view model is still unset until setViewModel is
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhonePrefixBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must be the one the view was inflated from for the cast to this type to
    // hold.
    return (FragmentPhonePrefixBinding)bind(component, view, R.layout.fragment_phone_prefix);
  }
}
