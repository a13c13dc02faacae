/*
 * Builds a CardSecurityViewModel for Koin from the scoped CustomerScenariosRepository and
 * DzingRepository, plus a CardInfo that the caller passes as a definition parameter.
 */
package com.ralmedor.di

import com.ralmedor.bank.card_security.CardSecurityViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.CardInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

@Suppress("UnusedReceiverParameter")
internal object CardSecurityViewModelFactory : (Scope, DefinitionParameters) -> CardSecurityViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CardSecurityViewModel {
        val scenariosRepository = scope.get<CustomerScenariosRepository>()
        // CardInfo is found by its class. If it is absent, DefinitionParameterException names the
        // full class, but only after the scenarios repository above has already been resolved.
        val cardInfo = parametersHolder.getOrNull<CardInfo>(CardInfo::class)
            ?: throw DefinitionParameterException("No value found for type '${CardInfo::class.getFullName()}'")
        return CardSecurityViewModel(
            scenariosRepository,
            cardInfo,
            scope.get<DzingRepository>()
        )
    }
}
