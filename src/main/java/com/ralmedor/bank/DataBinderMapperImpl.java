/*
 * Builds the data binding object for an inflated layout root of this module, and answers the
 * reverse lookups that the data binding runtime makes. A layout resource id is first turned into a
 * local id from 1 to 133 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires a root tag
 * and handles ids 1 to 27 itself. It hands ids 28 to 66, 67 to 100 and 101 to 133 to three private
 * helpers. Every branch compares the tag with one expected string and throws on a mismatch.
 * getLayoutId, convertBrIdToString and collectDependencies read only static tables, and those
 * tables are filled once in static initializers.
 */
package com.ralmedor.bank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.bank.R.layout;
import com.ralmedor.bank.databinding.DelegateDayBindingImpl;
import com.ralmedor.bank.databinding.DelegateEmptyHistoryBindingImpl;
import com.ralmedor.bank.databinding.DelegateHistoryItemBindingImpl;
import com.ralmedor.bank.databinding.DelegateSpaceItemBindingImpl;
import com.ralmedor.bank.databinding.FragmentAboutTtmFinanceBindingImpl;
import com.ralmedor.bank.databinding.FragmentAccountBindingImpl;
import com.ralmedor.bank.databinding.FragmentAccountDetailBindingImpl;
import com.ralmedor.bank.databinding.FragmentBankBindingImpl;
import com.ralmedor.bank.databinding.FragmentBankNotAllowedBindingImpl;
import com.ralmedor.bank.databinding.FragmentCameraBindingImpl;
import com.ralmedor.bank.databinding.FragmentCantUseFinancesBindingImpl;
import com.ralmedor.bank.databinding.FragmentCardCloseBindingImpl;
import com.ralmedor.bank.databinding.FragmentCardHistoryBindingImpl;
import com.ralmedor.bank.databinding.FragmentCardHolderInfoBindingImpl;
import com.ralmedor.bank.databinding.FragmentCardHolderInfoCantEditBindingImpl;
import com.ralmedor.bank.databinding.FragmentCardInactiveBindingImpl;
import com.ralmedor.bank.databinding.FragmentCardLimitsBindingImpl;
import com.ralmedor.bank.databinding.FragmentCardSecurityBindingImpl;
import com.ralmedor.bank.databinding.FragmentChangeEmailBindingImpl;
import com.ralmedor.bank.databinding.FragmentCheckingInformationBindingImpl;
import com.ralmedor.bank.databinding.FragmentChooseCardToOrderBindingImpl;
import com.ralmedor.bank.databinding.FragmentCloseBankBindingImpl;
import com.ralmedor.bank.databinding.FragmentCompleteCardPinOtpBindingImpl;
import com.ralmedor.bank.databinding.FragmentConfirmAmountBindingImpl;
import com.ralmedor.bank.databinding.FragmentConfirmPersonalDetailsBindingImpl;
import com.ralmedor.bank.databinding.FragmentCreatePasswordBindingImpl;
import com.ralmedor.bank.databinding.FragmentCreatingFinanceAccountBindingImpl;
import com.ralmedor.bank.databinding.FragmentCurrentScheduledAutoTopUpBindingImpl;
import com.ralmedor.bank.databinding.FragmentDeleteScheduledBindingImpl;
import com.ralmedor.bank.databinding.FragmentDepositMoneyBindingImpl;
import com.ralmedor.bank.databinding.FragmentEditAutoTopUpBindingImpl;
import com.ralmedor.bank.databinding.FragmentEditCommentBindingImpl;
import com.ralmedor.bank.databinding.FragmentEditScheduledBindingImpl;
import com.ralmedor.bank.databinding.FragmentEmailCheckBindingImpl;
import com.ralmedor.bank.databinding.FragmentEmailEditingBindingImpl;
import com.ralmedor.bank.databinding.FragmentEmailIsNotVerifiedBindingImpl;
import com.ralmedor.bank.databinding.FragmentEmailVerificationDeeplinkBindingImpl;
import com.ralmedor.bank.databinding.FragmentEnterAddressBindingImpl;
import com.ralmedor.bank.databinding.FragmentEnterBirthdayBindingImpl;
import com.ralmedor.bank.databinding.FragmentEnterCodeBindingImpl;
import com.ralmedor.bank.databinding.FragmentEnterLastFourPanDigitsBindingImpl;
import com.ralmedor.bank.databinding.FragmentEnterPasswordBindingImpl;
import com.ralmedor.bank.databinding.FragmentEnterPasswordBindingV26Impl;
import com.ralmedor.bank.databinding.FragmentEnterPersonalDetailsBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorAccountsNotEmptyBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorAddedGpayBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorArtefactsDownloadingBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorBackendBankBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorCreatingBankBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorCreatingCardBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorIncorrectDocumentTypesBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorLimitBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorNotMatchingDataBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorOperatorDecisionBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorSomethingWentWrongBindingImpl;
import com.ralmedor.bank.databinding.FragmentErrorVerificationProcessFailedBindingImpl;
import com.ralmedor.bank.databinding.FragmentExchangeBindingImpl;
import com.ralmedor.bank.databinding.FragmentExchangeDetailsBindingImpl;
import com.ralmedor.bank.databinding.FragmentExchangeSuccessBindingImpl;
import com.ralmedor.bank.databinding.FragmentFinancesOnboardingBindingImpl;
import com.ralmedor.bank.databinding.FragmentFreezeCardBindingImpl;
import com.ralmedor.bank.databinding.FragmentIncorrectCardNumberBindingImpl;
import com.ralmedor.bank.databinding.FragmentInsufficientFundsBindingImpl;
import com.ralmedor.bank.databinding.FragmentLessThenEighteenBindingImpl;
import com.ralmedor.bank.databinding.FragmentLoginDisabledBindingImpl;
import com.ralmedor.bank.databinding.FragmentLostAndStolenBindingImpl;
import com.ralmedor.bank.databinding.FragmentMonthlyLimitsBindingImpl;
import com.ralmedor.bank.databinding.FragmentNextScheduledPaymentSelectorBindingImpl;
import com.ralmedor.bank.databinding.FragmentOperationUnavailableBindingImpl;
import com.ralmedor.bank.databinding.FragmentOrderCardBindingImpl;
import com.ralmedor.bank.databinding.FragmentOtpToRestorePasswordBindingImpl;
import com.ralmedor.bank.databinding.FragmentPersonalDataClarificationBindingImpl;
import com.ralmedor.bank.databinding.FragmentPinCodeBindingImpl;
import com.ralmedor.bank.databinding.FragmentReactivateAccountsBindingImpl;
import com.ralmedor.bank.databinding.FragmentRestorePasswordInstructionBindingImpl;
import com.ralmedor.bank.databinding.FragmentScheduledAutoTopUpDetailsBindingImpl;
import com.ralmedor.bank.databinding.FragmentScheduledBindingImpl;
import com.ralmedor.bank.databinding.FragmentScheduledSelectorBindingImpl;
import com.ralmedor.bank.databinding.FragmentScheduledTransactionDetailsBindingImpl;
import com.ralmedor.bank.databinding.FragmentSelectAddressBindingImpl;
import com.ralmedor.bank.databinding.FragmentSelectPostcodeBindingImpl;
import com.ralmedor.bank.databinding.FragmentSendEnterOtpBindingImpl;
import com.ralmedor.bank.databinding.FragmentSendListTtmContactsBindingImpl;
import com.ralmedor.bank.databinding.FragmentSendSuccessBindingImpl;
import com.ralmedor.bank.databinding.FragmentSendToRecipientDetailsBindingImpl;
import com.ralmedor.bank.databinding.FragmentSendTransferBindingImpl;
import com.ralmedor.bank.databinding.FragmentSendTransferInfoBindingImpl;
import com.ralmedor.bank.databinding.FragmentSendUnavailableContactBindingImpl;
import com.ralmedor.bank.databinding.FragmentSetCardLimitsBindingImpl;
import com.ralmedor.bank.databinding.FragmentSingleCardBindingImpl;
import com.ralmedor.bank.databinding.FragmentSpeciallyDesignCardBindingImpl;
import com.ralmedor.bank.databinding.FragmentStartEmailConfirmationBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulActivationBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulActivationCardBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulAddedToGpayBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulBankClosingBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulCardCloseBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulCardIssuingBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulCardPinSetBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulChangePinCodeBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulCreateScheduledBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulDeleteRegularBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulPasswordCreationBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulTierUpgradeBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulTopUpBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulUnpinRecentBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulUpdatedScheduledPaymentsBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulUploadedDocumentsBindingImpl;
import com.ralmedor.bank.databinding.FragmentSuccessfulVerificationBindingImpl;
import com.ralmedor.bank.databinding.FragmentSumSubBindingImpl;
import com.ralmedor.bank.databinding.FragmentTermsAndConditionsBindingImpl;
import com.ralmedor.bank.databinding.FragmentTierOneThreeUnreachableBindingImpl;
import com.ralmedor.bank.databinding.FragmentTierUpgradeErrorBindingImpl;
import com.ralmedor.bank.databinding.FragmentTopUpAccountBindingImpl;
import com.ralmedor.bank.databinding.FragmentTopUpLimitBindingImpl;
import com.ralmedor.bank.databinding.FragmentTransactionDetailsBindingImpl;
import com.ralmedor.bank.databinding.FragmentTransactionDetailsPdfBindingImpl;
import com.ralmedor.bank.databinding.FragmentTransactionRejectedBindingImpl;
import com.ralmedor.bank.databinding.FragmentUnblockPinCvcBindingImpl;
import com.ralmedor.bank.databinding.FragmentUnpinRecentBindingImpl;
import com.ralmedor.bank.databinding.FragmentUpgradeToTierThreeBindingImpl;
import com.ralmedor.bank.databinding.FragmentVerificationRequestDeclinedBindingImpl;
import com.ralmedor.bank.databinding.FragmentViewChangePinBindingImpl;
import com.ralmedor.bank.databinding.FragmentWarningBindingImpl;
import com.ralmedor.bank.databinding.FragmentYourCardsBindingImpl;
import com.ralmedor.bank.databinding.ItemAccountBindingImpl;
import com.ralmedor.bank.databinding.ItemAccountSelectorBindingImpl;
import com.ralmedor.bank.databinding.ItemAddPhotoBindingImpl;
import com.ralmedor.bank.databinding.ItemCardActiveBindingImpl;
import com.ralmedor.bank.databinding.ItemCardDeliveredBindingImpl;
import com.ralmedor.bank.databinding.ItemContactBindingImpl;
import com.ralmedor.bank.databinding.ItemFreeGbBindingImpl;
import com.ralmedor.bank.databinding.ItemScheduledSelectorBindingImpl;
import com.ralmedor.bank.databinding.ItemUploadedPhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module. It declares no instance
 * fields, so every instance reads the same static tables. Each successful getDataBinder call
 * constructs a new binding instance over the view it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". The constants run without gaps up to
   * 133, in alphabetical order of layout name.
   */
  private static final int LAYOUT_DELEGATEDAY = 1;

  /**
   * Each constant is a static final int initialised with a literal, which makes it a compile-time
   * constant. Switch case labels need compile-time constants, so these constants can serve both as
   * table values and as case labels.
   */
  private static final int LAYOUT_DELEGATEEMPTYHISTORY = 2;

  private static final int LAYOUT_DELEGATEHISTORYITEM = 3;

  private static final int LAYOUT_DELEGATESPACEITEM = 4;

  /**
   * Local id 5 is the first fragment_ layout. Ids 1 to 4 before it are the delegate_ layouts,
   * which the mapper treats exactly like the fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTABOUTTTMFINANCE = 5;

  private static final int LAYOUT_FRAGMENTACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 7;

  private static final int LAYOUT_FRAGMENTBANK = 8;

  private static final int LAYOUT_FRAGMENTBANKNOTALLOWED = 9;

  private static final int LAYOUT_FRAGMENTCAMERA = 10;

  private static final int LAYOUT_FRAGMENTCANTUSEFINANCES = 11;

  private static final int LAYOUT_FRAGMENTCARDCLOSE = 12;

  private static final int LAYOUT_FRAGMENTCARDHISTORY = 13;

  /**
   * fragment_card_holder_info (14) and fragment_card_holder_info_cant_edit (15) are separate
   * layouts. Each has its own local id, tag and binding class, so a shared name prefix never leads
   * to a shared binding.
   */
  private static final int LAYOUT_FRAGMENTCARDHOLDERINFO = 14;

  private static final int LAYOUT_FRAGMENTCARDHOLDERINFOCANTEDIT = 15;

  private static final int LAYOUT_FRAGMENTCARDINACTIVE = 16;

  private static final int LAYOUT_FRAGMENTCARDLIMITS = 17;

  private static final int LAYOUT_FRAGMENTCARDSECURITY = 18;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 19;

  private static final int LAYOUT_FRAGMENTCHECKINGINFORMATION = 20;

  private static final int LAYOUT_FRAGMENTCHOOSECARDTOORDER = 21;

  private static final int LAYOUT_FRAGMENTCLOSEBANK = 22;

  private static final int LAYOUT_FRAGMENTCOMPLETECARDPINOTP = 23;

  private static final int LAYOUT_FRAGMENTCONFIRMAMOUNT = 24;

  private static final int LAYOUT_FRAGMENTCONFIRMPERSONALDETAILS = 25;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 26;

  /**
   * 27 is the highest id that the inline switch in getDataBinder handles. Any larger id falls
   * through that switch to the range checks after it.
   */
  private static final int LAYOUT_FRAGMENTCREATINGFINANCEACCOUNT = 27;

  /**
   * 28 is the lowest id that internalGetViewDataBinding0 handles. The two ranges meet without a
   * gap, so every id from 1 upward has exactly one place where its case lives.
   */
  private static final int LAYOUT_FRAGMENTCURRENTSCHEDULEDAUTOTOPUP = 28;

  private static final int LAYOUT_FRAGMENTDELETESCHEDULED = 29;

  private static final int LAYOUT_FRAGMENTDEPOSITMONEY = 30;

  private static final int LAYOUT_FRAGMENTEDITAUTOTOPUP = 31;

  private static final int LAYOUT_FRAGMENTEDITCOMMENT = 32;

  private static final int LAYOUT_FRAGMENTEDITSCHEDULED = 33;

  private static final int LAYOUT_FRAGMENTEMAILCHECK = 34;

  private static final int LAYOUT_FRAGMENTEMAILEDITING = 35;

  private static final int LAYOUT_FRAGMENTEMAILISNOTVERIFIED = 36;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATIONDEEPLINK = 37;

  private static final int LAYOUT_FRAGMENTENTERADDRESS = 38;

  private static final int LAYOUT_FRAGMENTENTERBIRTHDAY = 39;

  private static final int LAYOUT_FRAGMENTENTERCODE = 40;

  private static final int LAYOUT_FRAGMENTENTERLASTFOURPANDIGITS = 41;

  /**
   * Local id 42 stands for one resource id that has two tagged variants, a plain layout and a
   * layout-v26 one. The tag, not the id, decides which of the two binding classes is built.
   */
  private static final int LAYOUT_FRAGMENTENTERPASSWORD = 42;

  private static final int LAYOUT_FRAGMENTENTERPERSONALDETAILS = 43;

  private static final int LAYOUT_FRAGMENTERRORACCOUNTSNOTEMPTY = 44;

  private static final int LAYOUT_FRAGMENTERRORADDEDGPAY = 45;

  private static final int LAYOUT_FRAGMENTERRORARTEFACTSDOWNLOADING = 46;

  private static final int LAYOUT_FRAGMENTERRORBACKENDBANK = 47;

  private static final int LAYOUT_FRAGMENTERRORCREATINGBANK = 48;

  private static final int LAYOUT_FRAGMENTERRORCREATINGCARD = 49;

  private static final int LAYOUT_FRAGMENTERRORINCORRECTDOCUMENTTYPES = 50;

  private static final int LAYOUT_FRAGMENTERRORLIMIT = 51;

  private static final int LAYOUT_FRAGMENTERRORNOTMATCHINGDATA = 52;

  private static final int LAYOUT_FRAGMENTERROROPERATORDECISION = 53;

  private static final int LAYOUT_FRAGMENTERRORSOMETHINGWENTWRONG = 54;

  private static final int LAYOUT_FRAGMENTERRORVERIFICATIONPROCESSFAILED = 55;

  private static final int LAYOUT_FRAGMENTEXCHANGE = 56;

  private static final int LAYOUT_FRAGMENTEXCHANGEDETAILS = 57;

  private static final int LAYOUT_FRAGMENTEXCHANGESUCCESS = 58;

  private static final int LAYOUT_FRAGMENTFINANCESONBOARDING = 59;

  private static final int LAYOUT_FRAGMENTFREEZECARD = 60;

  private static final int LAYOUT_FRAGMENTINCORRECTCARDNUMBER = 61;

  private static final int LAYOUT_FRAGMENTINSUFFICIENTFUNDS = 62;

  private static final int LAYOUT_FRAGMENTLESSTHENEIGHTEEN = 63;

  private static final int LAYOUT_FRAGMENTLOGINDISABLED = 64;

  private static final int LAYOUT_FRAGMENTLOSTANDSTOLEN = 65;

  /**
   * 66 is the bound that getDataBinder compares against before calling
   * internalGetViewDataBinding0. If this value or the bound in that check changes, ids would be
   * sent to a helper that has no case for them, and the lookup would return null.
   */
  private static final int LAYOUT_FRAGMENTMONTHLYLIMITS = 66;

  /**
   * 67 is the first id routed to internalGetViewDataBinding1, because it is the first value to
   * fail the check against 66 and pass the check against 100.
   */
  private static final int LAYOUT_FRAGMENTNEXTSCHEDULEDPAYMENTSELECTOR = 67;

  private static final int LAYOUT_FRAGMENTOPERATIONUNAVAILABLE = 68;

  private static final int LAYOUT_FRAGMENTORDERCARD = 69;

  private static final int LAYOUT_FRAGMENTOTPTORESTOREPASSWORD = 70;

  private static final int LAYOUT_FRAGMENTPERSONALDATACLARIFICATION = 71;

  private static final int LAYOUT_FRAGMENTPINCODE = 72;

  private static final int LAYOUT_FRAGMENTREACTIVATEACCOUNTS = 73;

  private static final int LAYOUT_FRAGMENTRESTOREPASSWORDINSTRUCTION = 74;

  private static final int LAYOUT_FRAGMENTSCHEDULED = 75;

  private static final int LAYOUT_FRAGMENTSCHEDULEDAUTOTOPUPDETAILS = 76;

  private static final int LAYOUT_FRAGMENTSCHEDULEDSELECTOR = 77;

  private static final int LAYOUT_FRAGMENTSCHEDULEDTRANSACTIONDETAILS = 78;

  private static final int LAYOUT_FRAGMENTSELECTADDRESS = 79;

  private static final int LAYOUT_FRAGMENTSELECTPOSTCODE = 80;

  private static final int LAYOUT_FRAGMENTSENDENTEROTP = 81;

  private static final int LAYOUT_FRAGMENTSENDLISTTTMCONTACTS = 82;

  private static final int LAYOUT_FRAGMENTSENDSUCCESS = 83;

  private static final int LAYOUT_FRAGMENTSENDTORECIPIENTDETAILS = 84;

  private static final int LAYOUT_FRAGMENTSENDTRANSFER = 85;

  private static final int LAYOUT_FRAGMENTSENDTRANSFERINFO = 86;

  private static final int LAYOUT_FRAGMENTSENDUNAVAILABLECONTACT = 87;

  private static final int LAYOUT_FRAGMENTSETCARDLIMITS = 88;

  private static final int LAYOUT_FRAGMENTSINGLECARD = 89;

  private static final int LAYOUT_FRAGMENTSPECIALLYDESIGNCARD = 90;

  private static final int LAYOUT_FRAGMENTSTARTEMAILCONFIRMATION = 91;

  private static final int LAYOUT_FRAGMENTSUCCESSFULACTIVATION = 92;

  private static final int LAYOUT_FRAGMENTSUCCESSFULACTIVATIONCARD = 93;

  private static final int LAYOUT_FRAGMENTSUCCESSFULADDEDTOGPAY = 94;

  private static final int LAYOUT_FRAGMENTSUCCESSFULBANKCLOSING = 95;

  private static final int LAYOUT_FRAGMENTSUCCESSFULCARDCLOSE = 96;

  private static final int LAYOUT_FRAGMENTSUCCESSFULCARDISSUING = 97;

  private static final int LAYOUT_FRAGMENTSUCCESSFULCARDPINSET = 98;

  private static final int LAYOUT_FRAGMENTSUCCESSFULCHANGEPINCODE = 99;

  /**
   * 100 is the upper bound for internalGetViewDataBinding1. getDataBinder compares against this
   * constant by name, so the boundary sits here and not in a literal.
   */
  private static final int LAYOUT_FRAGMENTSUCCESSFULCREATESCHEDULED = 100;

  /**
   * 101 is the first id for internalGetViewDataBinding2. Every id above 100 goes to that helper,
   * and no upper bound is checked before the call.
   */
  private static final int LAYOUT_FRAGMENTSUCCESSFULDELETEREGULAR = 101;

  private static final int LAYOUT_FRAGMENTSUCCESSFULPASSWORDCREATION = 102;

  private static final int LAYOUT_FRAGMENTSUCCESSFULTIERUPGRADE = 103;

  private static final int LAYOUT_FRAGMENTSUCCESSFULTOPUP = 104;

  private static final int LAYOUT_FRAGMENTSUCCESSFULUNPINRECENT = 105;

  private static final int LAYOUT_FRAGMENTSUCCESSFULUPDATEDSCHEDULEDPAYMENTS = 106;

  private static final int LAYOUT_FRAGMENTSUCCESSFULUPLOADEDDOCUMENTS = 107;

  private static final int LAYOUT_FRAGMENTSUCCESSFULVERIFICATION = 108;

  private static final int LAYOUT_FRAGMENTSUMSUB = 109;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 110;

  private static final int LAYOUT_FRAGMENTTIERONETHREEUNREACHABLE = 111;

  private static final int LAYOUT_FRAGMENTTIERUPGRADEERROR = 112;

  private static final int LAYOUT_FRAGMENTTOPUPACCOUNT = 113;

  private static final int LAYOUT_FRAGMENTTOPUPLIMIT = 114;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 115;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILSPDF = 116;

  private static final int LAYOUT_FRAGMENTTRANSACTIONREJECTED = 117;

  private static final int LAYOUT_FRAGMENTUNBLOCKPINCVC = 118;

  private static final int LAYOUT_FRAGMENTUNPINRECENT = 119;

  private static final int LAYOUT_FRAGMENTUPGRADETOTIERTHREE = 120;

  private static final int LAYOUT_FRAGMENTVERIFICATIONREQUESTDECLINED = 121;

  private static final int LAYOUT_FRAGMENTVIEWCHANGEPIN = 122;

  private static final int LAYOUT_FRAGMENTWARNING = 123;

  /**
   * Local id 124 is the last fragment_ layout. Everything after it is an item_ layout.
   */
  private static final int LAYOUT_FRAGMENTYOURCARDS = 124;

  /**
   * Ids 125 to 133 are the item_ layouts. They get bindings through the same tag check as the
   * screens, and all of them fall in the range of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMACCOUNT = 125;

  private static final int LAYOUT_ITEMACCOUNTSELECTOR = 126;

  private static final int LAYOUT_ITEMADDPHOTO = 127;

  private static final int LAYOUT_ITEMCARDACTIVE = 128;

  private static final int LAYOUT_ITEMCARDDELIVERED = 129;

  private static final int LAYOUT_ITEMCONTACT = 130;

  private static final int LAYOUT_ITEMFREEGB = 131;

  private static final int LAYOUT_ITEMSCHEDULEDSELECTOR = 132;

  /**
   * 133 is the highest local id and also the number of distinct layouts. It matches the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMUPLOADEDPHOTO = 133;

  /**
   * Maps each layout resource id from R.layout, imported here as layout, to its local id. The
   * capacity of 133 gives one slot per layout; it is only a starting size, and SparseIntArray
   * grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // Runs once when the class initialises, before any method can read the table. Each put uses
    // the resource id of a different layout, so no entry overwrites another. After the last put
    // the array holds 133 pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.delegate_day, LAYOUT_DELEGATEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.delegate_empty_history, LAYOUT_DELEGATEEMPTYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.delegate_history_item, LAYOUT_DELEGATEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.delegate_space_item, LAYOUT_DELEGATESPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_about_ttm_finance, LAYOUT_FRAGMENTABOUTTTMFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_bank, LAYOUT_FRAGMENTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_bank_not_allowed, LAYOUT_FRAGMENTBANKNOTALLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_cant_use_finances, LAYOUT_FRAGMENTCANTUSEFINANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_card_close, LAYOUT_FRAGMENTCARDCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_card_history, LAYOUT_FRAGMENTCARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_card_holder_info, LAYOUT_FRAGMENTCARDHOLDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_card_holder_info_cant_edit, LAYOUT_FRAGMENTCARDHOLDERINFOCANTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_card_inactive, LAYOUT_FRAGMENTCARDINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_card_limits, LAYOUT_FRAGMENTCARDLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_card_security, LAYOUT_FRAGMENTCARDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_checking_information, LAYOUT_FRAGMENTCHECKINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_choose_card_to_order, LAYOUT_FRAGMENTCHOOSECARDTOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_close_bank, LAYOUT_FRAGMENTCLOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_complete_card_pin_otp, LAYOUT_FRAGMENTCOMPLETECARDPINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_confirm_amount, LAYOUT_FRAGMENTCONFIRMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_confirm_personal_details, LAYOUT_FRAGMENTCONFIRMPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_create_password, LAYOUT_FRAGMENTCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_creating_finance_account, LAYOUT_FRAGMENTCREATINGFINANCEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_current_scheduled_auto_top_up, LAYOUT_FRAGMENTCURRENTSCHEDULEDAUTOTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_delete_scheduled, LAYOUT_FRAGMENTDELETESCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_deposit_money, LAYOUT_FRAGMENTDEPOSITMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_edit_auto_top_up, LAYOUT_FRAGMENTEDITAUTOTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_edit_comment, LAYOUT_FRAGMENTEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_edit_scheduled, LAYOUT_FRAGMENTEDITSCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_email_check, LAYOUT_FRAGMENTEMAILCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_email_editing, LAYOUT_FRAGMENTEMAILEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_email_is_not_verified, LAYOUT_FRAGMENTEMAILISNOTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_email_verification_deeplink, LAYOUT_FRAGMENTEMAILVERIFICATIONDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_enter_address, LAYOUT_FRAGMENTENTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_enter_birthday, LAYOUT_FRAGMENTENTERBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_enter_code, LAYOUT_FRAGMENTENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_enter_last_four_pan_digits, LAYOUT_FRAGMENTENTERLASTFOURPANDIGITS);
    // fragment_enter_password has a single entry here even though two binding classes exist for
    // it. The choice between them happens later, on the view tag, because both variants share this
    // one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_enter_password, LAYOUT_FRAGMENTENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_enter_personal_details, LAYOUT_FRAGMENTENTERPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_accounts_not_empty, LAYOUT_FRAGMENTERRORACCOUNTSNOTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_added_gpay, LAYOUT_FRAGMENTERRORADDEDGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_artefacts_downloading, LAYOUT_FRAGMENTERRORARTEFACTSDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_backend_bank, LAYOUT_FRAGMENTERRORBACKENDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_creating_bank, LAYOUT_FRAGMENTERRORCREATINGBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_creating_card, LAYOUT_FRAGMENTERRORCREATINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_incorrect_document_types, LAYOUT_FRAGMENTERRORINCORRECTDOCUMENTTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_limit, LAYOUT_FRAGMENTERRORLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_not_matching_data, LAYOUT_FRAGMENTERRORNOTMATCHINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_operator_decision, LAYOUT_FRAGMENTERROROPERATORDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_something_went_wrong, LAYOUT_FRAGMENTERRORSOMETHINGWENTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_error_verification_process_failed, LAYOUT_FRAGMENTERRORVERIFICATIONPROCESSFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_exchange, LAYOUT_FRAGMENTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_exchange_details, LAYOUT_FRAGMENTEXCHANGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_exchange_success, LAYOUT_FRAGMENTEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_finances_onboarding, LAYOUT_FRAGMENTFINANCESONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_freeze_card, LAYOUT_FRAGMENTFREEZECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_incorrect_card_number, LAYOUT_FRAGMENTINCORRECTCARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_insufficient_funds, LAYOUT_FRAGMENTINSUFFICIENTFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_less_then_eighteen, LAYOUT_FRAGMENTLESSTHENEIGHTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_login_disabled, LAYOUT_FRAGMENTLOGINDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_lost_and_stolen, LAYOUT_FRAGMENTLOSTANDSTOLEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_monthly_limits, LAYOUT_FRAGMENTMONTHLYLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_next_scheduled_payment_selector, LAYOUT_FRAGMENTNEXTSCHEDULEDPAYMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_operation_unavailable, LAYOUT_FRAGMENTOPERATIONUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_order_card, LAYOUT_FRAGMENTORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_otp_to_restore_password, LAYOUT_FRAGMENTOTPTORESTOREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_personal_data_clarification, LAYOUT_FRAGMENTPERSONALDATACLARIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_pin_code, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_reactivate_accounts, LAYOUT_FRAGMENTREACTIVATEACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_restore_password_instruction, LAYOUT_FRAGMENTRESTOREPASSWORDINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_scheduled, LAYOUT_FRAGMENTSCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_scheduled_auto_top_up_details, LAYOUT_FRAGMENTSCHEDULEDAUTOTOPUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_scheduled_selector, LAYOUT_FRAGMENTSCHEDULEDSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_scheduled_transaction_details, LAYOUT_FRAGMENTSCHEDULEDTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_select_postcode, LAYOUT_FRAGMENTSELECTPOSTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_send_enter_otp, LAYOUT_FRAGMENTSENDENTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_send_list_ttm_contacts, LAYOUT_FRAGMENTSENDLISTTTMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_send_success, LAYOUT_FRAGMENTSENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_send_to_recipient_details, LAYOUT_FRAGMENTSENDTORECIPIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_send_transfer, LAYOUT_FRAGMENTSENDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_send_transfer_info, LAYOUT_FRAGMENTSENDTRANSFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_send_unavailable_contact, LAYOUT_FRAGMENTSENDUNAVAILABLECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_set_card_limits, LAYOUT_FRAGMENTSETCARDLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_single_card, LAYOUT_FRAGMENTSINGLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_specially_design_card, LAYOUT_FRAGMENTSPECIALLYDESIGNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_start_email_confirmation, LAYOUT_FRAGMENTSTARTEMAILCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_activation, LAYOUT_FRAGMENTSUCCESSFULACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_activation_card, LAYOUT_FRAGMENTSUCCESSFULACTIVATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_added_to_gpay, LAYOUT_FRAGMENTSUCCESSFULADDEDTOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_bank_closing, LAYOUT_FRAGMENTSUCCESSFULBANKCLOSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_card_close, LAYOUT_FRAGMENTSUCCESSFULCARDCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_card_issuing, LAYOUT_FRAGMENTSUCCESSFULCARDISSUING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_card_pin_set, LAYOUT_FRAGMENTSUCCESSFULCARDPINSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_change_pin_code, LAYOUT_FRAGMENTSUCCESSFULCHANGEPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_create_scheduled, LAYOUT_FRAGMENTSUCCESSFULCREATESCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_delete_regular, LAYOUT_FRAGMENTSUCCESSFULDELETEREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_password_creation, LAYOUT_FRAGMENTSUCCESSFULPASSWORDCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_tier_upgrade, LAYOUT_FRAGMENTSUCCESSFULTIERUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_top_up, LAYOUT_FRAGMENTSUCCESSFULTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_unpin_recent, LAYOUT_FRAGMENTSUCCESSFULUNPINRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_updated_scheduled_payments, LAYOUT_FRAGMENTSUCCESSFULUPDATEDSCHEDULEDPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_uploaded_documents, LAYOUT_FRAGMENTSUCCESSFULUPLOADEDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_successful_verification, LAYOUT_FRAGMENTSUCCESSFULVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_sum_sub, LAYOUT_FRAGMENTSUMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_tier_one_three_unreachable, LAYOUT_FRAGMENTTIERONETHREEUNREACHABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_tier_upgrade_error, LAYOUT_FRAGMENTTIERUPGRADEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_top_up_account, LAYOUT_FRAGMENTTOPUPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_top_up_limit, LAYOUT_FRAGMENTTOPUPLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_transaction_details_pdf, LAYOUT_FRAGMENTTRANSACTIONDETAILSPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_transaction_rejected, LAYOUT_FRAGMENTTRANSACTIONREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_unblock_pin_cvc, LAYOUT_FRAGMENTUNBLOCKPINCVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_unpin_recent, LAYOUT_FRAGMENTUNPINRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_upgrade_to_tier_three, LAYOUT_FRAGMENTUPGRADETOTIERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_verification_request_declined, LAYOUT_FRAGMENTVERIFICATIONREQUESTDECLINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_view_change_pin, LAYOUT_FRAGMENTVIEWCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_warning, LAYOUT_FRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.fragment_your_cards, LAYOUT_FRAGMENTYOURCARDS);
    // The item_ layouts go into the same table as the fragment and delegate layouts. The lookup
    // and the dispatch that follows do not treat list-row layouts and screen layouts differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_account_selector, LAYOUT_ITEMACCOUNTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_add_photo, LAYOUT_ITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_card_active, LAYOUT_ITEMCARDACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_card_delivered, LAYOUT_ITEMCARDDELIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_free_gb, LAYOUT_ITEMFREEGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_scheduled_selector, LAYOUT_ITEMSCHEDULEDSELECTOR);
    // This is the last of the 133 puts. A layout left out of this block gets 0 from the lookup, so
    // getDataBinder returns null for it even if a switch case for it exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(layout.item_uploaded_photo, LAYOUT_ITEMUPLOADEDPHOTO);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is turned into a
   * local id, a tag is required, and the local id picks both the expected tag string and the
   * binding class. Example: layout.fragment_bank maps to 8, which the inline switch handles. A
   * root tagged "layout/fragment_bank_0" gets a new FragmentBankBindingImpl, and any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, such as a layout from another module,
    // SparseIntArray.get returns 0 instead of throwing. That 0 is what the next check tests for.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this module. For 0, the method reads no tag, enters no
    // switch and returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to whichever helper handles the id. Every comparison
      // for one call therefore sees the same object, and the helpers never touch the view's tag
      // themselves.
      final Object tag = view.getTag();
      // A missing tag is rejected before any case runs. Every branch below can therefore assume
      // that a tag exists and print it in its own error message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers local ids 1 to 27, and each of its cases either returns or throws.
      // Control reaches the range checks after the switch only for ids 28 and above.
      switch(localizedLayoutId) {
        // Local id 1 shows the pattern that every case repeats: compare one expected tag literal
        // with the received tag, build the binding on a match, and otherwise throw with the
        // received tag in the message.
        case  LAYOUT_DELEGATEDAY: {
          // equals is called on the literal, not on the tag. If the tag is some object other than
          // a String, equals simply returns false, so the case throws instead of building a
          // binding.
          if ("layout/delegate_day_0".equals(tag)) {
            return new DelegateDayBindingImpl(component, view);
          }
          // The message names the layout this id stands for and prints the tag that was actually
          // found. Example: a root tagged "layout/fragment_bank_0" passed under delegate_day's
          // resource id produces "The tag for delegate_day is invalid. Received:
          // layout/fragment_bank_0".
          throw new IllegalArgumentException("The tag for delegate_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DELEGATEEMPTYHISTORY: {
          if ("layout/delegate_empty_history_0".equals(tag)) {
            return new DelegateEmptyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delegate_empty_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DELEGATEHISTORYITEM: {
          if ("layout/delegate_history_item_0".equals(tag)) {
            return new DelegateHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delegate_history_item is invalid. Received: " + tag);
        }
        // The delegate_ layouts, ids 1 to 4, end here. They take the same path as the fragment
        // layouts, with a required tag, an exact string match and a new binding instance on
        // success.
        case  LAYOUT_DELEGATESPACEITEM: {
          if ("layout/delegate_space_item_0".equals(tag)) {
            return new DelegateSpaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delegate_space_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTTTMFINANCE: {
          if ("layout/fragment_about_ttm_finance_0".equals(tag)) {
            return new FragmentAboutTtmFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_ttm_finance is invalid. Received: " + tag);
        }
        // fragment_account (6) and fragment_account_detail (7) expect different tags even though
        // one name is a prefix of the other. equals compares whole strings, so
        // "layout/fragment_account_detail_0" never satisfies case 6, and the reverse holds too.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAIL: {
          if ("layout/fragment_account_detail_0".equals(tag)) {
            return new FragmentAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANK: {
          if ("layout/fragment_bank_0".equals(tag)) {
            return new FragmentBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank is invalid. Received: " + tag);
        }
        // fragment_bank (8) and fragment_bank_not_allowed (9) form another prefix pair. A root of
        // one handed over with the other's resource id throws here and does not quietly get the
        // wrong binding class.
        case  LAYOUT_FRAGMENTBANKNOTALLOWED: {
          if ("layout/fragment_bank_not_allowed_0".equals(tag)) {
            return new FragmentBankNotAllowedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_not_allowed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANTUSEFINANCES: {
          if ("layout/fragment_cant_use_finances_0".equals(tag)) {
            return new FragmentCantUseFinancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cant_use_finances is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDCLOSE: {
          if ("layout/fragment_card_close_0".equals(tag)) {
            return new FragmentCardCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_close is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDHISTORY: {
          if ("layout/fragment_card_history_0".equals(tag)) {
            return new FragmentCardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDHOLDERINFO: {
          if ("layout/fragment_card_holder_info_0".equals(tag)) {
            return new FragmentCardHolderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_holder_info is invalid. Received: " + tag);
        }
        // This case expects only the cant_edit tag. A root tagged
        // "layout/fragment_card_holder_info_0" passed with this layout's resource id throws; it is
        // not turned into the binding for local id 14.
        case  LAYOUT_FRAGMENTCARDHOLDERINFOCANTEDIT: {
          if ("layout/fragment_card_holder_info_cant_edit_0".equals(tag)) {
            return new FragmentCardHolderInfoCantEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_holder_info_cant_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDINACTIVE: {
          if ("layout/fragment_card_inactive_0".equals(tag)) {
            return new FragmentCardInactiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_inactive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDLIMITS: {
          if ("layout/fragment_card_limits_0".equals(tag)) {
            return new FragmentCardLimitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_limits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSECURITY: {
          if ("layout/fragment_card_security_0".equals(tag)) {
            return new FragmentCardSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINGINFORMATION: {
          if ("layout/fragment_checking_information_0".equals(tag)) {
            return new FragmentCheckingInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checking_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECARDTOORDER: {
          if ("layout/fragment_choose_card_to_order_0".equals(tag)) {
            return new FragmentChooseCardToOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_card_to_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOSEBANK: {
          if ("layout/fragment_close_bank_0".equals(tag)) {
            return new FragmentCloseBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_close_bank is invalid. Received: " + tag);
        }
        // Local id 23. Like every other case, it builds its binding class from only the component
        // and the root view; nothing from the tag is passed to the constructor.
        case  LAYOUT_FRAGMENTCOMPLETECARDPINOTP: {
          if ("layout/fragment_complete_card_pin_otp_0".equals(tag)) {
            return new FragmentCompleteCardPinOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_card_pin_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMAMOUNT: {
          if ("layout/fragment_confirm_amount_0".equals(tag)) {
            return new FragmentConfirmAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPERSONALDETAILS: {
          if ("layout/fragment_confirm_personal_details_0".equals(tag)) {
            return new FragmentConfirmPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSWORD: {
          if ("layout/fragment_create_password_0".equals(tag)) {
            return new FragmentCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_password is invalid. Received: " + tag);
        }
        // This is the last inline case, local id 27. The next id, 28, has no case in this switch;
        // it is the first value that the range checks after the switch send to
        // internalGetViewDataBinding0.
        case  LAYOUT_FRAGMENTCREATINGFINANCEACCOUNT: {
          if ("layout/fragment_creating_finance_account_0".equals(tag)) {
            return new FragmentCreatingFinanceAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creating_finance_account is invalid. Received: " + tag);
        }
      }
      // The remaining layouts are handled by helper methods, each covering a range of ids
      if (localizedLayoutId <= LAYOUT_FRAGMENTMONTHLYLIMITS) {
        // Reached for local ids 28 to 66, since ids up to 27 have already returned or thrown.
        // Example: fragment_error_limit has local id 51, which is above 27 and at most 66, so it
        // is handled here.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // The first check has already returned for every id up to 66, so this branch sees only 67 to
      // 100. Example: fragment_pin_code is 72; it fails the first check and passes this one.
      if (localizedLayoutId <= LAYOUT_FRAGMENTSUCCESSFULCREATESCHEDULED) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Every id above 100 goes here with no upper bound checked. The highest id stored in the
      // lookup is 133, so in practice this covers 101 to 133. Example: item_contact is 130.
      return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup returned 0, meaning the resource id is not a layout of this
    // module. Returning null instead of throwing tells the caller that this mapper has no binding
    // for the id.
    return null;
  }

  /**
   * Handles local ids 28 to 66. It receives the tag that getDataBinder has already checked for
   * null, so it only has to find the case for the id and compare the tag against that case's
   * literal.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case in this switch returns or throws. The null at the end can only come from an id
    // outside 28 to 66, and the dispatch in getDataBinder never sends such an id here.
    switch(localizedLayoutId) {
      // Local id 28 is the lowest in this helper. It follows directly after the last inline case,
      // 27, so the inline switch and this helper together cover 1 to 66 with no hole.
      case  LAYOUT_FRAGMENTCURRENTSCHEDULEDAUTOTOPUP: {
        if ("layout/fragment_current_scheduled_auto_top_up_0".equals(tag)) {
          return new FragmentCurrentScheduledAutoTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_scheduled_auto_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETESCHEDULED: {
        if ("layout/fragment_delete_scheduled_0".equals(tag)) {
          return new FragmentDeleteScheduledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_scheduled is invalid. Received: " + tag);
      }
      // Example trace: for layout.fragment_deposit_money the lookup yields 30. The inline switch
      // has no case 30, and 30 is at most 66, so the call arrives here. The tag must then equal
      // "layout/fragment_deposit_money_0".
      case  LAYOUT_FRAGMENTDEPOSITMONEY: {
        if ("layout/fragment_deposit_money_0".equals(tag)) {
          return new FragmentDepositMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITAUTOTOPUP: {
        if ("layout/fragment_edit_auto_top_up_0".equals(tag)) {
          return new FragmentEditAutoTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_auto_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCOMMENT: {
        if ("layout/fragment_edit_comment_0".equals(tag)) {
          return new FragmentEditCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSCHEDULED: {
        if ("layout/fragment_edit_scheduled_0".equals(tag)) {
          return new FragmentEditScheduledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_scheduled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILCHECK: {
        if ("layout/fragment_email_check_0".equals(tag)) {
          return new FragmentEmailCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILEDITING: {
        if ("layout/fragment_email_editing_0".equals(tag)) {
          return new FragmentEmailEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILISNOTVERIFIED: {
        if ("layout/fragment_email_is_not_verified_0".equals(tag)) {
          return new FragmentEmailIsNotVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_is_not_verified is invalid. Received: " + tag);
      }
      // Local id 37. The expected tag is the layout name followed by "_0", the same key that
      // InnerLayoutIdLookup stores for this layout. That shared string keeps getLayoutId and
      // getDataBinder consistent for this layout.
      case  LAYOUT_FRAGMENTEMAILVERIFICATIONDEEPLINK: {
        if ("layout/fragment_email_verification_deeplink_0".equals(tag)) {
          return new FragmentEmailVerificationDeeplinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification_deeplink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERADDRESS: {
        if ("layout/fragment_enter_address_0".equals(tag)) {
          return new FragmentEnterAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERBIRTHDAY: {
        if ("layout/fragment_enter_birthday_0".equals(tag)) {
          return new FragmentEnterBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERCODE: {
        if ("layout/fragment_enter_code_0".equals(tag)) {
          return new FragmentEnterCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERLASTFOURPANDIGITS: {
        if ("layout/fragment_enter_last_four_pan_digits_0".equals(tag)) {
          return new FragmentEnterLastFourPanDigitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_last_four_pan_digits is invalid. Received: " + tag);
      }
      // fragment_enter_password is the only layout with two accepted tags. A root tagged with the
      // "layout-v26/" prefix gets FragmentEnterPasswordBindingV26Impl, and a root with the plain
      // "layout/" tag gets FragmentEnterPasswordBindingImpl.
      case  LAYOUT_FRAGMENTENTERPASSWORD: {
        // This test runs first, but the two literals differ in their prefix, so a tag can match at
        // most one of them. Swapping the two tests would not change which class a given tag
        // produces.
        if ("layout-v26/fragment_enter_password_0".equals(tag)) {
          return new FragmentEnterPasswordBindingV26Impl(component, view);
        }
        // Android selects a layout-v26 resource only on API level 26 and above, so on older
        // devices a root for this layout can only carry the plain tag checked here.
        if ("layout/fragment_enter_password_0".equals(tag)) {
          return new FragmentEnterPasswordBindingImpl(component, view);
        }
        // Reached when the tag matches neither variant. The message names the layout by its base
        // name only and does not say which of the two tags was expected.
        throw new IllegalArgumentException("The tag for fragment_enter_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPERSONALDETAILS: {
        if ("layout/fragment_enter_personal_details_0".equals(tag)) {
          return new FragmentEnterPersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_personal_details is invalid. Received: " + tag);
      }
      // Local ids 44 to 55 are the fragment_error_ layouts. They all fall in this helper because
      // their ids lie between 28 and 66, and each has its own tag and binding class.
      case  LAYOUT_FRAGMENTERRORACCOUNTSNOTEMPTY: {
        if ("layout/fragment_error_accounts_not_empty_0".equals(tag)) {
          return new FragmentErrorAccountsNotEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_accounts_not_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORADDEDGPAY: {
        if ("layout/fragment_error_added_gpay_0".equals(tag)) {
          return new FragmentErrorAddedGpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_added_gpay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORARTEFACTSDOWNLOADING: {
        if ("layout/fragment_error_artefacts_downloading_0".equals(tag)) {
          return new FragmentErrorArtefactsDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_artefacts_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORBACKENDBANK: {
        if ("layout/fragment_error_backend_bank_0".equals(tag)) {
          return new FragmentErrorBackendBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_backend_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORCREATINGBANK: {
        if ("layout/fragment_error_creating_bank_0".equals(tag)) {
          return new FragmentErrorCreatingBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_creating_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORCREATINGCARD: {
        if ("layout/fragment_error_creating_card_0".equals(tag)) {
          return new FragmentErrorCreatingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_creating_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORINCORRECTDOCUMENTTYPES: {
        if ("layout/fragment_error_incorrect_document_types_0".equals(tag)) {
          return new FragmentErrorIncorrectDocumentTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_incorrect_document_types is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORLIMIT: {
        if ("layout/fragment_error_limit_0".equals(tag)) {
          return new FragmentErrorLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORNOTMATCHINGDATA: {
        if ("layout/fragment_error_not_matching_data_0".equals(tag)) {
          return new FragmentErrorNotMatchingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_not_matching_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERROROPERATORDECISION: {
        if ("layout/fragment_error_operator_decision_0".equals(tag)) {
          return new FragmentErrorOperatorDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_operator_decision is invalid. Received: " + tag);
      }
      // Example trace for the error group: fragment_error_something_went_wrong is 54.
      // getDataBinder sends 54 here because 54 is at most 66, and a root with any tag other than
      // "layout/fragment_error_something_went_wrong_0" throws.
      case  LAYOUT_FRAGMENTERRORSOMETHINGWENTWRONG: {
        if ("layout/fragment_error_something_went_wrong_0".equals(tag)) {
          return new FragmentErrorSomethingWentWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_something_went_wrong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORVERIFICATIONPROCESSFAILED: {
        if ("layout/fragment_error_verification_process_failed_0".equals(tag)) {
          return new FragmentErrorVerificationProcessFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_verification_process_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGE: {
        if ("layout/fragment_exchange_0".equals(tag)) {
          return new FragmentExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGEDETAILS: {
        if ("layout/fragment_exchange_details_0".equals(tag)) {
          return new FragmentExchangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCHANGESUCCESS: {
        if ("layout/fragment_exchange_success_0".equals(tag)) {
          return new FragmentExchangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_success is invalid. Received: " + tag);
      }
      // Local id 59. A view passed with this layout's resource id but tagged for a layout in
      // another helper, such as "layout/fragment_pin_code_0", still ends up in this case and
      // throws. The routing goes by resource id, never by tag.
      case  LAYOUT_FRAGMENTFINANCESONBOARDING: {
        if ("layout/fragment_finances_onboarding_0".equals(tag)) {
          return new FragmentFinancesOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finances_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEZECARD: {
        if ("layout/fragment_freeze_card_0".equals(tag)) {
          return new FragmentFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freeze_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCORRECTCARDNUMBER: {
        if ("layout/fragment_incorrect_card_number_0".equals(tag)) {
          return new FragmentIncorrectCardNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incorrect_card_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSUFFICIENTFUNDS: {
        if ("layout/fragment_insufficient_funds_0".equals(tag)) {
          return new FragmentInsufficientFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insufficient_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSTHENEIGHTEEN: {
        if ("layout/fragment_less_then_eighteen_0".equals(tag)) {
          return new FragmentLessThenEighteenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_less_then_eighteen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINDISABLED: {
        if ("layout/fragment_login_disabled_0".equals(tag)) {
          return new FragmentLoginDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOSTANDSTOLEN: {
        if ("layout/fragment_lost_and_stolen_0".equals(tag)) {
          return new FragmentLostAndStolenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lost_and_stolen is invalid. Received: " + tag);
      }
      // Local id 66 is the last case here and the bound that getDataBinder compares against. A
      // case added here with an id above 66 would never be reached, because larger ids are routed
      // to the other helpers.
      case  LAYOUT_FRAGMENTMONTHLYLIMITS: {
        if ("layout/fragment_monthly_limits_0".equals(tag)) {
          return new FragmentMonthlyLimitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_limits is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case in this switch. getDataBinder returns that null straight
    // to its own caller without further checks.
    return null;
  }

  /**
   * Handles local ids 67 to 100, which are the ids that fail the first range check in
   * getDataBinder and pass the second. Like the other helpers, it uses the tag read in
   * getDataBinder and does not read it from the view again.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Example trace: fragment_send_transfer has local id 85. getDataBinder sees that 85 is above
    // 66 and at most 100, so it calls this method, which matches case 85 and compares the tag
    // against "layout/fragment_send_transfer_0".
    switch(localizedLayoutId) {
      // Local id 67 follows directly after the 66 that closes internalGetViewDataBinding0, so no
      // id between the two helpers is left without a case.
      case  LAYOUT_FRAGMENTNEXTSCHEDULEDPAYMENTSELECTOR: {
        if ("layout/fragment_next_scheduled_payment_selector_0".equals(tag)) {
          return new FragmentNextScheduledPaymentSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_next_scheduled_payment_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPERATIONUNAVAILABLE: {
        if ("layout/fragment_operation_unavailable_0".equals(tag)) {
          return new FragmentOperationUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operation_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCARD: {
        if ("layout/fragment_order_card_0".equals(tag)) {
          return new FragmentOrderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPTORESTOREPASSWORD: {
        if ("layout/fragment_otp_to_restore_password_0".equals(tag)) {
          return new FragmentOtpToRestorePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_to_restore_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDATACLARIFICATION: {
        if ("layout/fragment_personal_data_clarification_0".equals(tag)) {
          return new FragmentPersonalDataClarificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_data_clarification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINCODE: {
        if ("layout/fragment_pin_code_0".equals(tag)) {
          return new FragmentPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREACTIVATEACCOUNTS: {
        if ("layout/fragment_reactivate_accounts_0".equals(tag)) {
          return new FragmentReactivateAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reactivate_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTOREPASSWORDINSTRUCTION: {
        if ("layout/fragment_restore_password_instruction_0".equals(tag)) {
          return new FragmentRestorePasswordInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restore_password_instruction is invalid. Received: " + tag);
      }
      // fragment_scheduled (75) and the three fragment_scheduled_ layouts after it (76 to 78) are
      // distinct layouts. Whole-string equality keeps "layout/fragment_scheduled_0" from matching
      // any of the longer names.
      case  LAYOUT_FRAGMENTSCHEDULED: {
        if ("layout/fragment_scheduled_0".equals(tag)) {
          return new FragmentScheduledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEDAUTOTOPUPDETAILS: {
        if ("layout/fragment_scheduled_auto_top_up_details_0".equals(tag)) {
          return new FragmentScheduledAutoTopUpDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduled_auto_top_up_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEDSELECTOR: {
        if ("layout/fragment_scheduled_selector_0".equals(tag)) {
          return new FragmentScheduledSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduled_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEDTRANSACTIONDETAILS: {
        if ("layout/fragment_scheduled_transaction_details_0".equals(tag)) {
          return new FragmentScheduledTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduled_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTADDRESS: {
        if ("layout/fragment_select_address_0".equals(tag)) {
          return new FragmentSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPOSTCODE: {
        if ("layout/fragment_select_postcode_0".equals(tag)) {
          return new FragmentSelectPostcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_postcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDENTEROTP: {
        if ("layout/fragment_send_enter_otp_0".equals(tag)) {
          return new FragmentSendEnterOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_enter_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDLISTTTMCONTACTS: {
        if ("layout/fragment_send_list_ttm_contacts_0".equals(tag)) {
          return new FragmentSendListTtmContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_list_ttm_contacts is invalid. Received: " + tag);
      }
      // Local id 83 sits in the middle of the send group, 81 to 87. All of that group falls in
      // this helper, because 81 is above 66 and 87 is at most 100.
      case  LAYOUT_FRAGMENTSENDSUCCESS: {
        if ("layout/fragment_send_success_0".equals(tag)) {
          return new FragmentSendSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDTORECIPIENTDETAILS: {
        if ("layout/fragment_send_to_recipient_details_0".equals(tag)) {
          return new FragmentSendToRecipientDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_to_recipient_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDTRANSFER: {
        if ("layout/fragment_send_transfer_0".equals(tag)) {
          return new FragmentSendTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDTRANSFERINFO: {
        if ("layout/fragment_send_transfer_info_0".equals(tag)) {
          return new FragmentSendTransferInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_transfer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDUNAVAILABLECONTACT: {
        if ("layout/fragment_send_unavailable_contact_0".equals(tag)) {
          return new FragmentSendUnavailableContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_unavailable_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETCARDLIMITS: {
        if ("layout/fragment_set_card_limits_0".equals(tag)) {
          return new FragmentSetCardLimitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_card_limits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLECARD: {
        if ("layout/fragment_single_card_0".equals(tag)) {
          return new FragmentSingleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALLYDESIGNCARD: {
        if ("layout/fragment_specially_design_card_0".equals(tag)) {
          return new FragmentSpeciallyDesignCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specially_design_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTEMAILCONFIRMATION: {
        if ("layout/fragment_start_email_confirmation_0".equals(tag)) {
          return new FragmentStartEmailConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_email_confirmation is invalid. Received: " + tag);
      }
      // fragment_successful_activation (92) and fragment_successful_activation_card (93) are
      // another prefix pair with separate tags. A root tagged for 93 and passed under 92's
      // resource id throws here.
      case  LAYOUT_FRAGMENTSUCCESSFULACTIVATION: {
        if ("layout/fragment_successful_activation_0".equals(tag)) {
          return new FragmentSuccessfulActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULACTIVATIONCARD: {
        if ("layout/fragment_successful_activation_card_0".equals(tag)) {
          return new FragmentSuccessfulActivationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_activation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULADDEDTOGPAY: {
        if ("layout/fragment_successful_added_to_gpay_0".equals(tag)) {
          return new FragmentSuccessfulAddedToGpayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_added_to_gpay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULBANKCLOSING: {
        if ("layout/fragment_successful_bank_closing_0".equals(tag)) {
          return new FragmentSuccessfulBankClosingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_bank_closing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULCARDCLOSE: {
        if ("layout/fragment_successful_card_close_0".equals(tag)) {
          return new FragmentSuccessfulCardCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_card_close is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULCARDISSUING: {
        if ("layout/fragment_successful_card_issuing_0".equals(tag)) {
          return new FragmentSuccessfulCardIssuingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_card_issuing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULCARDPINSET: {
        if ("layout/fragment_successful_card_pin_set_0".equals(tag)) {
          return new FragmentSuccessfulCardPinSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_card_pin_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULCHANGEPINCODE: {
        if ("layout/fragment_successful_change_pin_code_0".equals(tag)) {
          return new FragmentSuccessfulChangePinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_change_pin_code is invalid. Received: " + tag);
      }
      // Local id 100 is the last case here and the bound that getDataBinder compares against. The
      // next id, 101, is routed to internalGetViewDataBinding2 instead.
      case  LAYOUT_FRAGMENTSUCCESSFULCREATESCHEDULED: {
        if ("layout/fragment_successful_create_scheduled_0".equals(tag)) {
          return new FragmentSuccessfulCreateScheduledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_create_scheduled is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. The dispatch in getDataBinder sends only
    // 67 to 100 here, and each of those ids has a case above.
    return null;
  }

  /**
   * Handles local ids 101 to 133, including every item_ layout. No upper bound is checked before
   * the call, so an id above 133 would reach this switch, match no case and produce null.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Example trace: item_uploaded_photo has local id 133. It fails both range checks in
    // getDataBinder, since 133 is above 66 and above 100, and the last case in this switch matches
    // it.
    switch(localizedLayoutId) {
      // Local id 101 is the lowest in this helper, right after the 100 that closes
      // internalGetViewDataBinding1. The three helper ranges and the inline switch together cover
      // every id from 1 to 133.
      case  LAYOUT_FRAGMENTSUCCESSFULDELETEREGULAR: {
        if ("layout/fragment_successful_delete_regular_0".equals(tag)) {
          return new FragmentSuccessfulDeleteRegularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_delete_regular is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULPASSWORDCREATION: {
        if ("layout/fragment_successful_password_creation_0".equals(tag)) {
          return new FragmentSuccessfulPasswordCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_password_creation is invalid. Received: " + tag);
      }
      // fragment_successful_tier_upgrade (103) and fragment_tier_upgrade_error (112) both fall in
      // this helper but expect different tags. A root of either passed under the other's resource
      // id throws and gets neither binding.
      case  LAYOUT_FRAGMENTSUCCESSFULTIERUPGRADE: {
        if ("layout/fragment_successful_tier_upgrade_0".equals(tag)) {
          return new FragmentSuccessfulTierUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_tier_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULTOPUP: {
        if ("layout/fragment_successful_top_up_0".equals(tag)) {
          return new FragmentSuccessfulTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULUNPINRECENT: {
        if ("layout/fragment_successful_unpin_recent_0".equals(tag)) {
          return new FragmentSuccessfulUnpinRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_unpin_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULUPDATEDSCHEDULEDPAYMENTS: {
        if ("layout/fragment_successful_updated_scheduled_payments_0".equals(tag)) {
          return new FragmentSuccessfulUpdatedScheduledPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_updated_scheduled_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULUPLOADEDDOCUMENTS: {
        if ("layout/fragment_successful_uploaded_documents_0".equals(tag)) {
          return new FragmentSuccessfulUploadedDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_uploaded_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSFULVERIFICATION: {
        if ("layout/fragment_successful_verification_0".equals(tag)) {
          return new FragmentSuccessfulVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successful_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUMSUB: {
        if ("layout/fragment_sum_sub_0".equals(tag)) {
          return new FragmentSumSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sum_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIERONETHREEUNREACHABLE: {
        if ("layout/fragment_tier_one_three_unreachable_0".equals(tag)) {
          return new FragmentTierOneThreeUnreachableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tier_one_three_unreachable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIERUPGRADEERROR: {
        if ("layout/fragment_tier_upgrade_error_0".equals(tag)) {
          return new FragmentTierUpgradeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tier_upgrade_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPACCOUNT: {
        if ("layout/fragment_top_up_account_0".equals(tag)) {
          return new FragmentTopUpAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_up_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPLIMIT: {
        if ("layout/fragment_top_up_limit_0".equals(tag)) {
          return new FragmentTopUpLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_up_limit is invalid. Received: " + tag);
      }
      // fragment_transaction_details (115) and fragment_transaction_details_pdf (116) share a
      // prefix. Exact equality keeps the plain tag from satisfying 116 and the _pdf tag from
      // satisfying 115.
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new FragmentTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONDETAILSPDF: {
        if ("layout/fragment_transaction_details_pdf_0".equals(tag)) {
          return new FragmentTransactionDetailsPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONREJECTED: {
        if ("layout/fragment_transaction_rejected_0".equals(tag)) {
          return new FragmentTransactionRejectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_rejected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNBLOCKPINCVC: {
        if ("layout/fragment_unblock_pin_cvc_0".equals(tag)) {
          return new FragmentUnblockPinCvcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unblock_pin_cvc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNPINRECENT: {
        if ("layout/fragment_unpin_recent_0".equals(tag)) {
          return new FragmentUnpinRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unpin_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPGRADETOTIERTHREE: {
        if ("layout/fragment_upgrade_to_tier_three_0".equals(tag)) {
          return new FragmentUpgradeToTierThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_to_tier_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATIONREQUESTDECLINED: {
        if ("layout/fragment_verification_request_declined_0".equals(tag)) {
          return new FragmentVerificationRequestDeclinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_request_declined is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWCHANGEPIN: {
        if ("layout/fragment_view_change_pin_0".equals(tag)) {
          return new FragmentViewChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARNING: {
        if ("layout/fragment_warning_0".equals(tag)) {
          return new FragmentWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
      }
      // Local id 124 is the last fragment_ layout. The cases after it build the item_ bindings
      // through the same tag-equals-literal check.
      case  LAYOUT_FRAGMENTYOURCARDS: {
        if ("layout/fragment_your_cards_0".equals(tag)) {
          return new FragmentYourCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_cards is invalid. Received: " + tag);
      }
      // Local ids 125 to 133 are the item_ layouts. Their bindings are built from one root view
      // and one tag, just like the screens above, and throw the same kind of exception on a wrong
      // tag.
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTSELECTOR: {
        if ("layout/item_account_selector_0".equals(tag)) {
          return new ItemAccountSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDPHOTO: {
        if ("layout/item_add_photo_0".equals(tag)) {
          return new ItemAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDACTIVE: {
        if ("layout/item_card_active_0".equals(tag)) {
          return new ItemCardActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDDELIVERED: {
        if ("layout/item_card_delivered_0".equals(tag)) {
          return new ItemCardDeliveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_delivered is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREEGB: {
        if ("layout/item_free_gb_0".equals(tag)) {
          return new ItemFreeGbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_gb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULEDSELECTOR: {
        if ("layout/item_scheduled_selector_0".equals(tag)) {
          return new ItemScheduledSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheduled_selector is invalid. Received: " + tag);
      }
      // Local id 133 is the highest id in INTERNAL_LAYOUT_ID_LOOKUP and the last case in this
      // mapper. Its tag key is also the last one put into InnerLayoutIdLookup.
      case  LAYOUT_ITEMUPLOADEDPHOTO: {
        if ("layout/item_uploaded_photo_0".equals(tag)) {
          return new ItemUploadedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uploaded_photo is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case in this switch, such as an id above 133. getDataBinder
    // hands that null to its caller unchanged.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array and throws when the first view has no tag for a layout of this module. On every
   * other path it also returns null, and no binding class is constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gets null before any lookup. The views[0] read below therefore never
    // goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation from resource id to local id as the single-view overload. A result
    // of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are never inspected,
      // and the tag's value is never compared with anything.
      final Object tag = views[0].getTag();
      // Throws the same RuntimeException message as the single-view overload, so both overloads
      // reject an untagged root of a known layout in the same way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, whether or not the layout belongs to this
    // module.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to a layout resource id, through InnerLayoutIdLookup.
   * Example: "layout/fragment_bank_0" yields layout.fragment_bank. Both
   * "layout-v26/fragment_enter_password_0" and "layout/fragment_enter_password_0" yield
   * layout.fragment_enter_password.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unknown tag gets below. Callers can
    // therefore read 0 as "no layout of this module" in both cases.
    if (tag == null) {
      return 0;
    }
    // The map values are boxed Integers. get returns null for any tag that was never registered,
    // such as tags of other modules' layouts or tags with a typo.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when an entry was found. 0 is safe to use for "not found" because Android never
    // assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a data binding variable id into its name through InnerBrLookup. Example: 5 yields
   * "viewModel" and 0 yields "_all". Any id outside 0 to 5 yields null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check runs before the lookup. A negative or too-large id simply misses and gives
    // null, without throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as found, so a null from the lookup reaches the caller unchanged.
    return tmpVal;
  }

  /**
   * Lists the mappers of the androidx base adapters and of six other modules, with each entry
   * created anew on every call. The layouts and variable ids of those modules are absent from the
   * tables here, so they can only come from the mappers returned.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx baseAdapters mapper comes first. The order of the returned list is exactly the
    // order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each module's mapper has the same simple class name as this class, in its own package. The
    // fully qualified names are what keep them apart from this class and from each other.
    result.add(new com.ralmedor.base.DataBinderMapperImpl());
    result.add(new com.ralmedor.bottomsheetbank.DataBinderMapperImpl());
    result.add(new com.ralmedor.bottomsheettelecom.DataBinderMapperImpl());
    result.add(new com.ralmedor.core.DataBinderMapperImpl());
    result.add(new com.ralmedor.domain.DataBinderMapperImpl());
    result.add(new com.ralmedor.repositories.DataBinderMapperImpl());
    // Each call returns a new list, so a caller that changes the returned list does not affect
    // later calls.
    return result;
  }

  /**
   * Holds the variable-id-to-name table used by convertBrIdToString. Because it is a nested static
   * class, Java initialises it and fills its table the first time sKeys is read, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial size of 6 matches the six ids, 0 to 5, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". Ids 1 to 5 follow in alphabetical order of their names, so each id is
      // simply the position of its name in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "balance");
      sKeys.put(2, "currency");
      sKeys.put(3, "data");
      sKeys.put(4, "model");
      // This is the highest id in the table. convertBrIdToString returns null for 6 and any larger
      // id.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holds the map from tag to resource id used by getLayoutId. Like InnerBrLookup, it is
   * initialised the first time sKeys is read, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map gets 134 entries for 133 layouts, because fragment_enter_password contributes two
     * tags. HashMap rounds the requested capacity of 134 up to 256 buckets, with a default resize
     * threshold of 192, so filling the map causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Each key is the exact tag that the matching getDataBinder case compares against. If a key
      // changes here without the same change in its case, getLayoutId would return an id whose
      // getDataBinder branch then throws on that tag.
      sKeys.put("layout/delegate_day_0", layout.delegate_day);
      sKeys.put("layout/delegate_empty_history_0", layout.delegate_empty_history);
      sKeys.put("layout/delegate_history_item_0", layout.delegate_history_item);
      sKeys.put("layout/delegate_space_item_0", layout.delegate_space_item);
      sKeys.put("layout/fragment_about_ttm_finance_0", layout.fragment_about_ttm_finance);
      sKeys.put("layout/fragment_account_0", layout.fragment_account);
      sKeys.put("layout/fragment_account_detail_0", layout.fragment_account_detail);
      sKeys.put("layout/fragment_bank_0", layout.fragment_bank);
      sKeys.put("layout/fragment_bank_not_allowed_0", layout.fragment_bank_not_allowed);
      sKeys.put("layout/fragment_camera_0", layout.fragment_camera);
      sKeys.put("layout/fragment_cant_use_finances_0", layout.fragment_cant_use_finances);
      sKeys.put("layout/fragment_card_close_0", layout.fragment_card_close);
      sKeys.put("layout/fragment_card_history_0", layout.fragment_card_history);
      sKeys.put("layout/fragment_card_holder_info_0", layout.fragment_card_holder_info);
      sKeys.put("layout/fragment_card_holder_info_cant_edit_0", layout.fragment_card_holder_info_cant_edit);
      sKeys.put("layout/fragment_card_inactive_0", layout.fragment_card_inactive);
      sKeys.put("layout/fragment_card_limits_0", layout.fragment_card_limits);
      sKeys.put("layout/fragment_card_security_0", layout.fragment_card_security);
      sKeys.put("layout/fragment_change_email_0", layout.fragment_change_email);
      sKeys.put("layout/fragment_checking_information_0", layout.fragment_checking_information);
      sKeys.put("layout/fragment_choose_card_to_order_0", layout.fragment_choose_card_to_order);
      sKeys.put("layout/fragment_close_bank_0", layout.fragment_close_bank);
      sKeys.put("layout/fragment_complete_card_pin_otp_0", layout.fragment_complete_card_pin_otp);
      sKeys.put("layout/fragment_confirm_amount_0", layout.fragment_confirm_amount);
      sKeys.put("layout/fragment_confirm_personal_details_0", layout.fragment_confirm_personal_details);
      sKeys.put("layout/fragment_create_password_0", layout.fragment_create_password);
      sKeys.put("layout/fragment_creating_finance_account_0", layout.fragment_creating_finance_account);
      sKeys.put("layout/fragment_current_scheduled_auto_top_up_0", layout.fragment_current_scheduled_auto_top_up);
      sKeys.put("layout/fragment_delete_scheduled_0", layout.fragment_delete_scheduled);
      sKeys.put("layout/fragment_deposit_money_0", layout.fragment_deposit_money);
      sKeys.put("layout/fragment_edit_auto_top_up_0", layout.fragment_edit_auto_top_up);
      sKeys.put("layout/fragment_edit_comment_0", layout.fragment_edit_comment);
      sKeys.put("layout/fragment_edit_scheduled_0", layout.fragment_edit_scheduled);
      sKeys.put("layout/fragment_email_check_0", layout.fragment_email_check);
      sKeys.put("layout/fragment_email_editing_0", layout.fragment_email_editing);
      sKeys.put("layout/fragment_email_is_not_verified_0", layout.fragment_email_is_not_verified);
      sKeys.put("layout/fragment_email_verification_deeplink_0", layout.fragment_email_verification_deeplink);
      sKeys.put("layout/fragment_enter_address_0", layout.fragment_enter_address);
      sKeys.put("layout/fragment_enter_birthday_0", layout.fragment_enter_birthday);
      sKeys.put("layout/fragment_enter_code_0", layout.fragment_enter_code);
      sKeys.put("layout/fragment_enter_last_four_pan_digits_0", layout.fragment_enter_last_four_pan_digits);
      // The layout-v26 tag maps to the same resource id as the plain tag on the next line.
      // getLayoutId therefore cannot tell the two variants apart, but getDataBinder can, by the
      // tag.
      sKeys.put("layout-v26/fragment_enter_password_0", layout.fragment_enter_password);
      // Although this entry follows the v26 key, the two keys differ, so neither entry replaces
      // the other and the map keeps both.
      sKeys.put("layout/fragment_enter_password_0", layout.fragment_enter_password);
      sKeys.put("layout/fragment_enter_personal_details_0", layout.fragment_enter_personal_details);
      sKeys.put("layout/fragment_error_accounts_not_empty_0", layout.fragment_error_accounts_not_empty);
      sKeys.put("layout/fragment_error_added_gpay_0", layout.fragment_error_added_gpay);
      sKeys.put("layout/fragment_error_artefacts_downloading_0", layout.fragment_error_artefacts_downloading);
      sKeys.put("layout/fragment_error_backend_bank_0", layout.fragment_error_backend_bank);
      sKeys.put("layout/fragment_error_creating_bank_0", layout.fragment_error_creating_bank);
      sKeys.put("layout/fragment_error_creating_card_0", layout.fragment_error_creating_card);
      sKeys.put("layout/fragment_error_incorrect_document_types_0", layout.fragment_error_incorrect_document_types);
      sKeys.put("layout/fragment_error_limit_0", layout.fragment_error_limit);
      sKeys.put("layout/fragment_error_not_matching_data_0", layout.fragment_error_not_matching_data);
      sKeys.put("layout/fragment_error_operator_decision_0", layout.fragment_error_operator_decision);
      sKeys.put("layout/fragment_error_something_went_wrong_0", layout.fragment_error_something_went_wrong);
      sKeys.put("layout/fragment_error_verification_process_failed_0", layout.fragment_error_verification_process_failed);
      sKeys.put("layout/fragment_exchange_0", layout.fragment_exchange);
      sKeys.put("layout/fragment_exchange_details_0", layout.fragment_exchange_details);
      sKeys.put("layout/fragment_exchange_success_0", layout.fragment_exchange_success);
      sKeys.put("layout/fragment_finances_onboarding_0", layout.fragment_finances_onboarding);
      sKeys.put("layout/fragment_freeze_card_0", layout.fragment_freeze_card);
      sKeys.put("layout/fragment_incorrect_card_number_0", layout.fragment_incorrect_card_number);
      sKeys.put("layout/fragment_insufficient_funds_0", layout.fragment_insufficient_funds);
      sKeys.put("layout/fragment_less_then_eighteen_0", layout.fragment_less_then_eighteen);
      sKeys.put("layout/fragment_login_disabled_0", layout.fragment_login_disabled);
      sKeys.put("layout/fragment_lost_and_stolen_0", layout.fragment_lost_and_stolen);
      sKeys.put("layout/fragment_monthly_limits_0", layout.fragment_monthly_limits);
      sKeys.put("layout/fragment_next_scheduled_payment_selector_0", layout.fragment_next_scheduled_payment_selector);
      sKeys.put("layout/fragment_operation_unavailable_0", layout.fragment_operation_unavailable);
      sKeys.put("layout/fragment_order_card_0", layout.fragment_order_card);
      sKeys.put("layout/fragment_otp_to_restore_password_0", layout.fragment_otp_to_restore_password);
      sKeys.put("layout/fragment_personal_data_clarification_0", layout.fragment_personal_data_clarification);
      sKeys.put("layout/fragment_pin_code_0", layout.fragment_pin_code);
      sKeys.put("layout/fragment_reactivate_accounts_0", layout.fragment_reactivate_accounts);
      sKeys.put("layout/fragment_restore_password_instruction_0", layout.fragment_restore_password_instruction);
      sKeys.put("layout/fragment_scheduled_0", layout.fragment_scheduled);
      sKeys.put("layout/fragment_scheduled_auto_top_up_details_0", layout.fragment_scheduled_auto_top_up_details);
      sKeys.put("layout/fragment_scheduled_selector_0", layout.fragment_scheduled_selector);
      sKeys.put("layout/fragment_scheduled_transaction_details_0", layout.fragment_scheduled_transaction_details);
      sKeys.put("layout/fragment_select_address_0", layout.fragment_select_address);
      sKeys.put("layout/fragment_select_postcode_0", layout.fragment_select_postcode);
      sKeys.put("layout/fragment_send_enter_otp_0", layout.fragment_send_enter_otp);
      sKeys.put("layout/fragment_send_list_ttm_contacts_0", layout.fragment_send_list_ttm_contacts);
      sKeys.put("layout/fragment_send_success_0", layout.fragment_send_success);
      sKeys.put("layout/fragment_send_to_recipient_details_0", layout.fragment_send_to_recipient_details);
      sKeys.put("layout/fragment_send_transfer_0", layout.fragment_send_transfer);
      sKeys.put("layout/fragment_send_transfer_info_0", layout.fragment_send_transfer_info);
      sKeys.put("layout/fragment_send_unavailable_contact_0", layout.fragment_send_unavailable_contact);
      sKeys.put("layout/fragment_set_card_limits_0", layout.fragment_set_card_limits);
      sKeys.put("layout/fragment_single_card_0", layout.fragment_single_card);
      sKeys.put("layout/fragment_specially_design_card_0", layout.fragment_specially_design_card);
      sKeys.put("layout/fragment_start_email_confirmation_0", layout.fragment_start_email_confirmation);
      sKeys.put("layout/fragment_successful_activation_0", layout.fragment_successful_activation);
      sKeys.put("layout/fragment_successful_activation_card_0", layout.fragment_successful_activation_card);
      sKeys.put("layout/fragment_successful_added_to_gpay_0", layout.fragment_successful_added_to_gpay);
      sKeys.put("layout/fragment_successful_bank_closing_0", layout.fragment_successful_bank_closing);
      sKeys.put("layout/fragment_successful_card_close_0", layout.fragment_successful_card_close);
      sKeys.put("layout/fragment_successful_card_issuing_0", layout.fragment_successful_card_issuing);
      sKeys.put("layout/fragment_successful_card_pin_set_0", layout.fragment_successful_card_pin_set);
      sKeys.put("layout/fragment_successful_change_pin_code_0", layout.fragment_successful_change_pin_code);
      sKeys.put("layout/fragment_successful_create_scheduled_0", layout.fragment_successful_create_scheduled);
      sKeys.put("layout/fragment_successful_delete_regular_0", layout.fragment_successful_delete_regular);
      sKeys.put("layout/fragment_successful_password_creation_0", layout.fragment_successful_password_creation);
      sKeys.put("layout/fragment_successful_tier_upgrade_0", layout.fragment_successful_tier_upgrade);
      sKeys.put("layout/fragment_successful_top_up_0", layout.fragment_successful_top_up);
      sKeys.put("layout/fragment_successful_unpin_recent_0", layout.fragment_successful_unpin_recent);
      sKeys.put("layout/fragment_successful_updated_scheduled_payments_0", layout.fragment_successful_updated_scheduled_payments);
      sKeys.put("layout/fragment_successful_uploaded_documents_0", layout.fragment_successful_uploaded_documents);
      sKeys.put("layout/fragment_successful_verification_0", layout.fragment_successful_verification);
      sKeys.put("layout/fragment_sum_sub_0", layout.fragment_sum_sub);
      sKeys.put("layout/fragment_terms_and_conditions_0", layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_tier_one_three_unreachable_0", layout.fragment_tier_one_three_unreachable);
      sKeys.put("layout/fragment_tier_upgrade_error_0", layout.fragment_tier_upgrade_error);
      sKeys.put("layout/fragment_top_up_account_0", layout.fragment_top_up_account);
      sKeys.put("layout/fragment_top_up_limit_0", layout.fragment_top_up_limit);
      sKeys.put("layout/fragment_transaction_details_0", layout.fragment_transaction_details);
      sKeys.put("layout/fragment_transaction_details_pdf_0", layout.fragment_transaction_details_pdf);
      sKeys.put("layout/fragment_transaction_rejected_0", layout.fragment_transaction_rejected);
      sKeys.put("layout/fragment_unblock_pin_cvc_0", layout.fragment_unblock_pin_cvc);
      sKeys.put("layout/fragment_unpin_recent_0", layout.fragment_unpin_recent);
      sKeys.put("layout/fragment_upgrade_to_tier_three_0", layout.fragment_upgrade_to_tier_three);
      sKeys.put("layout/fragment_verification_request_declined_0", layout.fragment_verification_request_declined);
      sKeys.put("layout/fragment_view_change_pin_0", layout.fragment_view_change_pin);
      sKeys.put("layout/fragment_warning_0", layout.fragment_warning);
      sKeys.put("layout/fragment_your_cards_0", layout.fragment_your_cards);
      sKeys.put("layout/item_account_0", layout.item_account);
      sKeys.put("layout/item_account_selector_0", layout.item_account_selector);
      sKeys.put("layout/item_add_photo_0", layout.item_add_photo);
      sKeys.put("layout/item_card_active_0", layout.item_card_active);
      sKeys.put("layout/item_card_delivered_0", layout.item_card_delivered);
      sKeys.put("layout/item_contact_0", layout.item_contact);
      sKeys.put("layout/item_free_gb_0", layout.item_free_gb);
      sKeys.put("layout/item_scheduled_selector_0", layout.item_scheduled_selector);
      // Last key. The map ends with 134 entries, one for each tag literal tested in the
      // getDataBinder cases.
      sKeys.put("layout/item_uploaded_photo_0", layout.item_uploaded_photo);
    }
  }
}
