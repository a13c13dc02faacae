/*
 * Declares the fragment_postcode_selection binding as an abstract type holding its ten views as
 * non-null final fields. Every inflate and bind factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent(). The concrete instance
 * behind the returned reference supplies the views through the protected constructor, and it
 * declares no variables or observable fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.login.R;

public abstract class FragmentPostcodeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClearAddress;

  @NonNull
  public final TextView btnInputAddressManually;

  @NonNull
  public final AppCompatEditText etPostcode;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final Group groupTopNav;

  @NonNull
  public final RecyclerView rvPostcodes;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View vVerticalDivider;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentPostcodeSelectionBindingImpl passes 0. The views arrive already cast from the
   * subclass's mapped array.
   */
  protected FragmentPostcodeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnClearAddress, TextView btnInputAddressManually,
      AppCompatEditText etPostcode, Group groupSearch, Group groupTopNav, RecyclerView rvPostcodes,
      TextView tvBack, TextView tvInfo, View vVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClearAddress = btnClearAddress;
    this.btnInputAddressManually = btnInputAddressManually;
    this.etPostcode = etPostcode;
    this.groupSearch = groupSearch;
    this.groupTopNav = groupTopNav;
    this.rvPostcodes = rvPostcodes;
    this.tvBack = tvBack;
    this.tvInfo = tvInfo;
    this.vVerticalDivider = vVerticalDivider;
  }

  @NonNull
  public static FragmentPostcodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component when the caller has none to supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostcodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_postcode_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostcodeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostcodeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view's layout parameters from the XML are not
    // applied until a caller adds it somewhere.
    return ViewDataBinding.<FragmentPostcodeSelectionBinding>inflateInternal(inflater, R.layout.fragment_postcode_selection, null, false, component);
  }

  @NonNull
  public static FragmentPostcodeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostcodeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_postcode_selection, so that
    // the binding found for it is one of this type.
    return (FragmentPostcodeSelectionBinding)bind(component, view, R.layout.fragment_postcode_selection);
  }
}
