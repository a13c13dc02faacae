/*
 * Abstract data-binding holder for the edit-personal-info layout: it exposes each view of that
 * layout as a public final field and offers static factories that either inflate the layout or
 * bind an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_edit_personal_info, and both bind overloads end in ViewDataBinding.bind with
 * the same layout id. The data-binding library then picks the concrete subclass for that layout
 * id. Overloads without a component argument fill it from DataBindingUtil.getDefaultComponent().
 * The constructor is protected and only stores the views a subclass hands it.
 */
package com.ralmedor.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.base.custom_views.input_field.InputField;
import com.ralmedor.settings.R;

public abstract class FragmentEditPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final InputField ifAddress1;

  @NonNull
  public final InputField ifAddress2;

  @NonNull
  public final InputField ifAddress3;

  @NonNull
  public final InputField ifCity;

  @NonNull
  public final InputField ifFirstName;

  @NonNull
  public final InputField ifLastName;

  @NonNull
  public final InputField ifPostcode;

  @NonNull
  public final NestedScrollView svFieldContainer;

  @NonNull
  public final NestedScrollView svFieldContainer2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFiller;

  @NonNull
  public final View vFiller2;

  @NonNull
  public final LinearLayout vgFullAddress;

  @NonNull
  public final LinearLayout vgFullName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * view arguments are stored exactly as given, so the caller decides which node of the layout
   * fills each field.
   */
  protected FragmentEditPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, InputField ifAddress1, InputField ifAddress2, InputField ifAddress3,
      InputField ifCity, InputField ifFirstName, InputField ifLastName, InputField ifPostcode,
      NestedScrollView svFieldContainer, NestedScrollView svFieldContainer2, TextView tvBack,
      TextView tvTitle, View vFiller, View vFiller2, LinearLayout vgFullAddress,
      LinearLayout vgFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ifAddress1 = ifAddress1;
    this.ifAddress2 = ifAddress2;
    this.ifAddress3 = ifAddress3;
    this.ifCity = ifCity;
    this.ifFirstName = ifFirstName;
    this.ifLastName = ifLastName;
    this.ifPostcode = ifPostcode;
    this.svFieldContainer = svFieldContainer;
    this.svFieldContainer2 = svFieldContainer2;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vFiller = vFiller;
    this.vFiller2 = vFiller2;
    this.vgFullAddress = vgFullAddress;
    this.vgFullName = vgFullName;
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null.
    // Otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, null, false, component);
  }

  public static FragmentEditPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class by layout id, so the cast holds only when view is the root
    // of this layout.
    return (FragmentEditPersonalInfoBinding)bind(component, view, R.layout.fragment_edit_personal_info);
  }
}
