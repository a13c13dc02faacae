/*
 * Implements the telecom section of the app's screen list by turning each navigation request into
 * a Screen that wraps a newly created fragment. Every method is a single expression that forwards
 * its arguments to a fragment factory and wraps the result, so the class keeps no state and its
 * methods can be called in any order. Some fragments serve several entries: TopUpFragment is built
 * with one of two GlobalTopUpPaymentState values, and SuccessFragment is built for three success
 * screens that differ in their arguments and in a Koin qualifier name.
 */
package com.ralmedor

import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.sealeds.SimOrderType
import com.ralmedor.telecom.add_data_to_bundle.AddDataToBundleFragment
import com.ralmedor.telecom.changing_promo_bundle.ChangingPromoBundleFragment
import com.ralmedor.telecom.data_added_to_bundle_success.DataAddedToBundleSuccessFragment
import com.ralmedor.telecom.free_sim_order_success.FreeSimOrderSuccessFragment
import com.ralmedor.telecom.free_telecom_onboarding.FreeSimOnboardingFragment
import com.ralmedor.telecom.not_enough_funds_to_add_data.NotEnoughFundsToAddDataFragment
import com.ralmedor.telecom.reactivate_renewals.ReactivateRenewalsFragment
import com.ralmedor.telecom.sim_order.SimOrderFragment
import com.ralmedor.telecom.success_screen.SuccessFragment
import com.ralmedor.telecom.telecom_screen.TelecomFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.SwitchBundleConfirmationFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.success.SwitchBundleSuccessFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.OptInFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg.OptInPaygFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg.need_topup.OptInPaygNeedTopUpFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.open_bank.OptOutOpenBankFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.sign_up.OptOutSignUpFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.tier1.verify.OptOutTier1VerifyFragment
import com.ralmedor.telecom.top_up_fragment.TopUpFragment
import com.ralmedor.telecom.top_up_payment_fragment.TopUpPaymentFragment
import com.ralmedor.telecom.usage_history.usage_custom_period.UsageCustomPeriodFragment
import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsFragment
import com.ralmedor.telecom.usage_history.usage_history_overview.UsageHistoryOverviewFragment
import com.ralmedor.telecom.usage_history.usage_period_selector.UsagePeriodSelectorFragment
import com.ralmedor.telecom.usage_history.usage_report.UsageReportFragment
import com.ralmedor.telecom.usage_history.usage_successful_report.UsageSuccessfulReportFragment

import java.math.BigDecimal

import org.koin.core.qualifier.named
import org.threeten.bp.LocalDate

class TelecomScreensImpl : ScreenList.TelecomScreens {
    /**
     * clearScreenType is forwarded unchanged to TelecomFragment; this class does not read it.
     */
    override fun telecom(clearScreenType: Boolean) =
        Screen(TelecomFragment.newInstance(clearScreenType))

    override fun freeSimOnboarding() =
        Screen(FreeSimOnboardingFragment.newInstance())

    /**
     * The customer details and the SimOrderType are forwarded as given; no check is made here on
     * their content.
     */
    override fun simOrder(updateCustomerDetails: UpdateCustomerDetails, type: SimOrderType) =
        Screen(SimOrderFragment.newInstance(updateCustomerDetails, type))

    override fun freeSimOrderSuccess(bundleCode: String, isFromTelecom: Boolean) =
        Screen(FreeSimOrderSuccessFragment.newInstance(bundleCode, isFromTelecom))

    override fun optIn() =
        Screen(OptInFragment.newInstance())

    override fun optInPayg() =
        Screen(OptInPaygFragment.newInstance())

    /**
     * The price is non-null here, unlike the top-up entries below, which accept a missing
     * TrafficPrice.
     */
    override fun optInPaygNeedTopUp(price: TrafficPrice) =
        Screen(OptInPaygNeedTopUpFragment.newInstance(price))

    override fun reactivateRenewals() =
        Screen(ReactivateRenewalsFragment.newInstance())

    /**
     * The same isSwitchBundle parameter name also appears on topUpPayment and changingPromoBundle,
     * where it is likewise forwarded untouched.
     */
    override fun switchBundleConfirmation(price: TrafficPrice, isSwitchBundle: Boolean) =
        Screen(SwitchBundleConfirmationFragment.newInstance(price, isSwitchBundle))

    override fun switchBundleSuccess(price: TrafficPrice) =
        Screen(SwitchBundleSuccessFragment.newInstance(price))

    override fun optOutSignUp(fromReminder: Boolean) =
        Screen(OptOutSignUpFragment.newInstance(fromReminder))

    override fun optOutOpenBank() =
        Screen(OptOutOpenBankFragment.newInstance())

    override fun optOutTier1Verify() =
        Screen(OptOutTier1VerifyFragment.newInstance())

    /**
     * Both top-up entries build the same TopUpFragment and differ only in the state, BALANCE_TOPUP
     * here and BUNDLE_PAYMENT in topUpBundlePayment; a null trafficPrice is forwarded as null.
     */
    override fun topUpBalance(trafficPrice: TrafficPrice?) =
        Screen(TopUpFragment.newInstance(trafficPrice, GlobalTopUpPaymentState.BALANCE_TOPUP))

    override fun topUpBundlePayment(trafficPrice: TrafficPrice?) =
        Screen(TopUpFragment.newInstance(trafficPrice, GlobalTopUpPaymentState.BUNDLE_PAYMENT))

    /**
     * All eleven arguments go to TopUpPaymentFragment.newInstance by position in the declared
     * order; the three trailing Booleans share a type, so reordering the factory's parameters
     * without updating this call would swap flags silently instead of failing to compile.
     */
    override fun topUpPayment(
        bundleId: String?,
        amount: String,
        state: GlobalTopUpPaymentState,
        date: LocalDate,
        dataToAdd: DataToAdd,
        topupLink: String,
        feeAmount: CurrencyAmount?,
        freeBundleOffer: FreeBundleOffer?,
        isFromTelecom: Boolean,
        isFromOptInPayg: Boolean,
        isSwitchBundle: Boolean
    ) = Screen(TopUpPaymentFragment.newInstance(bundleId, amount, state, date, dataToAdd, topupLink,
        feeAmount, freeBundleOffer, isFromTelecom, isFromOptInPayg, isSwitchBundle))

    /**
     * addDataToBundle, notEnoughFundsToAddData and dataAddedToBundleSuccess each take a DataToAdd
     * and hand it to their own fragment unchanged.
     */
    override fun addDataToBundle(dataToAdd: DataToAdd) =
        Screen(AddDataToBundleFragment.newInstance(dataToAdd))

    override fun notEnoughFundsToAddData(notEnoughFundsForData: DataToAdd) =
        Screen(NotEnoughFundsToAddDataFragment.newInstance(notEnoughFundsForData))

    /**
     * The three success entries share SuccessFragment and are told apart only by their arguments
     * and the Koin qualifier built with named; here both trafficPrice, which may be null, and
     * dataToAdd are forwarded.
     */
    override fun topUpPaymentSuccess(trafficPrice: TrafficPrice?, dataToAdd: DataToAdd) =
        Screen(SuccessFragment.newInstance(trafficPrice, dataToAdd, named("TopUpSuccessViewModel")))

    /**
     * Passes null for the price and a freshly constructed DataToAdd() alongside this screen's own
     * qualifier name.
     */
    override fun bundleAppliedSuccess() =
        Screen(SuccessFragment.newInstance(null, DataToAdd(), named("BundleAppliedSuccessViewModel")))

    /**
     * Forwards the non-null trafficPrice but, like bundleAppliedSuccess, a freshly constructed
     * DataToAdd().
     */
    override fun bundleChangeSuccess(trafficPrice: TrafficPrice) =
        Screen(SuccessFragment.newInstance(trafficPrice, DataToAdd(), named("FreeBundleSuccessViewModel")))

    override fun dataAddedToBundleSuccess(addedData: DataToAdd) =
        Screen(DataAddedToBundleSuccessFragment.newInstance(addedData))

    /**
     * Five arguments are forwarded by position and the last three are Booleans, so their order
     * must match ChangingPromoBundleFragment.newInstance exactly.
     */
    override fun changingPromoBundle(
        balance: BigDecimal,
        trafficPrice: TrafficPrice,
        isFreeTelecomEnabled: Boolean,
        isPayg: Boolean,
        isSwitchBundle: Boolean
    ) = Screen(ChangingPromoBundleFragment.newInstance(balance, trafficPrice, isFreeTelecomEnabled, isPayg,
        isSwitchBundle))

    override fun usageHistoryOverview() =
        Screen(UsageHistoryOverviewFragment.newInstance())

    /**
     * tabToShowFirst is passed on without a range check.
     */
    override fun usageHistoryDetails(tabToShowFirst: Int) =
        Screen(UsageHistoryDetailsFragment.newInstance(tabToShowFirst))

    /**
     * Unlike usageCustomPeriod below, this builds UsageCustomPeriodFragment with its no-argument
     * constructor rather than newInstance, so no resultCode is supplied.
     */
    override fun customPeriodFragment() =
        Screen(UsageCustomPeriodFragment())

    override fun usageReport() =
        Screen(UsageReportFragment.newInstance())

    /**
     * selectedItem is passed separately from selectionList; nothing here checks that it is one of
     * the list's entries.
     */
    override fun usagePeriodSelector(selectedItem: ISelectorItem, selectionList: List<ISelectorItem>, resultCode: Int) =
        Screen(UsagePeriodSelectorFragment.newInstance(selectedItem, selectionList, resultCode))

    override fun usageSuccessfulReport() =
        Screen(UsageSuccessfulReportFragment.newInstance())

    /**
     * resultCode is handed to the fragment factory, the same way usagePeriodSelector passes its
     * own resultCode.
     */
    override fun usageCustomPeriod(resultCode: Int) =
        Screen(UsageCustomPeriodFragment.newInstance(resultCode))
}
