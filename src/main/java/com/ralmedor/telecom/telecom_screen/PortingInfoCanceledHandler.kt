package com.ralmedor.telecom.telecom_screen

import com.ralmedor.domain.interactors.GetTransactionInfoInteractor

internal class PortingInfoCanceledHandler(
    private val viewModel: TelecomViewModel,
) : (GetTransactionInfoInteractor.TransactionInfo) -> Unit {
    override fun invoke(info: GetTransactionInfoInteractor.TransactionInfo) {
        // Passes the transaction info through unchanged to the canceled-porting screen; the msdin
        // field goes to the msdin argument.
        viewModel.appRouter.navigateTo(
            viewModel.screenList.mnpScreens.infoCanceledFragment(
                requestDate = info.requestData,
                pac = info.pacCode,
                msdin = info.msdin,
                newNumber = info.newNumber
            )
        )
    }
}

internal fun TelecomViewModel.portingDeclinedSuccess(): suspend (GetTransactionInfoInteractor.TransactionInfo) -> Unit = { PortingInfoCanceledHandler(this)(it) }
