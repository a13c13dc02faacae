/*
 * Builds a RestorePasswordInstructionViewModel from a token repository taken from the Koin scope
 * and an email string that the caller must pass as a definition parameter.
 */
package com.ralmedor.di

import com.ralmedor.bank.restore_password_instruction.RestorePasswordInstructionViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object RestorePasswordInstructionViewModelFactory :
    Function2<Scope, DefinitionParameters, RestorePasswordInstructionViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = RestorePasswordInstructionViewModel(
        tokenRepository = scope.get(),
        email = parameters.getOrNull(String::class)
            ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
    )
}
