/*
 * Registers, in a Koin scope, definitions for the telecom, chat and settings view models, a
 * notifications counter and a chat socket handler. Each one is created at most once per scope
 * instance, on first request. The chat view model is the exception for its socket handler, which
 * it takes from the auth scope.
 */
package com.ralmedor.di

import com.ralmedor.chat.ChatSocketHandler
import com.ralmedor.chat.ChatViewModel
import com.ralmedor.data.features.chat.ChatEventDeserializer
import com.ralmedor.data.features.chat.ChatSocketClient
import com.ralmedor.data.features.chat.NotificationsCounter
import com.ralmedor.extensions.authScope
import com.ralmedor.settings.settings_fragment.SettingsViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL

object ScopedViewModelsModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.scoped(definition = TelecomViewModelDefinition)
        scope.scoped { NotificationsCounter() }
        // Declared under the ChatSocketHandler type, so consumers resolve the interface, not
        // ChatSocketClient.
        scope.scoped<ChatSocketHandler> {
            ChatSocketClient(
                get(),
                ChatEventDeserializer(get()),
                get()
            )
        }
        // The timeout is looked up by its named qualifier, so a binding under that exact name must
        // exist.
        scope.scoped {
            // The socket handler lives in the auth scope, not in this one
            ChatViewModel(getKoin().authScope().get<ChatSocketHandler>(), get(named("CHAT_MESSAGE_FAIL_TIME_OUT")))
        }
        scope.scoped {
            // Named arguments keep this call independent of the constructor's parameter order.
            SettingsViewModel(
                paymentManagementRepository = get(),
                tokenRepository = get(),
                authRepository = get(),
                customerScenariosRepository = get(),
                securityScenariosRepository = get(),
                customerScenariosStorage = get(),
                dzingRepository = get(),
            )
        }
    }
}
