/*
 * Turns a click on a bottom-sheet reminder or button, identified by its BSElement.RemainderId,
 * into analytics events and navigation. doOnClick is the single entry point: it matches the id and
 * either routes directly through AppRouter or hands off to a private handler. Some handlers first
 * store a NavigationFlowEntry in NavigationRepository and then navigate. A few suspend to look up
 * line info or a number-transfer transaction and navigate only from that lookup's success
 * callback.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.analytics.Analytics
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BSElement.RemainderId.*
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.telephony.EnjoyRalmeDorRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.domain.interactors.GetTransactionInfoInteractor
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.models.sealeds.BundleSelectingState
import com.ralmedor.push.LocalPush

/**
 * Holds no mutable state of its own; every handler works only through the injected collaborators.
 * enjoyRalmeDorRepository is internal rather than private, so other code in the same module can
 * reach it.
 */
class OnClickBSElementProcessor(
    private val navigationRepository: NavigationRepository,
    private val appRouter: AppRouter,
    private val screenList: ScreenList,
    private val customerScenariosStorage: CustomerScenariosStorage,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val getTransactionInfoInteractor: GetTransactionInfoInteractor,
    internal val enjoyRalmeDorRepository: EnjoyRalmeDorRepository
) {

    /**
     * Suspends because some branches await a line-info or transaction lookup, so callers must
     * invoke it from a coroutine. Any id not matched below falls into the empty else branch and
     * produces neither an event nor navigation.
     */
    suspend fun doOnClick(bselementId: BSElement.RemainderId) {
        when (bselementId) {
            // This promo-traffic id shares the top-up handler, whereas the similarly named
            // REGULAR_PROMO_TRAFFIC_EXPIRE_10GB goes to bundle selection.
            REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_10GBP,
            BUTTON_TOP_UP -> topUpClick()
            BUTTON_FREE_BUNDLE_RENEWAL -> telephonyScenariosRepository.getMSISDNInfo(true)
                .doOnSuccess {
                    // Order matters: the PAYG check comes first, so a PAYG line with
                    // isFreeTelecomEnabled true still opens optInPayg. Only a non-PAYG line
                    // reaches the free-telecom check, and a non-PAYG line with it false lands on
                    // optOutSignUp(false).
                    when {
                        it.isPAYG() -> appRouter.navigateTo(screenList.telecomScreens.optInPayg())
                        customerScenariosStorage.isFreeTelecomEnabled -> appRouter.navigateTo(screenList.telecomScreens.optIn())
                        else -> appRouter.navigateTo(screenList.telecomScreens.optOutSignUp(false))
                    }
                }
            BUTTON_ADD_BUNDLE -> {
                // Logged before the lookup, so the event is sent whether or not the lookup
                // succeeds.
                Analytics.sendAmplitudeEvent("c_scale_backdrop_switch_bundle")
                telephonyScenariosRepository.getMSISDNInfo(true).doOnSuccess {
                    // Three outcomes: PAYG with free telecom enabled opens reactivateRenewals,
                    // PAYG without it opens custom bundle selection in Payg state, and any other
                    // line sets the SWITCH_BUNDLE flow entry and opens selection in Change state.
                    if (it.isPAYG()) {
                        appRouter.navigateTo(
                            if (customerScenariosStorage.isFreeTelecomEnabled)
                                screenList.telecomScreens.reactivateRenewals()
                            else screenList.orderScreens.customBundle(
                                BundleSelectingState.Payg
                            )
                        )
                    } else {
                        // Only the non-PAYG path records a flow entry, and it is stored before
                        // navigating so it is already set when the bundle screen opens.
                        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SWITCH_BUNDLE)
                        appRouter.navigateTo(
                            screenList.orderScreens.customBundle(
                                BundleSelectingState.Change
                            )
                        )
                    }
                }
            }

            // This offer and BUTTON_AUTO_TOP_UP_CARD_NOT_SAVED reach the same handler but log
            // different events; the saved-card ids below are paired the same way.
            OFFER_RECURRENT_CARD_NOT_SAVED -> {
                Analytics.sendAmplitudeEvent("c_main_telecom_auto_top_up_reminder")
                recurentCardNotSavedClick()
            }
            OFFER_RECURRENT_WITH_SAVED_CARD -> {
                Analytics.sendAmplitudeEvent("c_main_telecom_auto_top_up_reminder")
                recurentWithSavedCard()
            }
            OFFER_FLEXIBLE -> offerFlexible()
            REGULAR_BUNDLE_EXPIRE -> bundleExpireClick()
            REGULAR_PROMO_TRAFFIC_EXPIRE_10GB -> promoTrafficExpireClick()
            ALERT_PROMO_DATA_EXPIRED -> promoTrafficExpiredClick()
            ALERT_SIM_BLOCKED -> alertSimBlockedClick()
            BUTTON_ACTIVATE_SIM -> activateSimClick()
            ALERT_PAYMENT_PROCESSING -> paymentProcessinfClick()
            ALERT_ORDER_ERROR -> orderErrorClick()
            ALERT_PAYGO -> paygoClick()
            ALERT_TRIAL_DATA_LEFT -> trialDataLeftClick()
            ALERT_TRIAL_BUNDLE_EXPIRED -> trialBundleExpiredClick()
            ENJOY_TO_THE_MOON -> enjoyRalmeDorClick()
            OFFER_TRANSFER_PHONE -> remainderNumberTransfer()
            REGULAR_TRANSFER_COMPLETED -> portingCompleted()
            // The in-progress and declined number-transfer ids come in reminder and button
            // variants that share a handler and differ only in the event logged here.
            REGULAR_TRANSFER_IN_PROCESS -> {
                Analytics.sendAmplitudeEvent("c_reminder_mnp_inprogress")
                transferInProcess()
            }
            ALERT_PORTING_CANCELED -> {
                Analytics.sendAmplitudeEvent("c_reminder_mnp_declined")
                portingDeclined()
            }
            BUTTON_TRANSFER_NUMBER_DECLINED -> {
                Analytics.sendAmplitudeEvent("c_main_telecom_mnp_declined")
                portingDeclined()
            }
            BUTTON_TRANSFER_NUMBER_IN_PROGRESS -> {
                Analytics.sendAmplitudeEvent("c_main_telecom_mnp_in_progress")
                transferInProcess()
            }
            // Both this button and OFFER_TRANSFER_PHONE end in numberTransfer, which opens the
            // same onboarding screen as OFFER_PORT_IN_BONUS.
            BUTTON_TRANSFER_NUMBER_ACTION -> buttonTransfer()
            BUTTON_AUTO_TOP_UP_CARD_NOT_SAVED -> {
                Analytics.sendAmplitudeEvent("c_main_enable_auto_top_up")
                recurentCardNotSavedClick()
            }
            BUTTON_AUTO_TOP_UP_WITH_SAVED_CARD -> {
                Analytics.sendAmplitudeEvent("c_main_enable_auto_top_up")
                recurentWithSavedCard()
            }
            OFFER_PORT_IN_BONUS -> portInNavigate()
            else -> {}
        }
    }

    private fun portInNavigate() {
        appRouter.navigateTo(screenList.mnpScreens.mnpOnbarding())
    }

    private fun topUpClick() {
        // The flow entry is written before navigation so it is in place when the top-up screen
        // opens; the event is sent afterwards.
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.TOP_UP)
        appRouter.navigateTo(screenList.telecomScreens.topUpBalance())
        Analytics.sendAmplitudeEvent("c_top_up")
    }

    private fun recurentCardNotSavedClick() {
        // Both auto top-up handlers mark the flow as PROMO and differ only in the settings screen,
        // setup versus existing auto top-up.
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.PROMO)
        appRouter.navigateTo(screenList.settingsScreens.setupAutoTopUp())
    }

    private fun recurentWithSavedCard() {
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.PROMO)
        appRouter.navigateTo(screenList.settingsScreens.autoTopUp())
    }

    /**
     * Opens the top-up screen like topUpClick but sets no flow entry and logs no event.
     */
    private fun bundleExpireClick() {
        appRouter.navigateTo(
            screenList.telecomScreens.topUpBalance()
        )
    }

    private fun offerFlexible() {
        appRouter.navigateTo(
            screenList.orderScreens.customBundle(
                BundleSelectingState.Change
            )
        )
    }

    private fun promoTrafficExpireClick() {
        appRouter.navigateTo(
            screenList.orderScreens.customBundle(
                BundleSelectingState.Change
            )
        )
        Analytics.sendAmplitudeEvent("c_reminder_almost_run_out_of_data_promo")
    }

    private fun promoTrafficExpiredClick() {
        appRouter.navigateTo(
            screenList.orderScreens.customBundle(
                BundleSelectingState.Change
            )
        )
        Analytics.sendAmplitudeEvent("c_reminder_bundle_expired_promo")
    }

    private fun alertSimBlockedClick() {
        // Opens chat without an event, while the payment-processing and order-error alerts below
        // also open chat but each logs its own event.
        appRouter.navigateTo(screenList.chatScreens.chat())
    }

    private fun activateSimClick() {
        // Pending local pushes are cleared before the SIM insertion screen is opened.
        LocalPush.clearAllLocalPushes()
        appRouter.navigateTo(screenList.authScreens.insertSim())
    }

    private fun paymentProcessinfClick() {
        appRouter.navigateTo(screenList.chatScreens.chat())
        Analytics.sendAmplitudeEvent("c_reminder_processing_payment")
    }

    private fun orderErrorClick() {
        appRouter.navigateTo(screenList.chatScreens.chat())
        Analytics.sendAmplitudeEvent("c_reminder_order_error")
    }

    private fun paygoClick() {
        appRouter.navigateTo(
            screenList.orderScreens.customBundle(
                BundleSelectingState.Change
            )
        )
        Analytics.sendAmplitudeEvent("c_reminder_bundle_expired")
    }

    /**
     * Same destination as paygoClick, but it logs the promo bundle-expired event, the same one
     * promoTrafficExpiredClick sends.
     */
    private fun trialDataLeftClick() {
        appRouter.navigateTo(
            screenList.orderScreens.customBundle(
                BundleSelectingState.Change
            )
        )
        Analytics.sendAmplitudeEvent("c_reminder_bundle_expired_promo")
    }

    /**
     * Opens bundle selection in Change state without logging any event.
     */
    private fun trialBundleExpiredClick() {
        appRouter.navigateTo(
            screenList.orderScreens.customBundle(
                BundleSelectingState.Change
            )
        )
    }

    /**
     * Logs an event and opens no screen; the reminder, once answered, is not shown again.
     */
    private fun enjoyRalmeDorClick() {
        Analytics.sendAmplitudeEvent("c_reting_request_reminder")
        enjoyRalmeDorRepository.clickSubmit()
    }

    private fun buttonTransfer() {
        Analytics.sendAmplitudeEvent("c_main_telecom_mnp_button")
        numberTransfer()
    }

    private fun remainderNumberTransfer() {
        Analytics.sendAmplitudeEvent("c_main_telecom_mnp_reminder_promo")
        numberTransfer()
    }

    private fun numberTransfer() {
        appRouter.navigateTo(screenList.mnpScreens.mnpOnbarding())
    }

    private suspend fun portingCompleted() {
        Analytics.sendAmplitudeEvent("c_reminder_mnp_success")
        // Unlike the in-process and declined handlers, this one logs its own event, before the
        // transaction lookup. All three info screens receive the four transaction fields in the
        // same order.
        getTransactionInfoInteractor.execute().doOnSuccess {
            appRouter.navigateTo(
                screenList.mnpScreens.infoCompletedFragment(
                    it.requestData,
                    it.pacCode,
                    it.msdin,
                    it.newNumber
                )
            )
        }
    }

    private suspend fun transferInProcess() {
        // Navigates only when the transaction lookup succeeds; the caller has already logged the
        // event.
        getTransactionInfoInteractor.execute().doOnSuccess {
            appRouter.navigateTo(
                screenList.mnpScreens.infoInProcessFragment(
                    it.requestData,
                    it.pacCode,
                    it.msdin,
                    it.newNumber
                )
            )
        }
    }

    private suspend fun portingDeclined() {
        // Shared by the canceled-porting alert and the declined button; opens the canceled info
        // screen with the same four transaction fields.
        getTransactionInfoInteractor.execute().doOnSuccess {
            appRouter.navigateTo(
                screenList.mnpScreens.infoCanceledFragment(
                    it.requestData,
                    it.pacCode,
                    it.msdin,
                    it.newNumber
                )
            )
        }
    }
}
