/*
 * Copies each emitted Boolean into the view model's telecom-availability LiveData; setValue means
 * collection must run on the main thread.
 */
package com.ralmedor.main_activity

import kotlinx.coroutines.flow.FlowCollector

class IsTelecomAvailableCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isTelecomAvailableLiveData.value = value
    }
}
