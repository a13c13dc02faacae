/*
 * Maps the settings module's fragment layouts to their binding classes for the androidx data
 * binding framework. A static SparseIntArray turns each R.layout id into a dense internal number
 * from 1 to 38, and getDataBinder switches on that number. It then checks that the root view's tag
 * equals the matching "layout/<name>_0" string before building the binding. getLayoutId goes the
 * other way, from tag string to R.layout id, through a HashMap in a nested holder class, and
 * convertBrIdToString reads a three-entry SparseArray of variable names. collectDependencies
 * returns the mappers of the libraries and modules this one builds on, and every table is filled
 * once in a static initializer and only read afterwards.
 */
package com.ralmedor.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.settings.databinding.FragmentAttentionForDisablingPinBindingImpl;
import com.ralmedor.settings.databinding.FragmentAutoTopUpBindingImpl;
import com.ralmedor.settings.databinding.FragmentAutoTopUpChangedBindingImpl;
import com.ralmedor.settings.databinding.FragmentAutoTopUpDisabledBindingImpl;
import com.ralmedor.settings.databinding.FragmentAutoTopUpEnabledBindingImpl;
import com.ralmedor.settings.databinding.FragmentCardRemovedBindingImpl;
import com.ralmedor.settings.databinding.FragmentCardSettingsBindingImpl;
import com.ralmedor.settings.databinding.FragmentDeleteCardConfirmationBindingImpl;
import com.ralmedor.settings.databinding.FragmentDeleteCardFinancesBindingImpl;
import com.ralmedor.settings.databinding.FragmentDisableAutoTopUpBindingImpl;
import com.ralmedor.settings.databinding.FragmentEditPersonalInfoBindingImpl;
import com.ralmedor.settings.databinding.FragmentEmailOtpBindingImpl;
import com.ralmedor.settings.databinding.FragmentEnterAutoTopUpBindingImpl;
import com.ralmedor.settings.databinding.FragmentEnterEmailOtpBindingImpl;
import com.ralmedor.settings.databinding.FragmentFinanceAutoTopUpCancelBindingImpl;
import com.ralmedor.settings.databinding.FragmentFinanceBindingImpl;
import com.ralmedor.settings.databinding.FragmentFreeBundleDisableBindingImpl;
import com.ralmedor.settings.databinding.FragmentFreeBundleIsSetUpBindingImpl;
import com.ralmedor.settings.databinding.FragmentFreeBundleOptOutSuccessBindingImpl;
import com.ralmedor.settings.databinding.FragmentLoginNumberBindingImpl;
import com.ralmedor.settings.databinding.FragmentLoginNumberChangedSuccessBindingImpl;
import com.ralmedor.settings.databinding.FragmentNotificationsBindingImpl;
import com.ralmedor.settings.databinding.FragmentPersonalSettingsBindingImpl;
import com.ralmedor.settings.databinding.FragmentPinAndPasswordSecurityBindingImpl;
import com.ralmedor.settings.databinding.FragmentPinChangedSuccessBindingImpl;
import com.ralmedor.settings.databinding.FragmentPinCreatedSuccessBindingImpl;
import com.ralmedor.settings.databinding.FragmentPinForgotBindingImpl;
import com.ralmedor.settings.databinding.FragmentPinHasBeenDisabledBindingImpl;
import com.ralmedor.settings.databinding.FragmentPrivacyAndSecurityBindingImpl;
import com.ralmedor.settings.databinding.FragmentSettingsBindingImpl;
import com.ralmedor.settings.databinding.FragmentSetupAutoTopUpBindingImpl;
import com.ralmedor.settings.databinding.FragmentShareCodeBindingImpl;
import com.ralmedor.settings.databinding.FragmentSubscriptionBindingImpl;
import com.ralmedor.settings.databinding.FragmentSuccessfulDeleteCardBindingImpl;
import com.ralmedor.settings.databinding.FragmentSuccessfulFinanceAutoTopUpCancelBindingImpl;
import com.ralmedor.settings.databinding.FragmentSuccessfulUpdateDetailsBindingImpl;
import com.ralmedor.settings.databinding.FragmentTopUpCardAddedSuccessBindingImpl;
import com.ralmedor.settings.databinding.FragmentUpdateDetailsViaSupportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave identically and every method answers
 * only from the static tables and its arguments. The three places that name each layout must stay
 * in step: the constants with the lookup, the switch cases, and the tag strings in
 * InnerLayoutIdLookup. A layout added to one but not the others is either never bound or rejected
 * with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "not one of this module's layouts". Each constant must be
   * unique and positive, because the switch relies on that.
   */
  private static final int LAYOUT_FRAGMENTATTENTIONFORDISABLINGPIN = 1;

  private static final int LAYOUT_FRAGMENTAUTOTOPUP = 2;

  private static final int LAYOUT_FRAGMENTAUTOTOPUPCHANGED = 3;

  private static final int LAYOUT_FRAGMENTAUTOTOPUPDISABLED = 4;

  private static final int LAYOUT_FRAGMENTAUTOTOPUPENABLED = 5;

  private static final int LAYOUT_FRAGMENTCARDREMOVED = 6;

  private static final int LAYOUT_FRAGMENTCARDSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTDELETECARDCONFIRMATION = 8;

  private static final int LAYOUT_FRAGMENTDELETECARDFINANCES = 9;

  private static final int LAYOUT_FRAGMENTDISABLEAUTOTOPUP = 10;

  private static final int LAYOUT_FRAGMENTEDITPERSONALINFO = 11;

  private static final int LAYOUT_FRAGMENTEMAILOTP = 12;

  private static final int LAYOUT_FRAGMENTENTERAUTOTOPUP = 13;

  private static final int LAYOUT_FRAGMENTENTEREMAILOTP = 14;

  private static final int LAYOUT_FRAGMENTFINANCE = 15;

  private static final int LAYOUT_FRAGMENTFINANCEAUTOTOPUPCANCEL = 16;

  private static final int LAYOUT_FRAGMENTFREEBUNDLEDISABLE = 17;

  private static final int LAYOUT_FRAGMENTFREEBUNDLEISSETUP = 18;

  private static final int LAYOUT_FRAGMENTFREEBUNDLEOPTOUTSUCCESS = 19;

  private static final int LAYOUT_FRAGMENTLOGINNUMBER = 20;

  private static final int LAYOUT_FRAGMENTLOGINNUMBERCHANGEDSUCCESS = 21;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 22;

  private static final int LAYOUT_FRAGMENTPERSONALSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTPINANDPASSWORDSECURITY = 24;

  private static final int LAYOUT_FRAGMENTPINCHANGEDSUCCESS = 25;

  private static final int LAYOUT_FRAGMENTPINCREATEDSUCCESS = 26;

  private static final int LAYOUT_FRAGMENTPINFORGOT = 27;

  private static final int LAYOUT_FRAGMENTPINHASBEENDISABLED = 28;

  private static final int LAYOUT_FRAGMENTPRIVACYANDSECURITY = 29;

  private static final int LAYOUT_FRAGMENTSETTINGS = 30;

  private static final int LAYOUT_FRAGMENTSETUPAUTOTOPUP = 31;

  private static final int LAYOUT_FRAGMENTSHARECODE = 32;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 33;

  private static final int LAYOUT_FRAGMENTSUCCESSFULDELETECARD = 34;

  private static final int LAYOUT_FRAGMENTSUCCESSFULFINANCEAUTOTOPUPCANCEL = 35;

  private static final int LAYOUT_FRAGMENTSUCCESSFULUPDATEDETAILS = 36;

  private static final int LAYOUT_FRAGMENTTOPUPCARDADDEDSUCCESS = 37;

  private static final int LAYOUT_FRAGMENTUPDATEDETAILSVIASUPPORT = 38;

  /**
   * Initial capacity 38 matches the number of put calls below, so the array is not grown while the
   * static block runs. Keys are the app-wide R.layout resource ids and values are the internal
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once, when the class is initialized and before any method can read the table. If two
    // puts used the same R.layout id, the later put would silently replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_for_disabling_pin, LAYOUT_FRAGMENTATTENTIONFORDISABLINGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_top_up, LAYOUT_FRAGMENTAUTOTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_top_up_changed, LAYOUT_FRAGMENTAUTOTOPUPCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_top_up_disabled, LAYOUT_FRAGMENTAUTOTOPUPDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_top_up_enabled, LAYOUT_FRAGMENTAUTOTOPUPENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_removed, LAYOUT_FRAGMENTCARDREMOVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_settings, LAYOUT_FRAGMENTCARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_card_confirmation, LAYOUT_FRAGMENTDELETECARDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_card_finances, LAYOUT_FRAGMENTDELETECARDFINANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disable_auto_top_up, LAYOUT_FRAGMENTDISABLEAUTOTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_personal_info, LAYOUT_FRAGMENTEDITPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_otp, LAYOUT_FRAGMENTEMAILOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_auto_top_up, LAYOUT_FRAGMENTENTERAUTOTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_email_otp, LAYOUT_FRAGMENTENTEREMAILOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance, LAYOUT_FRAGMENTFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance_auto_top_up_cancel, LAYOUT_FRAGMENTFINANCEAUTOTOPUPCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_bundle_disable, LAYOUT_FRAGMENTFREEBUNDLEDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_bundle_is_set_up, LAYOUT_FRAGMENTFREEBUNDLEISSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_bundle_opt_out_success, LAYOUT_FRAGMENTFREEBUNDLEOPTOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_number, LAYOUT_FRAGMENTLOGINNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_number_changed_success, LAYOUT_FRAGMENTLOGINNUMBERCHANGEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_settings, LAYOUT_FRAGMENTPERSONALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_and_password_security, LAYOUT_FRAGMENTPINANDPASSWORDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_changed_success, LAYOUT_FRAGMENTPINCHANGEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_created_success, LAYOUT_FRAGMENTPINCREATEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_forgot, LAYOUT_FRAGMENTPINFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_has_been_disabled, LAYOUT_FRAGMENTPINHASBEENDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_security, LAYOUT_FRAGMENTPRIVACYANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_auto_top_up, LAYOUT_FRAGMENTSETUPAUTOTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_code, LAYOUT_FRAGMENTSHARECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_successful_delete_card, LAYOUT_FRAGMENTSUCCESSFULDELETECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_successful_finance_auto_top_up_cancel, LAYOUT_FRAGMENTSUCCESSFULFINANCEAUTOTOPUPCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_successful_update_details, LAYOUT_FRAGMENTSUCCESSFULUPDATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_card_added_success, LAYOUT_FRAGMENTTOPUPCARDADDEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_details_via_support, LAYOUT_FRAGMENTUPDATEDETAILSVIASUPPORT);
  }

  /**
   * Builds the binding for a single-root layout in two checks. First, the layout id must be one of
   * this module's layouts; otherwise null is returned. Second, the view's tag must be the exact
   * string expected for that layout; otherwise an exception is thrown. Each successful call
   * constructs a new binding object around the given view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id from another module, or an arbitrary int, is not in the array, so get yields
    // 0 and control falls straight through to the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // may have any tag, including none.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here with a RuntimeException before
      // the switch. For example, a view inflated for fragment_settings without its tag never
      // reaches case 30.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with a string literal, calling equals
      // on the literal so a non-String tag object simply compares false, and then either
      // constructs the binding or throws IllegalArgumentException with the received tag in the
      // message. No case falls through, because each block ends in a return or a throw.
      switch(localizedLayoutId) {
        // Worked example: R.layout.fragment_attention_for_disabling_pin looks up to 1, which lands
        // here. A tag of "layout/fragment_attention_for_disabling_pin_0" returns a new
        // FragmentAttentionForDisablingPinBindingImpl. Any other tag, such as
        // "layout/fragment_settings_0", reaches the throw below.
        case  LAYOUT_FRAGMENTATTENTIONFORDISABLINGPIN: {
          if ("layout/fragment_attention_for_disabling_pin_0".equals(tag)) {
            return new FragmentAttentionForDisablingPinBindingImpl(component, view);
          }
          // The mismatch is reported instead of returning null, so a view whose tag names a
          // different layout cannot be quietly bound with the wrong class.
          throw new IllegalArgumentException("The tag for fragment_attention_for_disabling_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOTOPUP: {
          if ("layout/fragment_auto_top_up_0".equals(tag)) {
            return new FragmentAutoTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOTOPUPCHANGED: {
          if ("layout/fragment_auto_top_up_changed_0".equals(tag)) {
            return new FragmentAutoTopUpChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_top_up_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOTOPUPDISABLED: {
          if ("layout/fragment_auto_top_up_disabled_0".equals(tag)) {
            return new FragmentAutoTopUpDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_top_up_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOTOPUPENABLED: {
          if ("layout/fragment_auto_top_up_enabled_0".equals(tag)) {
            return new FragmentAutoTopUpEnabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_top_up_enabled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDREMOVED: {
          if ("layout/fragment_card_removed_0".equals(tag)) {
            return new FragmentCardRemovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_removed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSETTINGS: {
          if ("layout/fragment_card_settings_0".equals(tag)) {
            return new FragmentCardSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETECARDCONFIRMATION: {
          if ("layout/fragment_delete_card_confirmation_0".equals(tag)) {
            return new FragmentDeleteCardConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_card_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETECARDFINANCES: {
          if ("layout/fragment_delete_card_finances_0".equals(tag)) {
            return new FragmentDeleteCardFinancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_card_finances is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISABLEAUTOTOPUP: {
          if ("layout/fragment_disable_auto_top_up_0".equals(tag)) {
            return new FragmentDisableAutoTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disable_auto_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPERSONALINFO: {
          if ("layout/fragment_edit_personal_info_0".equals(tag)) {
            return new FragmentEditPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILOTP: {
          if ("layout/fragment_email_otp_0".equals(tag)) {
            return new FragmentEmailOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERAUTOTOPUP: {
          if ("layout/fragment_enter_auto_top_up_0".equals(tag)) {
            return new FragmentEnterAutoTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_auto_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTEREMAILOTP: {
          if ("layout/fragment_enter_email_otp_0".equals(tag)) {
            return new FragmentEnterEmailOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_email_otp is invalid. Received: " + tag);
        }
        // Matching is exact string equality, not a prefix test. The tag
        // "layout/fragment_finance_auto_top_up_cancel_0" therefore fails this case even though it
        // starts with "layout/fragment_finance", and it only succeeds under case 16.
        case  LAYOUT_FRAGMENTFINANCE: {
          if ("layout/fragment_finance_0".equals(tag)) {
            return new FragmentFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCEAUTOTOPUPCANCEL: {
          if ("layout/fragment_finance_auto_top_up_cancel_0".equals(tag)) {
            return new FragmentFinanceAutoTopUpCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_auto_top_up_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEBUNDLEDISABLE: {
          if ("layout/fragment_free_bundle_disable_0".equals(tag)) {
            return new FragmentFreeBundleDisableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_bundle_disable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEBUNDLEISSETUP: {
          if ("layout/fragment_free_bundle_is_set_up_0".equals(tag)) {
            return new FragmentFreeBundleIsSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_bundle_is_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEBUNDLEOPTOUTSUCCESS: {
          if ("layout/fragment_free_bundle_opt_out_success_0".equals(tag)) {
            return new FragmentFreeBundleOptOutSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_bundle_opt_out_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINNUMBER: {
          if ("layout/fragment_login_number_0".equals(tag)) {
            return new FragmentLoginNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINNUMBERCHANGEDSUCCESS: {
          if ("layout/fragment_login_number_changed_success_0".equals(tag)) {
            return new FragmentLoginNumberChangedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_number_changed_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALSETTINGS: {
          if ("layout/fragment_personal_settings_0".equals(tag)) {
            return new FragmentPersonalSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINANDPASSWORDSECURITY: {
          if ("layout/fragment_pin_and_password_security_0".equals(tag)) {
            return new FragmentPinAndPasswordSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_and_password_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCHANGEDSUCCESS: {
          if ("layout/fragment_pin_changed_success_0".equals(tag)) {
            return new FragmentPinChangedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_changed_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCREATEDSUCCESS: {
          if ("layout/fragment_pin_created_success_0".equals(tag)) {
            return new FragmentPinCreatedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_created_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINFORGOT: {
          if ("layout/fragment_pin_forgot_0".equals(tag)) {
            return new FragmentPinForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINHASBEENDISABLED: {
          if ("layout/fragment_pin_has_been_disabled_0".equals(tag)) {
            return new FragmentPinHasBeenDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_has_been_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYANDSECURITY: {
          if ("layout/fragment_privacy_and_security_0".equals(tag)) {
            return new FragmentPrivacyAndSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: internal number 30 accepts only
        // "layout/fragment_settings_0", which is also the key that getLayoutId maps back to
        // R.layout.fragment_settings.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPAUTOTOPUP: {
          if ("layout/fragment_setup_auto_top_up_0".equals(tag)) {
            return new FragmentSetupAutoTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_auto_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARECODE: {
          if ("layout/fragment_share_code_0".equals(tag)) {
            return new FragmentShareCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSFULDELETECARD: {
          if ("layout/fragment_successful_delete_card_0".equals(tag)) {
            return new FragmentSuccessfulDeleteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_successful_delete_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSFULFINANCEAUTOTOPUPCANCEL: {
          if ("layout/fragment_successful_finance_auto_top_up_cancel_0".equals(tag)) {
            return new FragmentSuccessfulFinanceAutoTopUpCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_successful_finance_auto_top_up_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSFULUPDATEDETAILS: {
          if ("layout/fragment_successful_update_details_0".equals(tag)) {
            return new FragmentSuccessfulUpdateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_successful_update_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUPCARDADDEDSUCCESS: {
          if ("layout/fragment_top_up_card_added_success_0".equals(tag)) {
            return new FragmentTopUpCardAddedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_up_card_added_success is invalid. Received: " + tag);
        }
        // Last case, internal number 38, equal to the capacity given to both lookup tables. A new
        // layout would need number 39 and an entry in each table.
        case  LAYOUT_FRAGMENTUPDATEDETAILSVIASUPPORT: {
          if ("layout/fragment_update_details_via_support_0".equals(tag)) {
            return new FragmentUpdateDetailsViaSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_details_via_support is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case for a known id either returns or throws. Null here means this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Every path through this method ends in
   * null or an exception, so it never produces a binding. Its only effect for a known layout is to
   * throw when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither case can raise an
    // index or null-pointer error from the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so a layout id from another module gives 0
    // and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view method, so an untagged root fails the
        // same way whichever overload is used.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and also for known layouts whose first view is tagged, since no
    // switch follows the tag check.
    return null;
  }

  /**
   * Reverses the tag scheme used in getDataBinder: given a root tag string, it returns the
   * R.layout id of the layout that tag names, or 0 when the tag is null or not one of this
   * module's 38 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so a null tag yields 0 without touching the holder class. This also means a
    // null tag alone does not trigger loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that holder and fills its map. For
    // example, "layout/fragment_pin_forgot_0" returns R.layout.fragment_pin_forgot, while
    // "layout/fragment_pin_forgot_1" or any other unknown string gets null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, so a missing tag becomes 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small binding-variable number into its name by reading InnerBrLookup. For example, 1
   * gives "data" and 2 gives "viewModel". Any key outside 0 to 2, including negative numbers,
   * gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of five fresh mapper instances on each call, one for the androidx base
   * adapters and one for each of four other modules. The initial capacity of 5 equals the number
   * of add calls, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first; the order of this list is the only order
    // information this method provides to its caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four entries are the mappers of the base, core, domain and repositories
    // modules. Each is referred to by its fully qualified name, because every one shares the
    // simple name DataBinderMapperImpl with this class.
    result.add(new com.ralmedor.base.DataBinderMapperImpl());
    result.add(new com.ralmedor.core.DataBinderMapperImpl());
    result.add(new com.ralmedor.domain.DataBinderMapperImpl());
    result.add(new com.ralmedor.repositories.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate nested class, so its SparseArray is built only when convertBrIdToString first reads
   * sKeys, under the JVM's once-only class initialization, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below, giving dense keys 0, 1 and 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 is reserved for "_all", ahead of the variable names "data" and "viewModel" at keys 1
      // and 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * A holder class like InnerBrLookup, initialized on the first getLayoutId call with a non-null
   * tag. Its keys must be spelled exactly as the tag literals in getDataBinder's switch, or a tag
   * accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 38 up to a table of 64 buckets, with a resize
     * threshold of 48 at the default load factor of 0.75. The 38 entries below therefore fit
     * without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, written
      // fully qualified. The value this first entry produces therefore also looks up to internal
      // number 1 there.
      sKeys.put("layout/fragment_attention_for_disabling_pin_0", com.ralmedor.settings.R.layout.fragment_attention_for_disabling_pin);
      sKeys.put("layout/fragment_auto_top_up_0", com.ralmedor.settings.R.layout.fragment_auto_top_up);
      sKeys.put("layout/fragment_auto_top_up_changed_0", com.ralmedor.settings.R.layout.fragment_auto_top_up_changed);
      sKeys.put("layout/fragment_auto_top_up_disabled_0", com.ralmedor.settings.R.layout.fragment_auto_top_up_disabled);
      sKeys.put("layout/fragment_auto_top_up_enabled_0", com.ralmedor.settings.R.layout.fragment_auto_top_up_enabled);
      sKeys.put("layout/fragment_card_removed_0", com.ralmedor.settings.R.layout.fragment_card_removed);
      sKeys.put("layout/fragment_card_settings_0", com.ralmedor.settings.R.layout.fragment_card_settings);
      sKeys.put("layout/fragment_delete_card_confirmation_0", com.ralmedor.settings.R.layout.fragment_delete_card_confirmation);
      sKeys.put("layout/fragment_delete_card_finances_0", com.ralmedor.settings.R.layout.fragment_delete_card_finances);
      sKeys.put("layout/fragment_disable_auto_top_up_0", com.ralmedor.settings.R.layout.fragment_disable_auto_top_up);
      sKeys.put("layout/fragment_edit_personal_info_0", com.ralmedor.settings.R.layout.fragment_edit_personal_info);
      sKeys.put("layout/fragment_email_otp_0", com.ralmedor.settings.R.layout.fragment_email_otp);
      sKeys.put("layout/fragment_enter_auto_top_up_0", com.ralmedor.settings.R.layout.fragment_enter_auto_top_up);
      sKeys.put("layout/fragment_enter_email_otp_0", com.ralmedor.settings.R.layout.fragment_enter_email_otp);
      sKeys.put("layout/fragment_finance_0", com.ralmedor.settings.R.layout.fragment_finance);
      sKeys.put("layout/fragment_finance_auto_top_up_cancel_0", com.ralmedor.settings.R.layout.fragment_finance_auto_top_up_cancel);
      sKeys.put("layout/fragment_free_bundle_disable_0", com.ralmedor.settings.R.layout.fragment_free_bundle_disable);
      sKeys.put("layout/fragment_free_bundle_is_set_up_0", com.ralmedor.settings.R.layout.fragment_free_bundle_is_set_up);
      sKeys.put("layout/fragment_free_bundle_opt_out_success_0", com.ralmedor.settings.R.layout.fragment_free_bundle_opt_out_success);
      sKeys.put("layout/fragment_login_number_0", com.ralmedor.settings.R.layout.fragment_login_number);
      sKeys.put("layout/fragment_login_number_changed_success_0", com.ralmedor.settings.R.layout.fragment_login_number_changed_success);
      sKeys.put("layout/fragment_notifications_0", com.ralmedor.settings.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_personal_settings_0", com.ralmedor.settings.R.layout.fragment_personal_settings);
      sKeys.put("layout/fragment_pin_and_password_security_0", com.ralmedor.settings.R.layout.fragment_pin_and_password_security);
      sKeys.put("layout/fragment_pin_changed_success_0", com.ralmedor.settings.R.layout.fragment_pin_changed_success);
      sKeys.put("layout/fragment_pin_created_success_0", com.ralmedor.settings.R.layout.fragment_pin_created_success);
      sKeys.put("layout/fragment_pin_forgot_0", com.ralmedor.settings.R.layout.fragment_pin_forgot);
      sKeys.put("layout/fragment_pin_has_been_disabled_0", com.ralmedor.settings.R.layout.fragment_pin_has_been_disabled);
      sKeys.put("layout/fragment_privacy_and_security_0", com.ralmedor.settings.R.layout.fragment_privacy_and_security);
      sKeys.put("layout/fragment_settings_0", com.ralmedor.settings.R.layout.fragment_settings);
      sKeys.put("layout/fragment_setup_auto_top_up_0", com.ralmedor.settings.R.layout.fragment_setup_auto_top_up);
      sKeys.put("layout/fragment_share_code_0", com.ralmedor.settings.R.layout.fragment_share_code);
      sKeys.put("layout/fragment_subscription_0", com.ralmedor.settings.R.layout.fragment_subscription);
      sKeys.put("layout/fragment_successful_delete_card_0", com.ralmedor.settings.R.layout.fragment_successful_delete_card);
      sKeys.put("layout/fragment_successful_finance_auto_top_up_cancel_0", com.ralmedor.settings.R.layout.fragment_successful_finance_auto_top_up_cancel);
      sKeys.put("layout/fragment_successful_update_details_0", com.ralmedor.settings.R.layout.fragment_successful_update_details);
      sKeys.put("layout/fragment_top_up_card_added_success_0", com.ralmedor.settings.R.layout.fragment_top_up_card_added_success);
      // Final entry, the 38th. Together with case 38 and the last lookup put, it completes the
      // three-way correspondence for fragment_update_details_via_support.
      sKeys.put("layout/fragment_update_details_via_support_0", com.ralmedor.settings.R.layout.fragment_update_details_via_support);
    }
  }
}
