/*
 * Holds typed references to the nine views of the fragment_upgrade_to_tier_three layout, including
 * a RecyclerView and several TextViews. It also provides static factories to inflate the layout or
 * to bind a root that is already inflated. Each public factory supplies DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. All fields are final and
 * are assigned once by the protected constructor, which the concrete subclass calls after it has
 * found the views by id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ralmedor.bank.R;

/**
 * Binding for R.layout.fragment_upgrade_to_tier_three.
 */
public abstract class FragmentUpgradeToTierThreeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnUpload;

  /**
   * The binding only exposes the RecyclerView; neither this class nor its subclass sets an adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTierThree;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDocumentsDeclined;

  /**
   * This field and tvErrorDescription are plain TextViews with no bound text; any content must be
   * set in code.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  /**
   * The parameters correspond to slots 1 to 9 of the subclass's bindings array, in this order.
   * Adding a view means changing this list, the fields and the subclass casts together.
   */
  protected FragmentUpgradeToTierThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRelativeView, TextView btnUpload, RecyclerView rvTierThree,
      TextView tvClose, TextView tvDocumentsDeclined, TextView tvError, TextView tvErrorDescription,
      TextView tvTitleTop, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnUpload = btnUpload;
    this.rvTierThree = rvTierThree;
    this.tvClose = tvClose;
    this.tvDocumentsDeclined = tvDocumentsDeclined;
    this.tvError = tvError;
    this.tvErrorDescription = tvErrorDescription;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * root gives the inflated view its layout parameters, and it also becomes the parent if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentUpgradeToTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal using fragment_upgrade_to_tier_three and the component that
   * was passed in.
   */
  @NonNull
  @Deprecated
  public static FragmentUpgradeToTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeToTierThreeBinding>inflateInternal(inflater, R.layout.fragment_upgrade_to_tier_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentUpgradeToTierThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to calling the four-argument overload with a null root and attachToRoot set to
   * false.
   */
  @NonNull
  @Deprecated
  public static FragmentUpgradeToTierThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeToTierThreeBinding>inflateInternal(inflater, R.layout.fragment_upgrade_to_tier_three, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout without inflating it again.
   */
  @NonNull
  public static FragmentUpgradeToTierThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_upgrade_to_tier_three, because the result is cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentUpgradeToTierThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpgradeToTierThreeBinding)bind(component, view, R.layout.fragment_upgrade_to_tier_three);
  }
}
