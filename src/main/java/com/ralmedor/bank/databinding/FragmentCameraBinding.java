/*
 * Binding for the fragment_camera layout that exposes its fourteen views with ids as final fields
 * and declares no layout variables. Among them are a CameraX PreviewView, a constraint Group, two
 * ImageViews and four TextViews. The static inflate and bind methods pass the fragment_camera
 * layout id to ViewDataBinding, which returns the concrete subclass, and that subclass's
 * constructor stores the views in parameter order.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group bottomActionGroup;

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final ImageView cameraCaptureButton;

  @NonNull
  public final ImageView ivCurrentPhoto;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvReshoot;

  @NonNull
  public final TextView tvUploadFromFile;

  @NonNull
  public final TextView tvUsePhoto;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBackgroundBottom;

  /**
   * CameraX view that shows frames from a Preview use case once its surface provider is attached.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Several parameters share the View, ImageView or TextView type, so swapped arguments would
   * compile and store the wrong views.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomActionGroup, View bottomRelativeView, ImageView cameraCaptureButton,
      ImageView ivCurrentPhoto, View topRelativeView, TextView tvBack, TextView tvReshoot,
      TextView tvUploadFromFile, TextView tvUsePhoto, View vDivider, View vIndicator,
      View viewBackground, View viewBackgroundBottom, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionGroup = bottomActionGroup;
    this.bottomRelativeView = bottomRelativeView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.ivCurrentPhoto = ivCurrentPhoto;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvReshoot = tvReshoot;
    this.tvUploadFromFile = tvUploadFromFile;
    this.tvUsePhoto = tvUsePhoto;
    this.vDivider = vDivider;
    this.vIndicator = vIndicator;
    this.viewBackground = viewBackground;
    this.viewBackgroundBottom = viewBackgroundBottom;
    this.viewFinder = viewFinder;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true the inflated view is
   * also added to root.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is made available to binding adapters during inflation.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout parameters on the root in the XML are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_camera.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
