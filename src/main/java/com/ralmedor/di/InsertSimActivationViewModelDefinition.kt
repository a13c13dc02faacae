/*
 * Builds an InsertSimActivationViewModel for Koin from three dependencies resolved in the scope: a
 * connectivity monitor, a telephony scenarios repository and a timer.
 */
package com.ralmedor.di

import com.ralmedor.login.sim_activation_screens.insert_sim_fragment.InsertSimActivationViewModel
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object InsertSimActivationViewModelDefinition :
    Function2<Scope, DefinitionParameters, InsertSimActivationViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): InsertSimActivationViewModel {
        // The timer is looked up under the qualifier OTP_TIMER_UTIL, so it must be registered with
        // that name. An unqualified binding of the same type will not match it.
        return InsertSimActivationViewModel(
            connectivityMonitor = scope.get<ConnectivityMonitor>(),
            telephonyScenariosRepository = scope.get(),
            timer = scope.get(named("OTP_TIMER_UTIL")),
        )
    }
}
