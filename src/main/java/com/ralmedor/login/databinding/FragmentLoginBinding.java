/*
 * Declares sixteen typed, final view fields for the login screen, plus factories that inflate or
 * bind R.layout.fragment_login. A subclass maps the views and passes them to the protected
 * constructor, which stores each one exactly once. The factories without a component forward to
 * the overloads that take DataBindingUtil.getDefaultComponent(). The deprecated overloads then
 * call inflateInternal or bind with the layout id.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.R;

/**
 * Holds the views of fragment_login by id. The layout has no variables, so the binding only
 * exposes its views.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnBestDeal;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivFirstVideoPreview;

  @NonNull
  public final ImageView ivSecondVideoPreview;

  @NonNull
  public final ImageView ivThirdVideoPreview;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvVideosTitle;

  @NonNull
  public final FrameLayout vgFirstVideoPreview;

  @NonNull
  public final FrameLayout vgOnlyCard;

  @NonNull
  public final FrameLayout vgOnlySim;

  @NonNull
  public final FrameLayout vgSecondVideoPreview;

  @NonNull
  public final FrameLayout vgThirdVideoPreview;

  @NonNull
  public final FrameLayout vgVideo;

  /**
   * Holds the screen's VideoView; this binding only exposes it and sets nothing on it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Parameters are sorted by field name. Six FrameLayouts and three TextViews share types, so a
   * call that passes them in the wrong order would still compile and swap views.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomRelativeView, TextView btnBestDeal, TextView btnLogin, ImageView
      ivFirstVideoPreview, ImageView ivSecondVideoPreview, ImageView ivThirdVideoPreview, ScrollView
      svContent, View topRelativeView, TextView tvVideosTitle, FrameLayout vgFirstVideoPreview,
      FrameLayout vgOnlyCard, FrameLayout vgOnlySim, FrameLayout vgSecondVideoPreview, FrameLayout
      vgThirdVideoPreview, FrameLayout vgVideo, VideoView videoView) {
    // _localFieldCount goes to ViewDataBinding as the number of observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRelativeView = bottomRelativeView;
    this.btnBestDeal = btnBestDeal;
    this.btnLogin = btnLogin;
    this.ivFirstVideoPreview = ivFirstVideoPreview;
    this.ivSecondVideoPreview = ivSecondVideoPreview;
    this.ivThirdVideoPreview = ivThirdVideoPreview;
    this.svContent = svContent;
    this.topRelativeView = topRelativeView;
    this.tvVideosTitle = tvVideosTitle;
    this.vgFirstVideoPreview = vgFirstVideoPreview;
    this.vgOnlyCard = vgOnlyCard;
    this.vgOnlySim = vgOnlySim;
    this.vgSecondVideoPreview = vgSecondVideoPreview;
    this.vgThirdVideoPreview = vgThirdVideoPreview;
    this.vgVideo = vgVideo;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login into root and returns the binding mapped to that
    // layout.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
