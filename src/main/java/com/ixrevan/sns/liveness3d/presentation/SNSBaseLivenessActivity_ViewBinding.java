/*
 * Looks up eight views of a liveness screen by resource id and stores them into the activity's
 * fields, then clears those fields again on unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws with the quoted field name if the view is absent or
 * of another type. The binding must be created after the activity's content is in place, and
 * unbind may run only once per binding.
 */
package com.ixrevan.sns.liveness3d.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrevan.sns.liveness3d.R;

public class SNSBaseLivenessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, and that null is how a second
   * unbind is detected.
   */
  private SNSBaseLivenessActivity target;

  @UiThread
  public SNSBaseLivenessActivity_ViewBinding(SNSBaseLivenessActivity target) {
    // Searches the whole window through its decor view, so the content views must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SNSBaseLivenessActivity_ViewBinding(SNSBaseLivenessActivity target, View source) {
    this.target = target;

    // The string argument only labels the error; e.g. a missing pb_progress view fails with a
    // message naming field 'pbProgress'.
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.vgError = Utils.findRequiredViewAsType(source, R.id.vg_error, "field 'vgError'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.vgCheckingLiveness = Utils.findRequiredViewAsType(source, R.id.vg_checking_liveness, "field 'vgCheckingLiveness'", ViewGroup.class);
    target.tvCheckingLiveness = Utils.findRequiredViewAsType(source, R.id.tv_checking_liveness, "field 'tvCheckingLiveness'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target before clearing makes any repeated unbind throw
    // instead of touching the fields again.
    SNSBaseLivenessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected while the activity object itself is
    // still held.
    target.pbProgress = null;
    target.vgError = null;
    target.tvTitle = null;
    target.tvError = null;
    target.btnRetry = null;
    target.btnCancel = null;
    target.vgCheckingLiveness = null;
    target.tvCheckingLiveness = null;
  }
}
