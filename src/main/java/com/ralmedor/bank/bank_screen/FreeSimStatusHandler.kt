/*
 * Maps each free-SIM flow status to the next step of the flow once the progress bar is hidden.
 * Verification states route to their matching bank screens. A failed verification routes to
 * whichever screen the view model derives from its fail reason. A top-up status posts a one-shot
 * event that shows a dialog instead of navigating. An order status opens the telecom SIM order
 * screen for a free offer.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.domain.interactors.GetFreeSimFlowStatusInteractor.FreeSimFlowStatus
import com.ralmedor.enums.DataUnit
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.BundleSize
import com.ralmedor.models.sealeds.SimOrderType

private class FreeSimStatusHandler(private val model: BankViewModel) :
    (FreeSimFlowStatus) -> Unit {

    override fun invoke(status: FreeSimFlowStatus) {
        model.hideProgressBar()
        // The Order branch builds a free SIM order from the offer id, a bundle size made from the
        // offer's bundle value in gigabytes, a false flag and the bundle code; a bundle value of
        // 5, for example, becomes a 5 GIGABYTE bundle size.
        when (status) {
            is FreeSimFlowStatus.Verification ->
                model.appRouter.navigateTo(model.screenList.bankScreens.personalDataClarification())

            is FreeSimFlowStatus.VerificationInProgress ->
                model.appRouter.navigateTo(model.screenList.bankScreens.checkingInformation())

            is FreeSimFlowStatus.VerificationErrorRetry ->
                model.appRouter.navigateTo(model.screenList.bankScreens.sumSub())

            is FreeSimFlowStatus.VerificationErrorFinal ->
                model.appRouter.navigateTo(model.screenList.bankScreens.errorVerificationProcessFailed())

            is FreeSimFlowStatus.VerificationFailed ->
                model.appRouter.navigateTo(
                    model.processErrorStateForTier2(
                        status.failReason
                    )
                )

            is FreeSimFlowStatus.TopUp ->
                model.getShowTopUpDialogLiveData().value = Unit.asEvent()
            is FreeSimFlowStatus.Order ->
                model.appRouter.navigateTo(
                    model.screenList.telecomScreens.simOrder(
                        type = SimOrderType.Free(
                            status.offer.offerId,
                            BundleSize(
                                status.offer.bundleValue,
                                DataUnit.GIGABYTE
                            ),
                            false,
                            status.offer.bundleCode
                        )
                    )
                )
            is FreeSimFlowStatus.Error -> {
                // Any details carried by the error status are ignored; the generic backend error
                // screen is shown.
                model.openBackendError()
            }
        }
    }
}

/**
 * Returns a suspend lambda that builds a new handler for this view model on each call.
 */
internal fun BankViewModel.onGetFreeSimOnSuccess(): suspend (FreeSimFlowStatus) -> Unit = { FreeSimStatusHandler(this)(it) }
