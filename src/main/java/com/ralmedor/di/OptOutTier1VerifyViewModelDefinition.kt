/*
 * Supplies OptOutTier1VerifyViewModel to Koin with no dependencies. The scope and definition
 * parameters go unused, and each invocation constructs a fresh instance.
 */
package com.ralmedor.di

import com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.tier1.verify.OptOutTier1VerifyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OptOutTier1VerifyViewModelDefinition : Function2<Scope, DefinitionParameters, OptOutTier1VerifyViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = OptOutTier1VerifyViewModel()

}
