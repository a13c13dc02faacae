/*
 * Gives typed access to the fragment_freeze_card layout: its six identified views become final
 * fields, and a FreezeCardViewModel can be attached through the bindable mViewModel. Every static
 * factory ends in either ViewDataBinding.inflateInternal or the base bind, always with
 * R.layout.fragment_freeze_card, so the returned object is the concrete subclass for that layout.
 * That subclass implements setViewModel and decides which view fills which field; here the fields
 * are only assigned once and read.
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
import com.ralmedor.bank.freeze_card.FreezeCardViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFreezeCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnFreezeCard;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackgroundBottom;

  @Bindable
  protected FreezeCardViewModel mViewModel;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount sizes the base class's table
   * of observed fields (one for the title LiveData in this layout).
   */
  protected FragmentFreezeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnFreezeCard, View topRelativeView, TextView tvCancel,
      TextView tvTitle, View vBackgroundBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnFreezeCard = btnFreezeCard;
    this.topRelativeView = topRelativeView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vBackgroundBottom = vBackgroundBottom;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FreezeCardViewModel viewModel);

  @Nullable
  public FreezeCardViewModel getViewModel() {
    // Null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreezeCardBinding>inflateInternal(inflater, R.layout.fragment_freeze_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params until something adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreezeCardBinding>inflateInternal(inflater, R.layout.fragment_freeze_card, null, false, component);
  }

  @NonNull
  public static FragmentFreezeCardBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_freeze_card; the layout id passed on lets the base
    // class pick the matching binding, so the cast fails for a view from another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreezeCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreezeCardBinding)bind(component, view, R.layout.fragment_freeze_card);
  }
}
