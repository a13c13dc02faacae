/*
 * Gives typed fields for the thirteen views of the fragment_contacts layout, including three
 * InputField views, plus static factories for the binding. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts call ViewDataBinding with R.layout.fragment_contacts. The fields are final and
 * filled once by the protected constructor, which a subclass calls with the views it has found.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.custom_views.input_field.InputField;
import com.ralmedor.login.R;

/**
 * Holds the views of fragment_contacts by id. The layout has no variables, so the binding only
 * exposes its views.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final InputField ifEmail;

  @NonNull
  public final InputField ifFirstName;

  @NonNull
  public final InputField ifLastName;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvYourContactsDetails;

  @NonNull
  public final View vFiller;

  @NonNull
  public final Space vTopSpace;

  /**
   * The root parameter and field hold the view whose id is root; the binding's own root view
   * arrives separately as _root, goes to the parent and is what getRoot() returns. Order is
   * alphabetical by field name, and ifEmail, ifFirstName and ifLastName share the InputField type,
   * so passing them in the wrong order still compiles.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnNext, InputField ifEmail, InputField ifFirstName,
      InputField ifLastName, LinearLayout llContainer, ConstraintLayout root, NestedScrollView
      svFieldContainer, View topRelativeView, TextView tvBack, TextView tvYourContactsDetails, View
      vFiller, Space vTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnNext = btnNext;
    this.ifEmail = ifEmail;
    this.ifFirstName = ifFirstName;
    this.ifLastName = ifLastName;
    this.llContainer = llContainer;
    this.root = root;
    this.svFieldContainer = svFieldContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvYourContactsDetails = tvYourContactsDetails;
    this.vFiller = vFiller;
    this.vTopSpace = vTopSpace;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup and has nothing to do with the root field; with
    // attachToRoot false it only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view is detached.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_contacts inflation; bind looks up the binding by that
    // layout id.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
