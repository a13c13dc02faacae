package com.ralmedor.main_activity

import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.isMainThread
import kotlinx.coroutines.flow.FlowCollector

class LoginFlowCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Boolean> {
    /**
     * Runs for every emission but acts only when true arrives. Chat is initialised and notifications
     * cleared only for a logged-in user.
     */
    override suspend fun emit(value: Boolean) {
        if (!value) return
        viewModel.initChat()
        val clearPushNotificationsLiveData = viewModel.clearPushNotificationsLiveData
        val event = Unit.asEvent()
        // setValue is only allowed on the main thread
        if (clearPushNotificationsLiveData.isMainThread()) {
            clearPushNotificationsLiveData.value = event
        } else {
            clearPushNotificationsLiveData.postValue(event)
        }
    }
}
