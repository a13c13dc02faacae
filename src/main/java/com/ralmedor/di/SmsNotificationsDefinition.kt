/*
 * Koin definition function that builds a new SmsNotificationsViewModel on each call, ignoring both
 * the scope and any injection parameters.
 */
package com.ralmedor.di

import com.ralmedor.settings.sms_notifications.SmsNotificationsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SmsNotificationsDefinition : (Scope, DefinitionParameters) -> SmsNotificationsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SmsNotificationsViewModel {
        return SmsNotificationsViewModel()
    }
}
