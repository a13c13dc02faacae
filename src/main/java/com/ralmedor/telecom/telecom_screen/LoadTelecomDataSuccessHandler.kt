/*
 * Applies a successful telecom load made of four results: the telecom model, data add-ons, free
 * bundle offers and accumulators. It stores the model and launches a coroutine in the given scope
 * that builds the buttons and runs the follow-up calls. Meanwhile it filters the add-ons, parses
 * the model and hides the loader.
 */
package com.ralmedor.telecom.telecom_screen

import androidx.lifecycle.viewModelScope
import com.ralmedor.common.NetResultContainer4
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.sealeds.TelecomModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadTelecomDataSuccessHandler(
    val viewModel: TelecomViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        data: NetResultContainer4<
                TelecomModel,
                List<DataToAdd>,
                List<FreeBundleOffer>,
                List<Accumulator>,
                >,
    ) {
        val (
            telecomModel,
            availableDataToAddList,
            freeBundles,
            accumulators,
        ) = data
        viewModel.telecomModel = telecomModel
        // launch returns without waiting, so invoke does not wait for this block to finish before
        // running the lines after it.
        scope.launch {
            viewModel.buttonsModelLiveData.value = viewModel.buttonsStateFactory.create(
                telecomModel = telecomModel,
                freeBundleOffer = freeBundles,
                accumulators = accumulators,
            )
            viewModel.fetchBigRemainder()
            viewModel.onEndLoad?.invoke()
            viewModel.clearClick()
        }
        // Add-ons flagged hidden are dropped before the list is stored.
        viewModel.availableDataToAddList = availableDataToAddList.filter { !it.isHidden }
        viewModel.parseTelecomModel(telecomModel)
        viewModel.showLoaderLiveData.value = false
    }
}

internal fun TelecomViewModel.loadTelecomDataSuccess(): suspend (NetResultContainer4<TelecomModel, List<DataToAdd>, List<FreeBundleOffer>, List<Accumulator>>) -> Unit = { LoadTelecomDataSuccessHandler(this)(viewModelScope, it) }
