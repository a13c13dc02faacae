/*
 * Supplies OptOutOpenBankViewModel to Koin as a definition. It has no dependencies, so neither the
 * scope nor the parameters are read, and each invocation constructs a new instance.
 */
package com.ralmedor.di

import com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.open_bank.OptOutOpenBankViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OptOutOpenBankViewModelDefinition : Function2<Scope, DefinitionParameters, OptOutOpenBankViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = OptOutOpenBankViewModel()

}
