/*
 * Data-binding class for an uploaded photo row: a delete icon plus name and type TextViews, with
 * no bound variables. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.item_uploaded_photo and returns the generated subclass. The binding writes nothing into
 * these views, so callers set the text and the click handling.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

/**
 * Binding for R.layout.item_uploaded_photo.
 */
public abstract class ItemUploadedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDeletePhoto;

  @NonNull
  public final TextView tvPhotoName;

  @NonNull
  public final TextView tvPhotoType;

  protected ItemUploadedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDeletePhoto, TextView tvPhotoName, TextView tvPhotoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDeletePhoto = icDeletePhoto;
    this.tvPhotoName = tvPhotoName;
    this.tvPhotoType = tvPhotoType;
  }

  @NonNull
  public static ItemUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadedPhotoBinding>inflateInternal(inflater, R.layout.item_uploaded_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so nothing is added and no parent layout params
    // apply.
    return ViewDataBinding.<ItemUploadedPhotoBinding>inflateInternal(inflater, R.layout.item_uploaded_photo, null, false, component);
  }

  @NonNull
  public static ItemUploadedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from item_uploaded_photo, which the library maps to this
    // class by layout id.
    return (ItemUploadedPhotoBinding)bind(component, view, R.layout.item_uploaded_photo);
  }
}
