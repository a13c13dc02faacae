/*
 * Looks up the eleven views of the backend-error layout and exposes them as typed final fields
 * behind the ViewBinding interface. Both inflate overloads end in bind, which finds each child by
 * id and stops at the first one that is absent, naming it in a NullPointerException. The root
 * itself doubles as motionContainer, so it must be a ConstraintLayout. No state is kept beyond the
 * view references, which are fixed at construction.
 */
package com.ralmedor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.base.R;

public final class FragmentBackendErrorWithResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRelativeView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final View topRelativeView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHighlightedTitle;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vBackgroundBottom;

  @NonNull
  public final View vTopTitleTextHighlight;

  private FragmentBackendErrorWithResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRelativeView, @NonNull TextView btnTryAgain, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout motionContainer, @NonNull View topRelativeView,
      @NonNull TextView tvBack, @NonNull TextView tvHighlightedTitle, @NonNull TextView tvTitleBottom,
      @NonNull TextView tvTitleTop, @NonNull View vBackgroundBottom,
      @NonNull View vTopTitleTextHighlight) {
    this.rootView = rootView;
    this.bottomRelativeView = bottomRelativeView;
    this.btnTryAgain = btnTryAgain;
    this.ivLogo = ivLogo;
    this.motionContainer = motionContainer;
    this.topRelativeView = topRelativeView;
    this.tvBack = tvBack;
    this.tvHighlightedTitle = tvHighlightedTitle;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleTop = tvTitleTop;
    this.vBackgroundBottom = vBackgroundBottom;
    this.vTopTitleTextHighlight = vTopTitleTextHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackendErrorWithResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackendErrorWithResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches there, so parent's layout parameters apply while
    // attachment is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_backend_error_with_result, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackendErrorWithResultBinding bind(@NonNull View rootView) {
    // Holds the id being searched so that, after a break, it names the view that was not found.
    int id;
    // Each step sets id before its lookup and leaves the block on null, so only a run in which
    // every view is found reaches the return.
    missingId: {
      id = R.id.bottomRelativeView;
      // Searches the root's descendants, not the root itself.
      View bottomRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeView == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Not looked up because it is the root; the cast throws ClassCastException if the layout's
      // root is some other type.
      ConstraintLayout motionContainer = (ConstraintLayout) rootView;

      id = R.id.topRelativeView;
      View topRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeView == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvHighlightedTitle;
      TextView tvHighlightedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightedTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleTop;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.vBackgroundBottom;
      View vBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.vTopTitleTextHighlight;
      View vTopTitleTextHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vTopTitleTextHighlight == null) {
        break missingId;
      }

      return new FragmentBackendErrorWithResultBinding((ConstraintLayout) rootView,
          bottomRelativeView, btnTryAgain, ivLogo, motionContainer, topRelativeView, tvBack,
          tvHighlightedTitle, tvTitleBottom, tvTitleTop, vBackgroundBottom, vTopTitleTextHighlight);
    }
    // For example, if tvBack is missing, id still holds R.id.tvBack, and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
