/*
 * Koin definition function that builds a new NotificationsViewModel on each call, ignoring both
 * the scope and any injection parameters.
 */
package com.ralmedor.di

import com.ralmedor.settings.notifications_fragment.NotificationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsDefinition : (Scope, DefinitionParameters) -> NotificationsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): NotificationsViewModel {
        return NotificationsViewModel()
    }
}
