/*
 * Clears the stored order short code by passing null to the repository in viewModelScope; the
 * write is cancelled with the view model, and the returned Job lets a caller await it.
 */
package com.ralmedor.login.delivery_tracking_screens.sim_has_been_activated

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.order.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SimHasBeenActivatedViewModel: BaseViewModel(), KoinComponent {
    private val orderRepository by inject<OrderRepository>()

    fun removeOrderShortCode(): Job = viewModelScope.launch {
        orderRepository.setOrderShortCodeSuspend(null)
    }
}
