package com.ralmedor.di

import com.ralmedor.chat.ChatSocketHandler
import com.ralmedor.data.features.chat.ChatRepository
import com.ralmedor.extensions.authScope

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChatRepositoryFactory : Function2<Scope, DefinitionParameters, ChatRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatRepository {
        // Only the socket handler needs the auth scope. The other two arguments come from the
        // current scope.
        return ChatRepository(
            scope.get(),
            // The socket handler lives in the auth scope, not in the current one
            scope.getKoin().authScope().get<ChatSocketHandler>(),
            scope.get()
        )
    }
}
