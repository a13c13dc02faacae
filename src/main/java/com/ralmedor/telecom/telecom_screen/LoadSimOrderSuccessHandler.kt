/*
 * On a loaded SIM order model, switches the view model to the SIM order screen, publishes the
 * model and the buttons derived from it, then hides the loader.
 */
package com.ralmedor.telecom.telecom_screen

import com.ralmedor.models.sealeds.TelecomSimOrderModel

private class LoadSimOrderSuccessHandler(
    private val viewModel: TelecomViewModel,
) : (TelecomSimOrderModel) -> Unit {
    override fun invoke(model: TelecomSimOrderModel) {
        viewModel.setScreenType(TelecomViewModel.ScreenType.SIM_ORDER)
        viewModel.simOrderModelLiveData.value = model
        viewModel.buttonsModelLiveData.value = viewModel.buttonsStateFactory.createForSimOrder(model)
        viewModel.showLoaderLiveData.value = false
    }
}

internal fun TelecomViewModel.loadSimOrderSuccess(): suspend (TelecomSimOrderModel) -> Unit = { LoadSimOrderSuccessHandler(this)(it) }
