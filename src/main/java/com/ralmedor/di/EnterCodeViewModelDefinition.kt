/*
 * Creates an EnterCodeViewModel for Koin through its empty constructor, ignoring both the scope
 * and the definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.email_verification.enter_code_fragment.EnterCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterCodeViewModelDefinition : Function2<Scope, DefinitionParameters, EnterCodeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterCodeViewModel = EnterCodeViewModel()
}
