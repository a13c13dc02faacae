/*
 * Supplies Koin with a DeliveryTrackingLogoutViewModel through a function of scope and definition
 * parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryTrackingLogoutViewModelFactory : (Scope, DefinitionParameters) -> DeliveryTrackingLogoutViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeliveryTrackingLogoutViewModel {
        // Both arguments are unused, so each call returns a new instance with no dependencies.
        return DeliveryTrackingLogoutViewModel()
    }
}
