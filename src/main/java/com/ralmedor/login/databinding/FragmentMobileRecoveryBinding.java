/*
 * Binds the mobile recovery layout to typed view fields along an inflate-then-bind path. The
 * layout is inflated detached and added to a parent only when asked. bind then resolves four child
 * views by id before constructing the binding. The root ConstraintLayout also serves as
 * motionContainer, so that field and getRoot return the same view. A missing child makes bind
 * throw with the child's resource name.
 */
package com.ralmedor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.login.R;

public final class FragmentMobileRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResendSms;

  @NonNull
  public final EditText etAuthorizationCode;

  /**
   * Not a separate child: bind fills this with the root view, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout motionContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitleTop;

  private FragmentMobileRecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResendSms, @NonNull EditText etAuthorizationCode,
      @NonNull ConstraintLayout motionContainer, @NonNull TextView tvBack,
      @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.btnResendSms = btnResendSms;
    this.etAuthorizationCode = etAuthorizationCode;
    this.motionContainer = motionContainer;
    this.tvBack = tvBack;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below handles attachToParent so bind sees one root
    // either way.
    View root = inflater.inflate(R.layout.fragment_mobile_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileRecoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the first two lookups succeed and tvBack is missing, id holds R.id.tvBack when
    // the block is left.
    missingId: {
      id = R.id.btnResendSms;
      TextView btnResendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnResendSms == null) {
        break missingId;
      }

      id = R.id.etAuthorizationCode;
      EditText etAuthorizationCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthorizationCode == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // here.
      ConstraintLayout motionContainer = (ConstraintLayout) rootView;

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTitleTop;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      return new FragmentMobileRecoveryBinding((ConstraintLayout) rootView, btnResendSms,
          etAuthorizationCode, motionContainer, tvBack, tvTitleTop);
    }
    // Only reachable through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
