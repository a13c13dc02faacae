/*
 * Holds typed references to the views of the delegate_selected_currency layout: a LinearLayout
 * root plus the flPortfolioValue container and tvPortfolioValue text. inflate builds the layout
 * and passes it to bind, which finds both children by id. bind returns a binding only when both
 * are found; otherwise it throws, naming the first id that was missing. Every view field is
 * therefore non-null.
 */
package com.ralmedor.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmedor.bank.R;

public final class DelegateSelectedCurrencyBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; it is distinct from flPortfolioValue, which is found as a
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flPortfolioValue;

  @NonNull
  public final TextView tvPortfolioValue;

  private DelegateSelectedCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flPortfolioValue, @NonNull TextView tvPortfolioValue) {
    this.rootView = rootView;
    this.flPortfolioValue = flPortfolioValue;
    this.tvPortfolioValue = tvPortfolioValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSelectedCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSelectedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_selected_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSelectedCurrencyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.flPortfolioValue;
      // The lookup searches the root's children; id is set first so a miss can be reported by
      // name.
      LinearLayout flPortfolioValue = ViewBindings.findChildViewById(rootView, id);
      if (flPortfolioValue == null) {
        break missingId;
      }

      id = R.id.tvPortfolioValue;
      // Reached only if flPortfolioValue was found, so a break here always names tvPortfolioValue.
      TextView tvPortfolioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DelegateSelectedCurrencyBinding((LinearLayout) rootView, flPortfolioValue,
          tvPortfolioValue);
    }
    // Reached only through a break; e.g. if flPortfolioValue is missing, id still holds
    // R.id.flPortfolioValue and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
