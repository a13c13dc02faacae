/*
 * Koin definition function that builds a new EmailNotificationsViewModel on each call, ignoring
 * both the scope and any injection parameters passed in.
 */
package com.ralmedor.di

import com.ralmedor.settings.email_notifications.EmailNotificationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailNotificationsDefinition : (Scope, DefinitionParameters) -> EmailNotificationsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EmailNotificationsViewModel {
        return EmailNotificationsViewModel()
    }
}
