/*
 * Builds the data binding object for an inflated view of one of this module's layouts, and answers
 * the reverse lookups the data binding runtime asks of a module. A static SparseIntArray turns an
 * R.layout id into a small local constant from 1 to 36. getDataBinder switches on that constant,
 * checks the root view's tag against the one string each layout accepts, and constructs the
 * matching binding class. getLayoutId goes from tag string back to R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a BR id to its property name.
 * collectDependencies returns the mappers of the other listed modules; every table is filled in a
 * static initializer and only read afterwards.
 */
package com.ralmedor.telecom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.telecom.databinding.DialogAddDataBindingImpl;
import com.ralmedor.telecom.databinding.FragmentAddDataToBundleBindingImpl;
import com.ralmedor.telecom.databinding.FragmentChangingPromoBundleBindingImpl;
import com.ralmedor.telecom.databinding.FragmentDataAddedToBundleSuccessBindingImpl;
import com.ralmedor.telecom.databinding.FragmentFillInBindingImpl;
import com.ralmedor.telecom.databinding.FragmentFreeSimOnboardingBindingImpl;
import com.ralmedor.telecom.databinding.FragmentFreeSimOrderSuccessBindingImpl;
import com.ralmedor.telecom.databinding.FragmentInfoBindingImpl;
import com.ralmedor.telecom.databinding.FragmentMnpOnboardingBindingImpl;
import com.ralmedor.telecom.databinding.FragmentNotEnoughFundsToAddDataBindingImpl;
import com.ralmedor.telecom.databinding.FragmentOptInBindingImpl;
import com.ralmedor.telecom.databinding.FragmentOptInPaygBindingImpl;
import com.ralmedor.telecom.databinding.FragmentOptInPaygNeedTopUpBindingImpl;
import com.ralmedor.telecom.databinding.FragmentOptOutOpenBankBindingImpl;
import com.ralmedor.telecom.databinding.FragmentOptOutSignUpBindingImpl;
import com.ralmedor.telecom.databinding.FragmentOptOutTier1VerifyBindingImpl;
import com.ralmedor.telecom.databinding.FragmentReactivateRenewalsBindingImpl;
import com.ralmedor.telecom.databinding.FragmentRequestSubmittedBindingImpl;
import com.ralmedor.telecom.databinding.FragmentSimOrderBindingImpl;
import com.ralmedor.telecom.databinding.FragmentSwitchBundleConfirmationBindingImpl;
import com.ralmedor.telecom.databinding.FragmentSwitchBundleSuccessBindingImpl;
import com.ralmedor.telecom.databinding.FragmentTelecomBindingImpl;
import com.ralmedor.telecom.databinding.FragmentTopUpBindingImpl;
import com.ralmedor.telecom.databinding.FragmentTopUpSuccessBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsageCallsBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsageCustomPeriodBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsageDataBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsageHistoryDetailsBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsageHistoryOverviewBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsageMiscBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsagePaymentsBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsageReportBindingImpl;
import com.ralmedor.telecom.databinding.FragmentUsageSuccessfulReportBindingImpl;
import com.ralmedor.telecom.databinding.ItemUsagePaymentBindingImpl;
import com.ralmedor.telecom.databinding.ItemUsagePaymentsDateBindingImpl;
import com.ralmedor.telecom.databinding.ViewTtmUsageInPeriodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must stay in step: its LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the single-view getDataBinder, and its tag entry in
 * InnerLayoutIdLookup. A layout added to only some of them either returns null from getDataBinder
 * or reports a layout id that getDataBinder cannot build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of this module's layouts". A constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_DIALOGADDDATA = 1;

  private static final int LAYOUT_FRAGMENTADDDATATOBUNDLE = 2;

  private static final int LAYOUT_FRAGMENTCHANGINGPROMOBUNDLE = 3;

  private static final int LAYOUT_FRAGMENTDATAADDEDTOBUNDLESUCCESS = 4;

  private static final int LAYOUT_FRAGMENTFILLIN = 5;

  private static final int LAYOUT_FRAGMENTFREESIMONBOARDING = 6;

  private static final int LAYOUT_FRAGMENTFREESIMORDERSUCCESS = 7;

  private static final int LAYOUT_FRAGMENTINFO = 8;

  private static final int LAYOUT_FRAGMENTMNPONBOARDING = 9;

  private static final int LAYOUT_FRAGMENTNOTENOUGHFUNDSTOADDDATA = 10;

  private static final int LAYOUT_FRAGMENTOPTIN = 11;

  private static final int LAYOUT_FRAGMENTOPTINPAYG = 12;

  private static final int LAYOUT_FRAGMENTOPTINPAYGNEEDTOPUP = 13;

  private static final int LAYOUT_FRAGMENTOPTOUTOPENBANK = 14;

  private static final int LAYOUT_FRAGMENTOPTOUTSIGNUP = 15;

  private static final int LAYOUT_FRAGMENTOPTOUTTIER1VERIFY = 16;

  private static final int LAYOUT_FRAGMENTREACTIVATERENEWALS = 17;

  private static final int LAYOUT_FRAGMENTREQUESTSUBMITTED = 18;

  private static final int LAYOUT_FRAGMENTSIMORDER = 19;

  private static final int LAYOUT_FRAGMENTSWITCHBUNDLECONFIRMATION = 20;

  private static final int LAYOUT_FRAGMENTSWITCHBUNDLESUCCESS = 21;

  private static final int LAYOUT_FRAGMENTTELECOM = 22;

  private static final int LAYOUT_FRAGMENTTOPUP = 23;

  private static final int LAYOUT_FRAGMENTTOPUPSUCCESS = 24;

  private static final int LAYOUT_FRAGMENTUSAGECALLS = 25;

  private static final int LAYOUT_FRAGMENTUSAGECUSTOMPERIOD = 26;

  private static final int LAYOUT_FRAGMENTUSAGEDATA = 27;

  private static final int LAYOUT_FRAGMENTUSAGEHISTORYDETAILS = 28;

  private static final int LAYOUT_FRAGMENTUSAGEHISTORYOVERVIEW = 29;

  private static final int LAYOUT_FRAGMENTUSAGEMISC = 30;

  private static final int LAYOUT_FRAGMENTUSAGEPAYMENTS = 31;

  private static final int LAYOUT_FRAGMENTUSAGEREPORT = 32;

  private static final int LAYOUT_FRAGMENTUSAGESUCCESSFULREPORT = 33;

  private static final int LAYOUT_ITEMUSAGEPAYMENT = 34;

  private static final int LAYOUT_ITEMUSAGEPAYMENTSDATE = 35;

  /**
   * Highest local id; the constants run 1 to 36 with no gaps, which matches the 36 passed as
   * capacity to both lookup tables.
   */
  private static final int LAYOUT_VIEWTTMUSAGEINPERIOD = 36;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above. The capacity of 36 only
   * presizes the array; a further put still works and grows it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Example: R.layout.dialog_add_data is stored under local id 1, so a later get with that
    // resource id yields LAYOUT_DIALOGADDDATA. Putting the same resource id twice would overwrite,
    // and only the last local id would count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.dialog_add_data, LAYOUT_DIALOGADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_add_data_to_bundle, LAYOUT_FRAGMENTADDDATATOBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_changing_promo_bundle, LAYOUT_FRAGMENTCHANGINGPROMOBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_data_added_to_bundle_success, LAYOUT_FRAGMENTDATAADDEDTOBUNDLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_fill_in, LAYOUT_FRAGMENTFILLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_free_sim_onboarding, LAYOUT_FRAGMENTFREESIMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_free_sim_order_success, LAYOUT_FRAGMENTFREESIMORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_mnp_onboarding, LAYOUT_FRAGMENTMNPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_not_enough_funds_to_add_data, LAYOUT_FRAGMENTNOTENOUGHFUNDSTOADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_opt_in, LAYOUT_FRAGMENTOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_opt_in_payg, LAYOUT_FRAGMENTOPTINPAYG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_opt_in_payg_need_top_up, LAYOUT_FRAGMENTOPTINPAYGNEEDTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_opt_out_open_bank, LAYOUT_FRAGMENTOPTOUTOPENBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_opt_out_sign_up, LAYOUT_FRAGMENTOPTOUTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_opt_out_tier1_verify, LAYOUT_FRAGMENTOPTOUTTIER1VERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_reactivate_renewals, LAYOUT_FRAGMENTREACTIVATERENEWALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_request_submitted, LAYOUT_FRAGMENTREQUESTSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_sim_order, LAYOUT_FRAGMENTSIMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_switch_bundle_confirmation, LAYOUT_FRAGMENTSWITCHBUNDLECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_switch_bundle_success, LAYOUT_FRAGMENTSWITCHBUNDLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_telecom, LAYOUT_FRAGMENTTELECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_top_up_success, LAYOUT_FRAGMENTTOPUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_calls, LAYOUT_FRAGMENTUSAGECALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_custom_period, LAYOUT_FRAGMENTUSAGECUSTOMPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_data, LAYOUT_FRAGMENTUSAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_history_details, LAYOUT_FRAGMENTUSAGEHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_history_overview, LAYOUT_FRAGMENTUSAGEHISTORYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_misc, LAYOUT_FRAGMENTUSAGEMISC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_payments, LAYOUT_FRAGMENTUSAGEPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_report, LAYOUT_FRAGMENTUSAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.fragment_usage_successful_report, LAYOUT_FRAGMENTUSAGESUCCESSFULREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.item_usage_payment, LAYOUT_ITEMUSAGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.item_usage_payments_date, LAYOUT_ITEMUSAGEPAYMENTSDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.telecom.R.layout.view_ttm_usage_in_period, LAYOUT_VIEWTTMUSAGEINPERIOD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table, such as one of another module's layouts, comes back as 0,
    // skips the whole block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this module's, so views of foreign
      // layouts never reach the tag check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException before any case is tried,
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one string, "layout/<name>_0". A tag with a different suffix or
      // folder prefix for the same layout is not matched and throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDDATA: {
          // Trace: layoutId R.layout.dialog_add_data gives local id 1, this case is chosen, and a
          // root tagged "layout/dialog_add_data_0" produces a new DialogAddDataBindingImpl built
          // from the given component and view.
          if ("layout/dialog_add_data_0".equals(tag)) {
            return new DialogAddDataBindingImpl(component, view);
          }
          // Wrong tag for a known layout is a hard failure; the message carries the received tag
          // so the mismatch can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for dialog_add_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDATATOBUNDLE: {
          if ("layout/fragment_add_data_to_bundle_0".equals(tag)) {
            return new FragmentAddDataToBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_data_to_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGINGPROMOBUNDLE: {
          if ("layout/fragment_changing_promo_bundle_0".equals(tag)) {
            return new FragmentChangingPromoBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changing_promo_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAADDEDTOBUNDLESUCCESS: {
          if ("layout/fragment_data_added_to_bundle_success_0".equals(tag)) {
            return new FragmentDataAddedToBundleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_added_to_bundle_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLIN: {
          if ("layout/fragment_fill_in_0".equals(tag)) {
            return new FragmentFillInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREESIMONBOARDING: {
          if ("layout/fragment_free_sim_onboarding_0".equals(tag)) {
            return new FragmentFreeSimOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_sim_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREESIMORDERSUCCESS: {
          if ("layout/fragment_free_sim_order_success_0".equals(tag)) {
            return new FragmentFreeSimOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_sim_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMNPONBOARDING: {
          if ("layout/fragment_mnp_onboarding_0".equals(tag)) {
            return new FragmentMnpOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mnp_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTENOUGHFUNDSTOADDDATA: {
          if ("layout/fragment_not_enough_funds_to_add_data_0".equals(tag)) {
            return new FragmentNotEnoughFundsToAddDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_enough_funds_to_add_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIN: {
          if ("layout/fragment_opt_in_0".equals(tag)) {
            return new FragmentOptInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTINPAYG: {
          if ("layout/fragment_opt_in_payg_0".equals(tag)) {
            return new FragmentOptInPaygBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_in_payg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTINPAYGNEEDTOPUP: {
          if ("layout/fragment_opt_in_payg_need_top_up_0".equals(tag)) {
            return new FragmentOptInPaygNeedTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_in_payg_need_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTOUTOPENBANK: {
          if ("layout/fragment_opt_out_open_bank_0".equals(tag)) {
            return new FragmentOptOutOpenBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_out_open_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTOUTSIGNUP: {
          if ("layout/fragment_opt_out_sign_up_0".equals(tag)) {
            return new FragmentOptOutSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_out_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTOUTTIER1VERIFY: {
          if ("layout/fragment_opt_out_tier1_verify_0".equals(tag)) {
            return new FragmentOptOutTier1VerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_out_tier1_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACTIVATERENEWALS: {
          if ("layout/fragment_reactivate_renewals_0".equals(tag)) {
            return new FragmentReactivateRenewalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reactivate_renewals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTSUBMITTED: {
          if ("layout/fragment_request_submitted_0".equals(tag)) {
            return new FragmentRequestSubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMORDER: {
          if ("layout/fragment_sim_order_0".equals(tag)) {
            return new FragmentSimOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHBUNDLECONFIRMATION: {
          if ("layout/fragment_switch_bundle_confirmation_0".equals(tag)) {
            return new FragmentSwitchBundleConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_bundle_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHBUNDLESUCCESS: {
          if ("layout/fragment_switch_bundle_success_0".equals(tag)) {
            return new FragmentSwitchBundleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_bundle_success is invalid. Received: " + tag);
        }
        // Like every case, a binding is created only on an exact tag match. Nothing is cached, so
        // each call constructs a fresh binding object.
        case  LAYOUT_FRAGMENTTELECOM: {
          if ("layout/fragment_telecom_0".equals(tag)) {
            return new FragmentTelecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telecom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUP: {
          if ("layout/fragment_top_up_0".equals(tag)) {
            return new FragmentTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUPSUCCESS: {
          if ("layout/fragment_top_up_success_0".equals(tag)) {
            return new FragmentTopUpSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_up_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGECALLS: {
          if ("layout/fragment_usage_calls_0".equals(tag)) {
            return new FragmentUsageCallsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGECUSTOMPERIOD: {
          if ("layout/fragment_usage_custom_period_0".equals(tag)) {
            return new FragmentUsageCustomPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_custom_period is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGEDATA: {
          if ("layout/fragment_usage_data_0".equals(tag)) {
            return new FragmentUsageDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGEHISTORYDETAILS: {
          if ("layout/fragment_usage_history_details_0".equals(tag)) {
            return new FragmentUsageHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGEHISTORYOVERVIEW: {
          if ("layout/fragment_usage_history_overview_0".equals(tag)) {
            return new FragmentUsageHistoryOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_history_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGEMISC: {
          if ("layout/fragment_usage_misc_0".equals(tag)) {
            return new FragmentUsageMiscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_misc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGEPAYMENTS: {
          if ("layout/fragment_usage_payments_0".equals(tag)) {
            return new FragmentUsagePaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGEREPORT: {
          if ("layout/fragment_usage_report_0".equals(tag)) {
            return new FragmentUsageReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGESUCCESSFULREPORT: {
          if ("layout/fragment_usage_successful_report_0".equals(tag)) {
            return new FragmentUsageSuccessfulReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_successful_report is invalid. Received: " + tag);
        }
        // The item layouts follow the same one-tag rule as the fragment layouts; each call for a
        // row view constructs its own binding.
        case  LAYOUT_ITEMUSAGEPAYMENT: {
          if ("layout/item_usage_payment_0".equals(tag)) {
            return new ItemUsagePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_usage_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSAGEPAYMENTSDATE: {
          if ("layout/item_usage_payments_date_0".equals(tag)) {
            return new ItemUsagePaymentsDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_usage_payments_date is invalid. Received: " + tag);
        }
        // The last case. A layout added with a new LAYOUT_ constant needs its own case here, or a
        // lookup hit would fall out of the switch and return null.
        case  LAYOUT_VIEWTTMUSAGEINPERIOD: {
          if ("layout/view_ttm_usage_in_period_0".equals(tag)) {
            return new ViewTtmUsageInPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ttm_usage_in_period is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP. Null signals that this mapper
    // cannot build a binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array returns null at once, even for a
    // layout id this module knows.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload, with 0 again meaning the
    // layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view still throws here, although the empty switch
      // below would have returned null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that passes the tag check ends at the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the result for any tag this
    // module does not own.
    if (tag == null) {
      return 0;
    }
    // Exact string match against InnerLayoutIdLookup; for example "layout/fragment_info_0" yields
    // R.layout.fragment_info. An unknown tag gives null, which the ternary turns into 0 instead of
    // unboxing it and throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 5, so callers receive null for a BR id
    // this module did not register.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below. Each call builds a new list and new mapper
    // instances; nothing is kept between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapters mapper sits first, followed by the mappers of the other modules
    // this one lists, each reached through its fully qualified class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralmedor.base.DataBinderMapperImpl());
    result.add(new com.ralmedor.bottomsheettelecom.DataBinderMapperImpl());
    result.add(new com.ralmedor.core.DataBinderMapperImpl());
    result.add(new com.ralmedor.domain.DataBinderMapperImpl());
    result.add(new com.ralmedor.repositories.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class, so its table is built on first use, which is the first
   * convertBrIdToString call, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 covers the six ids 0 to 5 stored below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all"; ids 1 to 5 are the names in BR. These numbers must match the ids the
      // bindings pass in.
      sKeys.put(0, "_all");
      sKeys.put(1, "balance");
      sKeys.put(2, "currency");
      sKeys.put(3, "data");
      sKeys.put(4, "model");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: every key here must be the exact string its case
   * compares against, or getLayoutId and getDataBinder will disagree about a view. Like
   * InnerBrLookup, it is initialized on first access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 36, HashMap rounds its table up to 64 buckets with a resize
     * threshold of 48, so the 36 entries below fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Key "layout/dialog_add_data_0" maps back to R.layout.dialog_add_data, the same pair that
      // the first case of getDataBinder checks in the other direction.
      sKeys.put("layout/dialog_add_data_0", com.ralmedor.telecom.R.layout.dialog_add_data);
      sKeys.put("layout/fragment_add_data_to_bundle_0", com.ralmedor.telecom.R.layout.fragment_add_data_to_bundle);
      sKeys.put("layout/fragment_changing_promo_bundle_0", com.ralmedor.telecom.R.layout.fragment_changing_promo_bundle);
      sKeys.put("layout/fragment_data_added_to_bundle_success_0", com.ralmedor.telecom.R.layout.fragment_data_added_to_bundle_success);
      sKeys.put("layout/fragment_fill_in_0", com.ralmedor.telecom.R.layout.fragment_fill_in);
      sKeys.put("layout/fragment_free_sim_onboarding_0", com.ralmedor.telecom.R.layout.fragment_free_sim_onboarding);
      sKeys.put("layout/fragment_free_sim_order_success_0", com.ralmedor.telecom.R.layout.fragment_free_sim_order_success);
      sKeys.put("layout/fragment_info_0", com.ralmedor.telecom.R.layout.fragment_info);
      sKeys.put("layout/fragment_mnp_onboarding_0", com.ralmedor.telecom.R.layout.fragment_mnp_onboarding);
      sKeys.put("layout/fragment_not_enough_funds_to_add_data_0", com.ralmedor.telecom.R.layout.fragment_not_enough_funds_to_add_data);
      sKeys.put("layout/fragment_opt_in_0", com.ralmedor.telecom.R.layout.fragment_opt_in);
      sKeys.put("layout/fragment_opt_in_payg_0", com.ralmedor.telecom.R.layout.fragment_opt_in_payg);
      sKeys.put("layout/fragment_opt_in_payg_need_top_up_0", com.ralmedor.telecom.R.layout.fragment_opt_in_payg_need_top_up);
      sKeys.put("layout/fragment_opt_out_open_bank_0", com.ralmedor.telecom.R.layout.fragment_opt_out_open_bank);
      sKeys.put("layout/fragment_opt_out_sign_up_0", com.ralmedor.telecom.R.layout.fragment_opt_out_sign_up);
      sKeys.put("layout/fragment_opt_out_tier1_verify_0", com.ralmedor.telecom.R.layout.fragment_opt_out_tier1_verify);
      sKeys.put("layout/fragment_reactivate_renewals_0", com.ralmedor.telecom.R.layout.fragment_reactivate_renewals);
      sKeys.put("layout/fragment_request_submitted_0", com.ralmedor.telecom.R.layout.fragment_request_submitted);
      sKeys.put("layout/fragment_sim_order_0", com.ralmedor.telecom.R.layout.fragment_sim_order);
      sKeys.put("layout/fragment_switch_bundle_confirmation_0", com.ralmedor.telecom.R.layout.fragment_switch_bundle_confirmation);
      sKeys.put("layout/fragment_switch_bundle_success_0", com.ralmedor.telecom.R.layout.fragment_switch_bundle_success);
      sKeys.put("layout/fragment_telecom_0", com.ralmedor.telecom.R.layout.fragment_telecom);
      sKeys.put("layout/fragment_top_up_0", com.ralmedor.telecom.R.layout.fragment_top_up);
      sKeys.put("layout/fragment_top_up_success_0", com.ralmedor.telecom.R.layout.fragment_top_up_success);
      sKeys.put("layout/fragment_usage_calls_0", com.ralmedor.telecom.R.layout.fragment_usage_calls);
      sKeys.put("layout/fragment_usage_custom_period_0", com.ralmedor.telecom.R.layout.fragment_usage_custom_period);
      sKeys.put("layout/fragment_usage_data_0", com.ralmedor.telecom.R.layout.fragment_usage_data);
      sKeys.put("layout/fragment_usage_history_details_0", com.ralmedor.telecom.R.layout.fragment_usage_history_details);
      sKeys.put("layout/fragment_usage_history_overview_0", com.ralmedor.telecom.R.layout.fragment_usage_history_overview);
      sKeys.put("layout/fragment_usage_misc_0", com.ralmedor.telecom.R.layout.fragment_usage_misc);
      sKeys.put("layout/fragment_usage_payments_0", com.ralmedor.telecom.R.layout.fragment_usage_payments);
      sKeys.put("layout/fragment_usage_report_0", com.ralmedor.telecom.R.layout.fragment_usage_report);
      sKeys.put("layout/fragment_usage_successful_report_0", com.ralmedor.telecom.R.layout.fragment_usage_successful_report);
      sKeys.put("layout/item_usage_payment_0", com.ralmedor.telecom.R.layout.item_usage_payment);
      sKeys.put("layout/item_usage_payments_date_0", com.ralmedor.telecom.R.layout.item_usage_payments_date);
      // Last entry, paired with the LAYOUT_VIEWTTMUSAGEINPERIOD case; a new layout's tag belongs
      // here alongside its new case.
      sKeys.put("layout/view_ttm_usage_in_period_0", com.ralmedor.telecom.R.layout.view_ttm_usage_in_period);
    }
  }
}
