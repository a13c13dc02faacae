/*
 * Builds a CardCloseViewModel for Koin, taking its repository from the scope and its CardInfo from
 * the caller's parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.card_close.try_card_close.CardCloseViewModel
import com.ralmedor.models.CardInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object CardCloseViewModelDefinition :
    Function2<Scope, DefinitionParameters, CardCloseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardCloseViewModel {
        // If no CardInfo parameter was passed, getOrNull yields null and a
        // DefinitionParameterException naming the full type is thrown.
        return CardCloseViewModel(
            dzingScenariosRepository = scope.get(),
            cardInfo = parameters.getOrNull<CardInfo>(CardInfo::class)
                ?: throw DefinitionParameterException("No value found for type '${CardInfo::class.getFullName()}'")
        )
    }
}
