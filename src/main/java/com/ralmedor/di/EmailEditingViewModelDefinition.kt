/*
 * Builds an EmailEditingViewModel for Koin from an email repository in the scope plus a String and
 * a Boolean supplied by the caller. Each caller value is found by its type, and a missing one
 * stops creation with a DefinitionParameterException naming that type.
 */
package com.ralmedor.di

import com.ralmedor.bank.email_editing.EmailEditingViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object EmailEditingViewModelDefinition : Function2<Scope, DefinitionParameters, EmailEditingViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): EmailEditingViewModel {
        // Lookup is by type: the first String passed becomes the current email and the first
        // Boolean becomes the verified flag. If only a String is passed, the Boolean lookup
        // returns null and the exception is thrown.
        return EmailEditingViewModel(
            emailRepository = scope.get(),
            currentEmail = definitionParameters.getOrNull<String>(String::class)
                ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'"),
            isEmailVerified = definitionParameters.getOrNull<Boolean>(Boolean::class)
                ?: throw DefinitionParameterException("No value found for type '${Boolean::class.getFullName()}'"),
        )
    }
}
