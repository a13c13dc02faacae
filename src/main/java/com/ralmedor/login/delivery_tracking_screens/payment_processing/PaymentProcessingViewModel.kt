/*
 * On a support-chat tap, posts a Close command as an event. Its action replaces the navigation
 * root with the single-chat screen, and the fragment runs that action after the exit animation.
 */
package com.ralmedor.login.delivery_tracking_screens.payment_processing

import androidx.lifecycle.MutableLiveData
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.extensions.asEvent

class PaymentProcessingViewModel : BaseViewModel() {
    val commandBusLiveDate = MutableLiveData<Event<Command>>()

    fun onSupportChatClicked() {
        commandBusLiveDate.value = Command.Close {
            appRouter.newRootScreen(screenList.chatScreens.singleChat())
        }.asEvent()
    }

    sealed class Command {
        class Close(val action: () -> Unit) : Command()

    }
}
