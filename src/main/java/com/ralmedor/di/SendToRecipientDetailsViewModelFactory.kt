/*
 * Creates a SendToRecipientDetailsViewModel for Koin from the BeneficiaryType that the caller
 * passes as a definition parameter, with no scoped dependencies.
 */
package com.ralmedor.di

import com.ralmedor.bank.send.send_to_recipient_details.SendToRecipientDetailsViewModel
import com.ralmedor.enums.BeneficiaryType
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

@Suppress("UnusedReceiverParameter")
internal object SendToRecipientDetailsViewModelFactory : (Scope, DefinitionParameters) -> SendToRecipientDetailsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SendToRecipientDetailsViewModel {
        // The beneficiary type is looked up by its class. When it is missing,
        // DefinitionParameterException reports the full class name.
        val type = parametersHolder.getOrNull<BeneficiaryType>(BeneficiaryType::class)
            ?: throw DefinitionParameterException("No value found for type '${BeneficiaryType::class.getFullName()}'")
        return SendToRecipientDetailsViewModel(type)
    }
}
