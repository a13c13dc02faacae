/*
 * Routes a click on a bottom-sheet element to the matching view-model action, picked by the
 * element's remainder id. A new handler is made per click, and the caller runs handle(). Fixed ids
 * map directly to navigation, analytics or view-model calls. A reminder click looks up the stored
 * reminder, marks it viewed, and then follows its deeplink. Every other id goes to the view
 * model's shared click processor.
 */
package com.ralmedor.telecom.telecom_screen

import androidx.lifecycle.viewModelScope
import com.ralmedor.analytics.Analytics
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.common.NetResult
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.sealeds.TelecomModel
import kotlinx.coroutines.launch

internal class ItemClickHandler(
    private val viewModel: TelecomViewModel,
    private val bsElementId: BSElement.RemainderId,
    private val itemId: Int,
) {
    /**
     * Fixed ids are compared by equality. NEW_REMINDER is matched by type because each instance
     * carries its own id. Any element not listed falls through to onClickBSElementProcessor.
     */
    suspend fun handle() {
        when (bsElementId) {
            BSElement.RemainderId.BUTTON_ADD_DATA_ITEM -> viewModel.addDataItemClicked(itemId)
            // Posts a Unit event to the LiveData, and its observer opens the add-data page. No
            // item id is used here, unlike BUTTON_ADD_DATA_ITEM.
            BSElement.RemainderId.BUTTON_ADD_DATA -> viewModel.openAddDataPageLiveData.value = Unit.asEvent()
            BSElement.RemainderId.REGULAR_TRAFFIC_EXPIRE -> viewModel.regularTrafficExpire()
            BSElement.RemainderId.ALERT_DATA_EXPIRED -> viewModel.alertDataExpired()
            BSElement.RemainderId.BUTTON_AUTO_TOP_UP_STATUS -> {
                // The analytics event is sent on every click, even when no navigation follows.
                Analytics.sendAmplitudeEvent("c_main_auto_top_up_enabled")
                val telecomModel = viewModel.telecomModel
                // Card settings open only for an activated model that has a saved card number. In
                // every other case the click only logs analytics.
                if (telecomModel is TelecomModel.Activated &&
                    telecomModel.customerSavedCard?.cardNumber != null
                ) {
                    viewModel.appRouter.navigateTo(
                        viewModel.screenList.settingsScreens.cardSettings()
                    )
                }
            }

            BSElement.RemainderId.BUTTON_USAGE_HISTORY -> {
                Analytics.sendAmplitudeEvent("c_backdrop_usage_history")
                viewModel.onUsageHistoryClicked()
            }
            BSElement.RemainderId.BUTTON_SWITCH_BUNDLE -> viewModel.onSwitchBundleClicked()
            BSElement.RemainderId.OFFER_RENEW_YOUR_BUNDLE -> viewModel.onOfferFreeTelecomClick()

            is BSElement.RemainderId.NEW_REMINDER -> {
                // When no stored reminder has this element's id, the click does nothing.
                val reminderFromStorage = viewModel.remindersRepository
                    .getRemindersFromStorage()
                    .firstOrNull {
                        // The reminder is found by comparing stored ids with the id carried by the
                        // clicked element. The first match wins.
                        it.id == bsElementId.id
                    } ?: return
                // Marking the reminder viewed and navigating run in viewModelScope, so handle()
                // returns before they finish. The work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.customerScenariosRepository
                        .getCustomerInfo(RequestType.CACHED)
                        .run {
                            // Loading and Error results pass through unchanged, so doOnSuccess
                            // skips them. On Success, the customer id and the reminder uuid go to
                            // viewReminder, and its result feeds doOnSuccess.
                            when (this) {
                                is NetResult.Loading, is NetResult.Error -> this
                                is NetResult.Success -> viewModel.remindersRepository.viewReminder(
                                    data.id,
                                    reminderFromStorage?.reminderUuid!!
                                )
                            }
                        }
                        // Once the reminder is marked as viewed, follow its deeplink
                        .doOnSuccess {
                            // The deeplink id picks the destination, and an unknown or null id
                            // navigates nowhere. For example, "top_up_method" opens opt-in when
                            // free telecom is enabled and opt-out sign-up otherwise.
                            when (reminderFromStorage?.deeplinkId) {
                                "top_up_method" -> {
                                    if (viewModel.customerScenariosStorage.isFreeTelecomEnabled) {
                                        viewModel.appRouter.navigateTo(viewModel.screenList.telecomScreens.optIn())
                                    } else {
                                        viewModel.appRouter.navigateTo(viewModel.screenList.telecomScreens.optOutSignUp(false))
                                    }
                                }

                                "autorenewal_activated" -> {
                                    viewModel.appRouter.navigateTo(viewModel.screenList.authScreens.freePlanIsSetUp(false))
                                }
                                "port_in_error" -> {
                                    viewModel.portingDeclined()
                                }
                                "reached_level" -> {
                                    viewModel.appRouter.navigateTo(viewModel.screenList.telecomScreens.optIn())
                                }
                                "not_reached_level" -> {
                                    // Both "reached_level" and "not_reached_level" lead to the
                                    // same opt-in screen.
                                    viewModel.appRouter.navigateTo(viewModel.screenList.telecomScreens.optIn())
                                }

                                "onboarding_free" -> viewModel.navigateToFreeTelecom()
                                "free_sim_confirmation" -> viewModel.navigateToFreeTelecom()
                                "pass_kyc" -> {
                                    viewModel.appRouter.navigateTo(viewModel.screenList.bankScreens.personalDataClarification())
                                }
                                    "open_bank_account" -> {
                                    viewModel.openBankAccount()
                                }
                            }
                        }
                }
            }
            else -> viewModel.onClickBSElementProcessor.doOnClick(bsElementId)
        }

    }
}
