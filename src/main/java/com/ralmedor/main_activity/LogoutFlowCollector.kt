/*
 * Handles a true logout emission by hiding progress, routing to the login screen, detaching the
 * notification-count listener from the auth-scoped counter, and sending a clear-push-notifications
 * event; false emissions are ignored.
 */
package com.ralmedor.main_activity

import com.ralmedor.data.features.chat.NotificationsCounter
import com.ralmedor.extensions.asEvent
import com.ralmedor.extensions.authScope
import com.ralmedor.extensions.isMainThread
import kotlinx.coroutines.flow.FlowCollector

class LogoutFlowCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.hideProgressBar()
            // Navigation is requested first, so the login screen is still requested even if the
            // listener cleanup below throws.
            viewModel.appRouter.navigateTo(viewModel.screenList.orderScreens.loginScreen())
            // Passing null unregisters the listener from the counter obtained through the auth
            // scope.
            viewModel.getKoin().authScope().get<NotificationsCounter>().setNotificationCountListener(null)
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
}
