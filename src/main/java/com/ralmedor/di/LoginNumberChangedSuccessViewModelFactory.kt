/*
 * Creates a LoginNumberChangedSuccessViewModel for Koin, wired with a repository from the given
 * scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.settings.login_number_changed_success.LoginNumberChangedSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginNumberChangedSuccessViewModelFactory : (Scope, DefinitionParameters) -> LoginNumberChangedSuccessViewModel {
    /**
     * The TelephonyScenariosRepository comes from the scope, which throws if none is defined; the
     * definition parameters are never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginNumberChangedSuccessViewModel =
        LoginNumberChangedSuccessViewModel(
            scope.get<TelephonyScenariosRepository>(),
        )
}
