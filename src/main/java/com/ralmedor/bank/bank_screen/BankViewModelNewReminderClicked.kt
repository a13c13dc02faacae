/*
 * Turns a tapped reminder's deeplink id into either a screen change through appRouter or a
 * one-shot event on one of the view model's LiveData fields. The match is by exact string, and
 * several ids share a destination. Only one branch runs per call, and ids with no branch are
 * ignored.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.reminder.Reminder

internal fun BankViewModel.handleNewReminderClicked(selectedReminder: Reminder?) {
    // If the reminder or its deeplinkId is null, the whole block is skipped and nothing happens.
    selectedReminder?.deeplinkId?.let { deeplink ->
        when (deeplink) {
            "free_sim_confirmation" -> {
                // "onboarding_free" calls this same helper, so both ids lead to one destination.
                navigateToFreeTelecom()
            }
            "kyc_on_review" -> {
                appRouter.navigateTo(
                    screenList.bankScreens.checkingInformation()
                )
            }
            "kyc_on_review_android_r" -> {
                // postValue is used here with no thread check, so the event is delivered on a
                // later main-thread pass rather than at once.
                checkGpayLivaData.postValue(Unit.asEvent())
            }
            "sumsub_reject_1" -> {
                appRouter.navigateTo(
                    screenList.bankScreens.errorVerificationProcessFailed()
                )
            }
            "sumsub_reject_2" -> {
                appRouter.navigateTo(screenList.bankScreens.sumSub())
            }
            "autorenewal_activated" -> {
                appRouter.navigateTo(
                    screenList.authScreens.freePlanIsSetUp(false)
                )
            }
            "onboarding_free" -> {
                navigateToFreeTelecom()
            }
            "pass_kyc" -> {
                appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
            }
            "upgrade_kyc_2" -> {
                appRouter.navigateTo(screenList.bankScreens.successfulTierUpgrade())
            }
            "sum_sub_data_mismatch" -> {
                appRouter.navigateTo(screenList.bankScreens.errorNotMatchingData())
            }
            "open_bank_account" -> {
                openBankAccount()
            }
            "not_reached_level" -> {
                // "reached_level" opens this same opt-in screen, so the level state does not
                // change the target.
                appRouter.navigateTo(screenList.telecomScreens.optIn())
            }
            "reached_level" -> {
                appRouter.navigateTo(screenList.telecomScreens.optIn())
            }
            "top_up_method" -> {
                // The event is built once before the thread check, so both branches deliver the
                // same object.
                val event = Unit.asEvent()
                // setValue is only allowed on the main thread, otherwise post
                if (showTopUpDialogLiveData.isMainThread()) {
                    showTopUpDialogLiveData.value = event
                } else {
                    showTopUpDialogLiveData.postValue(event)
                }
            }
            else -> {}
        }
    }
}
