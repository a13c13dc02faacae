/*
 * Builds a SendSuccessViewModel from one dependency resolved in the scope and a TransferInfo that
 * the caller passes in when the view model is resolved.
 */
package com.ralmedor.di

import com.ralmedor.bank.send.send_success.SendSuccessViewModel
import com.ralmedor.models.TransferInfo

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object SendSuccessViewModelFactory : (Scope, DefinitionParameters) -> SendSuccessViewModel {
    /**
     * The arguments are positional, so their order must match the constructor. A missing
     * TransferInfo raises a DefinitionParameterException that names its type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SendSuccessViewModel(
        scope.get(),
        parameters.getOrNull(TransferInfo::class)
            ?: throw DefinitionParameterException("No value found for type '${TransferInfo::class.getFullName()}'")
    )
}
