/*
 * Maps an incoming Uri to one case of the sealed DeepLink result by comparing the Uri's whole
 * string form against link strings read once from string resources when the processor is built.
 * parse walks an ordered chain of case-insensitive full-string equality checks, and the first
 * match wins. The delivery-tracking link is the one exception: it is matched by a substring test,
 * and the text after that substring becomes the short code. Input that matches nothing yields
 * DeepLink.None, and callers branch on the returned subtype.
 */
package com.ralmedor

import android.net.Uri
import com.ralmedor.bank.R
import com.ralmedor.resproviders.string.StringProvider
import org.koin.core.component.KoinComponent

/**
 * stringProvider is a plain constructor parameter, not a property, so it is used only while the
 * fields below are initialised; every resource string is resolved once per instance.
 */
class DeepLinkProcessor(stringProvider: StringProvider) : KoinComponent {

    /**
     * Although named as path segments, these values are compared against the entire uri.toString()
     * in parse, so each must hold the complete link text, including scheme and host, for an
     * equality branch to fire.
     */
    private val pathSegmentEmailVerification = stringProvider.getString(R.string.path_segment_email_verification)
    private val pathSegmentPaymentOrderSuccess = stringProvider.getString(R.string.path_segment_payment_order_success)
    private val pathSegmentBundleSuccess = stringProvider.getString(R.string.path_segment_payment_bundle_success)
    private val pathSegmentPaymentSuccess = stringProvider.getString(R.string.path_segment_payment_success)
    private val pathSegmentPaymentReject = stringProvider.getString(R.string.path_segment_payment_reject)
    private val pathSegmentPaymentBack = stringProvider.getString(R.string.path_segment_back)
    private val pathSegmentOneSignalOrderBundle = stringProvider.getString(R.string.path_segment_one_signal_order_bundle)
    private val pathSegmentOneSignalOrderPersonalInfo = stringProvider.getString(R.string.path_segment_one_signal_order_personal_info)
    private val pathSegmentOneSignalOrderAddress = stringProvider.getString(R.string.path_segment_one_signal_order_address)
    private val pathSegmentOneSignalOrderConfirm = stringProvider.getString(R.string.path_segment_one_signal_order_confirm)
    private val pathSegmentTelecom = stringProvider.getString(R.string.path_segment_telecom)
    private val pathSegmentOneSignalTelecomSimActivate = stringProvider.getString(R.string.path_segment_one_signal_telecom_sim_activate)
    private val pathSegmentReferralShareCode = stringProvider.getString(R.string.path_segment_referral_share_code)
    private val pathSegmentDeliveryTrackingShortCode = stringProvider.getString(R.string.path_segment_delivery_tracking_shortcode)
    private val pathSegmentOtherBundle = stringProvider.getString(R.string.path_segment_other_bundle)
    private val pathSegmentChat = stringProvider.getString(R.string.path_segment_chat)

    private val pathSegmentBankIdentificationInProcess = stringProvider.getString(R.string.path_segment_bank_identification_in_process)
    private val pathSegmentBankLimits = stringProvider.getString(R.string.path_segment_bank_limits)
    private val pathSegmentBankIdentificationNotPassed = stringProvider.getString(R.string.path_segment_bank_identification_not_passed)
    private val pathSegmentBankFinances = stringProvider.getString(R.string.path_segment_bank_finances)
    private val pathSegmentBankCardSecurity = stringProvider.getString(R.string.path_segment_bank_card_security)
    private val pathSegmentBankOnboarding = stringProvider.getString(R.string.path_segment_bank_onboarding)
    private val pathSegmentPortIn = stringProvider.getString(R.string.path_segment_port_in)
    private val pathSegmentInsertSim = stringProvider.getString(R.string.path_segment_insert_sim)
    private val pathSegmentFreeSimOnBoarding = stringProvider.getString(R.string.path_segment_free_sim_on_boarding)
    private val pathSegmentTopUpBankAccount = stringProvider.getString(R.string.path_segment_topUp_Bank_Account)
    private val pathSegmentFreeSimSubmitOrder = stringProvider.getString(R.string.path_segment_free_Sim_Submit_Order)
    private val pathSegmentFreeBundleRenewal = stringProvider.getString(R.string.path_segment_free_bundle_renewal)

    /**
     * These two give FreeSimOnBoarding and FreeBundleRenewal a second accepted link string each;
     * either string produces the same result.
     */
    private val pathSegmentFreeBundleRenewalDynamic = stringProvider.getString(R.string.path_segment_free_bundle_renewal_dynamic)
    private val pathSegmentFreeSimOnboardingDynamic = stringProvider.getString(R.string.path_segment_free_sim_onboarding_dynamic)

    /**
     * Returns the first branch whose test holds, so if two resource strings were equal ignoring
     * case, the earlier branch would shadow the later one.
     */
    fun parse(uri: Uri): DeepLink {
        // The full string form includes any query or fragment, so a link carrying extra parameters
        // fails every equality check and falls through to None unless it contains the tracking
        // string.
        val deepLink = uri.toString()

        return when {
            deepLink.equals(pathSegmentEmailVerification, true) -> DeepLink.EmailVerification
            deepLink.equals(pathSegmentPaymentOrderSuccess, true) -> DeepLink.PaymentOrderSuccess
            deepLink.equals(pathSegmentBundleSuccess, true) -> DeepLink.PaymentBundleSuccess
            deepLink.equals(pathSegmentPaymentSuccess, true) -> DeepLink.PaymentSuccess
            deepLink.equals(pathSegmentPaymentBack, true) -> DeepLink.PaymentBack
            deepLink.equals(pathSegmentPaymentReject, true) -> DeepLink.PaymentReject
            deepLink.equals(pathSegmentOneSignalOrderBundle, true) -> DeepLink.OneSignalOrderBundle
            deepLink.equals(pathSegmentOneSignalOrderPersonalInfo, true) -> DeepLink.OneSignalOrderPersonalInfo
            deepLink.equals(pathSegmentOneSignalOrderAddress, true) -> DeepLink.OneSignalOrderAddress
            deepLink.equals(pathSegmentOneSignalOrderConfirm, true) -> DeepLink.OneSignalOrderConfirm
            deepLink.equals(pathSegmentOneSignalTelecomSimActivate, true) -> DeepLink.OneSignalTelecomSimActivate
            deepLink.equals(pathSegmentTelecom, true) -> DeepLink.Telecom
            deepLink.equals(pathSegmentReferralShareCode, true) -> DeepLink.ReferralShareCode
            deepLink.equals(pathSegmentOtherBundle, true) -> DeepLink.OtherBundle
            deepLink.equals(pathSegmentChat, true) -> DeepLink.Chat
            deepLink.equals(pathSegmentBankIdentificationInProcess, true) -> DeepLink.BankIdentificationInProcess
            deepLink.equals(pathSegmentBankLimits, true) -> DeepLink.BankLimits
            deepLink.equals(pathSegmentBankIdentificationNotPassed, true) -> DeepLink.BankIdentificationNotPassed
            deepLink.equals(pathSegmentBankFinances, true) -> DeepLink.BankFinances
            deepLink.equals(pathSegmentBankCardSecurity, true) -> DeepLink.BankCardSecurity
            deepLink.equals(pathSegmentBankOnboarding, true) -> DeepLink.BankOnboarding
            deepLink.equals(pathSegmentPortIn, true) -> DeepLink.PortIn
            // The insert-SIM link string produces EnterPhone; no DeepLink case is named after it.
            deepLink.equals(pathSegmentInsertSim, true) -> DeepLink.EnterPhone
            // Unlike the other branches, this test is case-sensitive and matches anywhere in the
            // link. It also runs before the free-SIM, top-up and bundle-renewal checks, so any of
            // those links that contained the tracking string would be routed here instead.
            deepLink.contains(pathSegmentDeliveryTrackingShortCode) -> parseDeliveryTrackingShortCode(deepLink)
            // Either the static or the dynamic free-SIM string gives the same object.
            deepLink.equals(pathSegmentFreeSimOnBoarding, true) || deepLink.equals(pathSegmentFreeSimOnboardingDynamic, true) -> DeepLink.FreeSimOnBoarding
            deepLink.equals(pathSegmentTopUpBankAccount, true) -> DeepLink.TopUpBankAccount
            deepLink.equals(pathSegmentFreeSimSubmitOrder, true) -> DeepLink.FreeSimSubmitOrder
            deepLink.equals(pathSegmentFreeBundleRenewal, true) || deepLink.equals(pathSegmentFreeBundleRenewalDynamic, true) -> DeepLink.FreeBundleRenewal
            else -> DeepLink.None
        }
    }

    /**
     * substringAfter returns everything after the first occurrence of the tracking string. For a
     * link made of that string followed by AB12, shortCode is AB12. If the link ends with the
     * tracking string, shortCode is empty. Text after a repeated occurrence stays inside the code.
     * No decoding is applied.
     */
    private fun parseDeliveryTrackingShortCode(deepLink: String) =
        DeepLink.DeliveryTrackingShortCode(deepLink.substringAfter(pathSegmentDeliveryTrackingShortCode))

    /**
     * Every case except DeliveryTrackingShortCode is a singleton object carrying no data. Adding a
     * subtype makes exhaustive when expressions over DeepLink stop compiling until the new case is
     * handled.
     */
    sealed class DeepLink {
        object EmailVerification : DeepLink()
        object PaymentSuccess : DeepLink()
        object PaymentBundleSuccess : DeepLink()
        object PaymentOrderSuccess : DeepLink()
        object PaymentBack : DeepLink()
        object PaymentReject : DeepLink()
        object OneSignalOrderBundle : DeepLink()
        object OneSignalOrderPersonalInfo : DeepLink()
        object OneSignalOrderAddress : DeepLink()
        object OneSignalOrderConfirm : DeepLink()
        object OneSignalTelecomSimActivate : DeepLink()
        object Telecom : DeepLink()
        object ReferralShareCode : DeepLink()
        object OtherBundle : DeepLink()
        object Chat : DeepLink()
        // Result for any link that parse does not recognise, including a tracking link whose
        // marker differs only in letter case.
        object None : DeepLink()
        // A regular class rather than an object because it carries per-link data, so two instances
        // with the same code are not equal under the default equals.
        class DeliveryTrackingShortCode(val shortCode: String) : DeepLink()
        object BankIdentificationInProcess : DeepLink()
        object BankLimits : DeepLink()
        object BankIdentificationNotPassed : DeepLink()
        object BankFinances : DeepLink()
        object BankCardSecurity : DeepLink()
        object BankOnboarding : DeepLink()
        object PortIn : DeepLink()
        object EnterPhone : DeepLink()
        object FreeSimOnBoarding : DeepLink()
        object TopUpBankAccount : DeepLink()
        object FreeSimSubmitOrder : DeepLink()
        object FreeBundleRenewal : DeepLink()
    }
}
