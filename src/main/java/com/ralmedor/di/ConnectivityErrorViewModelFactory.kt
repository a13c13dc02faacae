/*
 * Creates the ConnectivityErrorViewModel for Koin with the ConnectivityMonitor resolved from the
 * scope, so it needs nothing from the caller's definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.error_screens.connectivity_error.ConnectivityErrorViewModel
import com.ralmedor.utils.connectivity.ConnectivityMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("UnusedReceiverParameter")
internal object ConnectivityErrorViewModelFactory : (Scope, DefinitionParameters) -> ConnectivityErrorViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ConnectivityErrorViewModel {
        return ConnectivityErrorViewModel(scope.get<ConnectivityMonitor>())
    }
}
