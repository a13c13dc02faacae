/*
 * Turns an Android layout resource id plus an inflated root view into the matching binding object
 * for each of 38 layouts, and also maps tag strings and variable ids back to resource ids and
 * names. getDataBinder goes in two steps: it first converts the resource id to a local code from 1
 * to 38 through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that code and checks that the root
 * view's tag equals the expected "layout/<name>_0" string before constructing the binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString maps a small variable id to its name through InnerBrLookup, and
 * collectDependencies returns five further mappers. All shared state is static maps that are
 * filled once in static initializers and only read afterwards.
 */
package com.ralmedor.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.login.databinding.DeliveryStatusPaymentRejectedBindingImpl;
import com.ralmedor.login.databinding.FragmentAuthorizationErrorBindingImpl;
import com.ralmedor.login.databinding.FragmentBackendErrorBindingImpl;
import com.ralmedor.login.databinding.FragmentBestDealOnboardingBindingImpl;
import com.ralmedor.login.databinding.FragmentCardSimOfferBindingImpl;
import com.ralmedor.login.databinding.FragmentChangeBundleConfirmationBindingImpl;
import com.ralmedor.login.databinding.FragmentConnectivityErrorBindingImpl;
import com.ralmedor.login.databinding.FragmentContactsBindingImpl;
import com.ralmedor.login.databinding.FragmentCustomBundleBindingImpl;
import com.ralmedor.login.databinding.FragmentDeliveryTrackingLogoutBindingImpl;
import com.ralmedor.login.databinding.FragmentEnterBirthdayAfterOtpBindingImpl;
import com.ralmedor.login.databinding.FragmentEnterEmailBindingImpl;
import com.ralmedor.login.databinding.FragmentEnterOrderNumberBindingImpl;
import com.ralmedor.login.databinding.FragmentEnterOtpBindingImpl;
import com.ralmedor.login.databinding.FragmentEnterPhoneNewBindingImpl;
import com.ralmedor.login.databinding.FragmentEnterPromoBindingImpl;
import com.ralmedor.login.databinding.FragmentFreeBundleConfirmationBindingImpl;
import com.ralmedor.login.databinding.FragmentFreePlanIsSetUpBindingImpl;
import com.ralmedor.login.databinding.FragmentInsertSimBindingImpl;
import com.ralmedor.login.databinding.FragmentLoginBindingImpl;
import com.ralmedor.login.databinding.FragmentMsisdnLoginDisabledBindingImpl;
import com.ralmedor.login.databinding.FragmentNotEnoughFundsBindingImpl;
import com.ralmedor.login.databinding.FragmentOrderDetailsBindingImpl;
import com.ralmedor.login.databinding.FragmentOrderErrorBindingImpl;
import com.ralmedor.login.databinding.FragmentPaymentBindingImpl;
import com.ralmedor.login.databinding.FragmentPaymentProcessingBindingImpl;
import com.ralmedor.login.databinding.FragmentPaymentRejectedBindingImpl;
import com.ralmedor.login.databinding.FragmentPaymentRejectedTryAgainBindingImpl;
import com.ralmedor.login.databinding.FragmentPaymentSuccessfulBindingImpl;
import com.ralmedor.login.databinding.FragmentPhonePrefixBindingImpl;
import com.ralmedor.login.databinding.FragmentPostcodeSelectionBindingImpl;
import com.ralmedor.login.databinding.FragmentSimActivationOtpBindingImpl;
import com.ralmedor.login.databinding.FragmentSimHasBeenActivatedBindingImpl;
import com.ralmedor.login.databinding.FragmentSimStatusErrorBindingImpl;
import com.ralmedor.login.databinding.FragmentSpendingGoalBindingImpl;
import com.ralmedor.login.databinding.FragmentSuccessfulDocsReviewBindingImpl;
import com.ralmedor.login.databinding.FragmentWaitingBindingImpl;
import com.ralmedor.login.databinding.ItemPhonePrefixBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, so any number of them behave the same. Every answer comes
 * from the static tables below or from the switch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats only values above 0 as known layouts. A code of 0 would make its
   * layout look unregistered.
   */
  private final static int LAYOUT_DELIVERYSTATUSPAYMENTREJECTED = 1;

  private final static int LAYOUT_FRAGMENTAUTHORIZATIONERROR = 2;

  private final static int LAYOUT_FRAGMENTBACKENDERROR = 3;

  private final static int LAYOUT_FRAGMENTBESTDEALONBOARDING = 4;

  private final static int LAYOUT_FRAGMENTCARDSIMOFFER = 5;

  private final static int LAYOUT_FRAGMENTCHANGEBUNDLECONFIRMATION = 6;

  private final static int LAYOUT_FRAGMENTCONNECTIVITYERROR = 7;

  private final static int LAYOUT_FRAGMENTCONTACTS = 8;

  private final static int LAYOUT_FRAGMENTCUSTOMBUNDLE = 9;

  private final static int LAYOUT_FRAGMENTDELIVERYTRACKINGLOGOUT = 10;

  private final static int LAYOUT_FRAGMENTENTERBIRTHDAYAFTEROTP = 11;

  private final static int LAYOUT_FRAGMENTENTEREMAIL = 12;

  private final static int LAYOUT_FRAGMENTENTERORDERNUMBER = 13;

  private final static int LAYOUT_FRAGMENTENTEROTP = 14;

  private final static int LAYOUT_FRAGMENTENTERPHONENEW = 15;

  /**
   * Each constant is used exactly twice, once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as
   * a case label in getDataBinder. Renumbering is harmless as long as the codes stay distinct and
   * above 0.
   */
  private final static int LAYOUT_FRAGMENTENTERPROMO = 16;

  private final static int LAYOUT_FRAGMENTFREEBUNDLECONFIRMATION = 17;

  private final static int LAYOUT_FRAGMENTFREEPLANISSETUP = 18;

  private final static int LAYOUT_FRAGMENTINSERTSIM = 19;

  private final static int LAYOUT_FRAGMENTLOGIN = 20;

  private final static int LAYOUT_FRAGMENTMSISDNLOGINDISABLED = 21;

  private final static int LAYOUT_FRAGMENTNOTENOUGHFUNDS = 22;

  private final static int LAYOUT_FRAGMENTORDERDETAILS = 23;

  private final static int LAYOUT_FRAGMENTORDERERROR = 24;

  private final static int LAYOUT_FRAGMENTPAYMENT = 25;

  private final static int LAYOUT_FRAGMENTPAYMENTPROCESSING = 26;

  private final static int LAYOUT_FRAGMENTPAYMENTREJECTED = 27;

  private final static int LAYOUT_FRAGMENTPAYMENTREJECTEDTRYAGAIN = 28;

  private final static int LAYOUT_FRAGMENTPAYMENTSUCCESSFUL = 29;

  private final static int LAYOUT_FRAGMENTPHONEPREFIX = 30;

  private final static int LAYOUT_FRAGMENTPOSTCODESELECTION = 31;

  private final static int LAYOUT_FRAGMENTSIMACTIVATIONOTP = 32;

  private final static int LAYOUT_FRAGMENTSIMHASBEENACTIVATED = 33;

  private final static int LAYOUT_FRAGMENTSIMSTATUSERROR = 34;

  private final static int LAYOUT_FRAGMENTSPENDINGGOAL = 35;

  private final static int LAYOUT_FRAGMENTSUCCESSFULDOCSREVIEW = 36;

  private final static int LAYOUT_FRAGMENTWAITING = 37;

  /**
   * This is the highest code, 38, which equals both the number of layouts and the initial capacity
   * given to both lookup tables.
   */
  private final static int LAYOUT_ITEMPHONEPREFIX = 38;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 38
   * matches the number of puts, so the array is sized for all entries from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // To register a layout you need four pieces: a constant, a put here, a case in getDataBinder,
    // and a tag entry in InnerLayoutIdLookup. If the put is left out, getDataBinder returns null
    // for that layout. If the case is left out, the code is found but nothing matches, and the
    // method also ends by returning null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_status_payment_rejected, LAYOUT_DELIVERYSTATUSPAYMENTREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorization_error, LAYOUT_FRAGMENTAUTHORIZATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backend_error, LAYOUT_FRAGMENTBACKENDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_best_deal_onboarding, LAYOUT_FRAGMENTBESTDEALONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_sim_offer, LAYOUT_FRAGMENTCARDSIMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_bundle_confirmation, LAYOUT_FRAGMENTCHANGEBUNDLECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connectivity_error, LAYOUT_FRAGMENTCONNECTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_bundle, LAYOUT_FRAGMENTCUSTOMBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_tracking_logout, LAYOUT_FRAGMENTDELIVERYTRACKINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_birthday_after_otp, LAYOUT_FRAGMENTENTERBIRTHDAYAFTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_email, LAYOUT_FRAGMENTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_order_number, LAYOUT_FRAGMENTENTERORDERNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_otp, LAYOUT_FRAGMENTENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone_new, LAYOUT_FRAGMENTENTERPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_promo, LAYOUT_FRAGMENTENTERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_bundle_confirmation, LAYOUT_FRAGMENTFREEBUNDLECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_plan_is_set_up, LAYOUT_FRAGMENTFREEPLANISSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_sim, LAYOUT_FRAGMENTINSERTSIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msisdn_login_disabled, LAYOUT_FRAGMENTMSISDNLOGINDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_enough_funds, LAYOUT_FRAGMENTNOTENOUGHFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_error, LAYOUT_FRAGMENTORDERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_processing, LAYOUT_FRAGMENTPAYMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_rejected, LAYOUT_FRAGMENTPAYMENTREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_rejected_try_again, LAYOUT_FRAGMENTPAYMENTREJECTEDTRYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_successful, LAYOUT_FRAGMENTPAYMENTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_prefix, LAYOUT_FRAGMENTPHONEPREFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postcode_selection, LAYOUT_FRAGMENTPOSTCODESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_activation_otp, LAYOUT_FRAGMENTSIMACTIVATIONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_has_been_activated, LAYOUT_FRAGMENTSIMHASBEENACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_status_error, LAYOUT_FRAGMENTSIMSTATUSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spending_goal, LAYOUT_FRAGMENTSPENDINGGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_successful_docs_review, LAYOUT_FRAGMENTSUCCESSFULDOCSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waiting, LAYOUT_FRAGMENTWAITING);
    // This is the last of the 38 puts, and the local codes run in order from 1 here up to 38.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_prefix, LAYOUT_ITEMPHONEPREFIX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which the following test treats as "not a layout of this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view with no tag can still be passed together
      // with a foreign layout id without error.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error rather than a miss,
      // so the RuntimeException stops the caller instead of silently returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below has the same shape: compare the tag with one fixed string and construct
      // the binding on a match, or throw on any other value. Because equals is called on the
      // string literal, a non-String tag such as an Integer simply fails the comparison and
      // reaches the throw; it never causes a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_DELIVERYSTATUSPAYMENTREJECTED: {
          // The string here must be character-for-character identical to the key used for this
          // layout in InnerLayoutIdLookup. If they drift apart, getLayoutId and getDataBinder stop
          // agreeing on the same view.
          if ("layout/delivery_status_payment_rejected_0".equals(tag)) {
            return new DeliveryStatusPaymentRejectedBindingImpl(component, view);
          }
          // The message appends the tag by string concatenation, so any tag object's toString ends
          // up in the exception text.
          throw new IllegalArgumentException("The tag for delivery_status_payment_rejected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATIONERROR: {
          if ("layout/fragment_authorization_error_0".equals(tag)) {
            return new FragmentAuthorizationErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKENDERROR: {
          if ("layout/fragment_backend_error_0".equals(tag)) {
            return new FragmentBackendErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backend_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBESTDEALONBOARDING: {
          if ("layout/fragment_best_deal_onboarding_0".equals(tag)) {
            return new FragmentBestDealOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_best_deal_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSIMOFFER: {
          if ("layout/fragment_card_sim_offer_0".equals(tag)) {
            return new FragmentCardSimOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_sim_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEBUNDLECONFIRMATION: {
          if ("layout/fragment_change_bundle_confirmation_0".equals(tag)) {
            return new FragmentChangeBundleConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_bundle_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIVITYERROR: {
          if ("layout/fragment_connectivity_error_0".equals(tag)) {
            return new FragmentConnectivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connectivity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMBUNDLE: {
          if ("layout/fragment_custom_bundle_0".equals(tag)) {
            return new FragmentCustomBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYTRACKINGLOGOUT: {
          if ("layout/fragment_delivery_tracking_logout_0".equals(tag)) {
            return new FragmentDeliveryTrackingLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_tracking_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERBIRTHDAYAFTEROTP: {
          if ("layout/fragment_enter_birthday_after_otp_0".equals(tag)) {
            return new FragmentEnterBirthdayAfterOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_birthday_after_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEREMAIL: {
          if ("layout/fragment_enter_email_0".equals(tag)) {
            return new FragmentEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERORDERNUMBER: {
          if ("layout/fragment_enter_order_number_0".equals(tag)) {
            return new FragmentEnterOrderNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_order_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEROTP: {
          if ("layout/fragment_enter_otp_0".equals(tag)) {
            return new FragmentEnterOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPHONENEW: {
          if ("layout/fragment_enter_phone_new_0".equals(tag)) {
            return new FragmentEnterPhoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_phone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERPROMO: {
          if ("layout/fragment_enter_promo_0".equals(tag)) {
            return new FragmentEnterPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEBUNDLECONFIRMATION: {
          if ("layout/fragment_free_bundle_confirmation_0".equals(tag)) {
            return new FragmentFreeBundleConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_bundle_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPLANISSETUP: {
          if ("layout/fragment_free_plan_is_set_up_0".equals(tag)) {
            return new FragmentFreePlanIsSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_plan_is_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTSIM: {
          if ("layout/fragment_insert_sim_0".equals(tag)) {
            return new FragmentInsertSimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_sim is invalid. Received: " + tag);
        }
        // Local code 20 comes from R.layout.fragment_login; the view is accepted only with the
        // exact tag "layout/fragment_login_0", and any other tag, even one that differs only in
        // its suffix, throws.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSISDNLOGINDISABLED: {
          if ("layout/fragment_msisdn_login_disabled_0".equals(tag)) {
            return new FragmentMsisdnLoginDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msisdn_login_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTENOUGHFUNDS: {
          if ("layout/fragment_not_enough_funds_0".equals(tag)) {
            return new FragmentNotEnoughFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_enough_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERERROR: {
          if ("layout/fragment_order_error_0".equals(tag)) {
            return new FragmentOrderErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTPROCESSING: {
          if ("layout/fragment_payment_processing_0".equals(tag)) {
            return new FragmentPaymentProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTREJECTED: {
          if ("layout/fragment_payment_rejected_0".equals(tag)) {
            return new FragmentPaymentRejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_rejected is invalid. Received: " + tag);
        }
        // The names of code 27 and code 28 share a prefix, but matching is on the whole string, so
        // "layout/fragment_payment_rejected_0" never selects this case.
        case  LAYOUT_FRAGMENTPAYMENTREJECTEDTRYAGAIN: {
          if ("layout/fragment_payment_rejected_try_again_0".equals(tag)) {
            return new FragmentPaymentRejectedTryAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_rejected_try_again is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSUCCESSFUL: {
          if ("layout/fragment_payment_successful_0".equals(tag)) {
            return new FragmentPaymentSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEPREFIX: {
          if ("layout/fragment_phone_prefix_0".equals(tag)) {
            return new FragmentPhonePrefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_prefix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCODESELECTION: {
          if ("layout/fragment_postcode_selection_0".equals(tag)) {
            return new FragmentPostcodeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postcode_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMACTIVATIONOTP: {
          if ("layout/fragment_sim_activation_otp_0".equals(tag)) {
            return new FragmentSimActivationOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_activation_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMHASBEENACTIVATED: {
          if ("layout/fragment_sim_has_been_activated_0".equals(tag)) {
            return new FragmentSimHasBeenActivatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_has_been_activated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMSTATUSERROR: {
          if ("layout/fragment_sim_status_error_0".equals(tag)) {
            return new FragmentSimStatusErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_status_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPENDINGGOAL: {
          if ("layout/fragment_spending_goal_0".equals(tag)) {
            return new FragmentSpendingGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spending_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSFULDOCSREVIEW: {
          if ("layout/fragment_successful_docs_review_0".equals(tag)) {
            return new FragmentSuccessfulDocsReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_successful_docs_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITING: {
          if ("layout/fragment_waiting_0".equals(tag)) {
            return new FragmentWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
        }
        // This is the final case, with code 38; every code from 1 to 38 has a case, so a known
        // code always either returns a binding or throws.
        case  LAYOUT_ITEMPHONEPREFIX: {
          if ("layout/item_phone_prefix_0".equals(tag)) {
            return new ItemPhonePrefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_phone_prefix is invalid. Received: " + tag);
        }
      }
    }
    // Since each positive code from the table has its own case that returns or throws, this line
    // is reached only when the lookup gave 0, which means the layout id is not one of the 38.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id to local-code lookup is used here as in the single-view overload, with
    // 0 meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element of the array is read, and its tag must be present for a known
      // layout. The remaining views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every input that gets past the checks, whether the layout is known or not, this overload
    // returns null. None of the 38 layouts gets a binding through it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static initializer of InnerLayoutIdLookup, so its HashMap
    // is built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here runs its static initializer on the first call, just as
    // getLayoutId does for its own table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The library's base-adapters mapper comes first, followed by the mappers of four other
    // packages of this program; the list keeps the order in which they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralmedor.base.DataBinderMapperImpl());
    result.add(new com.ralmedor.core.DataBinderMapperImpl());
    result.add(new com.ralmedor.domain.DataBinderMapperImpl());
    result.add(new com.ralmedor.repositories.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are small variable ids starting at 0, and values are their names. The capacity of 3
   * matches the three puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with "_all", while ids 1 and 2 name the variables "data" and "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * A HashMap created with capacity 38 rounds its table up to 64 buckets, with a resize threshold
   * of 48 at the default load factor. All 38 tag strings therefore fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is the same tag string that getDataBinder checks for that layout, and each value
      // is the same resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Passing the result of
      // getLayoutId(tag) to getDataBinder therefore selects the case that accepts that very tag.
      sKeys.put("layout/delivery_status_payment_rejected_0", R.layout.delivery_status_payment_rejected);
      sKeys.put("layout/fragment_authorization_error_0", R.layout.fragment_authorization_error);
      sKeys.put("layout/fragment_backend_error_0", R.layout.fragment_backend_error);
      sKeys.put("layout/fragment_best_deal_onboarding_0", R.layout.fragment_best_deal_onboarding);
      sKeys.put("layout/fragment_card_sim_offer_0", R.layout.fragment_card_sim_offer);
      sKeys.put("layout/fragment_change_bundle_confirmation_0", R.layout.fragment_change_bundle_confirmation);
      sKeys.put("layout/fragment_connectivity_error_0", R.layout.fragment_connectivity_error);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_custom_bundle_0", R.layout.fragment_custom_bundle);
      sKeys.put("layout/fragment_delivery_tracking_logout_0", R.layout.fragment_delivery_tracking_logout);
      sKeys.put("layout/fragment_enter_birthday_after_otp_0", R.layout.fragment_enter_birthday_after_otp);
      sKeys.put("layout/fragment_enter_email_0", R.layout.fragment_enter_email);
      sKeys.put("layout/fragment_enter_order_number_0", R.layout.fragment_enter_order_number);
      sKeys.put("layout/fragment_enter_otp_0", R.layout.fragment_enter_otp);
      sKeys.put("layout/fragment_enter_phone_new_0", R.layout.fragment_enter_phone_new);
      sKeys.put("layout/fragment_enter_promo_0", R.layout.fragment_enter_promo);
      sKeys.put("layout/fragment_free_bundle_confirmation_0", R.layout.fragment_free_bundle_confirmation);
      sKeys.put("layout/fragment_free_plan_is_set_up_0", R.layout.fragment_free_plan_is_set_up);
      sKeys.put("layout/fragment_insert_sim_0", R.layout.fragment_insert_sim);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_msisdn_login_disabled_0", R.layout.fragment_msisdn_login_disabled);
      sKeys.put("layout/fragment_not_enough_funds_0", R.layout.fragment_not_enough_funds);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_error_0", R.layout.fragment_order_error);
      // Both "fragment_payment" and "fragment_payment_processing" appear as separate keys; because
      // lookup is by exact string, neither can match the other's tag.
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_processing_0", R.layout.fragment_payment_processing);
      sKeys.put("layout/fragment_payment_rejected_0", R.layout.fragment_payment_rejected);
      sKeys.put("layout/fragment_payment_rejected_try_again_0", R.layout.fragment_payment_rejected_try_again);
      sKeys.put("layout/fragment_payment_successful_0", R.layout.fragment_payment_successful);
      sKeys.put("layout/fragment_phone_prefix_0", R.layout.fragment_phone_prefix);
      sKeys.put("layout/fragment_postcode_selection_0", R.layout.fragment_postcode_selection);
      sKeys.put("layout/fragment_sim_activation_otp_0", R.layout.fragment_sim_activation_otp);
      sKeys.put("layout/fragment_sim_has_been_activated_0", R.layout.fragment_sim_has_been_activated);
      sKeys.put("layout/fragment_sim_status_error_0", R.layout.fragment_sim_status_error);
      sKeys.put("layout/fragment_spending_goal_0", R.layout.fragment_spending_goal);
      sKeys.put("layout/fragment_successful_docs_review_0", R.layout.fragment_successful_docs_review);
      sKeys.put("layout/fragment_waiting_0", R.layout.fragment_waiting);
      // This is the 38th and last entry, matching the 38 cases in getDataBinder and the 38 entries
      // of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_phone_prefix_0", R.layout.item_phone_prefix);
    }
  }
}
