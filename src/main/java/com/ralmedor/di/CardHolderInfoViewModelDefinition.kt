/*
 * Creates a CardHolderInfoViewModel for Koin from two repositories resolved in the scope, plus a
 * card type and an offer id that the caller must pass as definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.card_holder_info.CardHolderInfoViewModel
import com.ralmedor.models.dzing.DzingCardTypes
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object CardHolderInfoViewModelDefinition :
    Function2<Scope, DefinitionParameters, CardHolderInfoViewModel> {
    /**
     * Parameters are matched by class, not by position, and the offer id is the String found among
     * them. If either value is missing, a DefinitionParameterException naming the absent type is
     * thrown before the view model exists.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CardHolderInfoViewModel = CardHolderInfoViewModel(
        customerScenariosRepository = scope.get(),
        dzingScenariosRepository = scope.get(),
        cardType = parameters.getOrNull(DzingCardTypes.CardType::class)
            ?: throw DefinitionParameterException("No value found for type '${DzingCardTypes.CardType::class.getFullName()}'"),
        offerId = parameters.getOrNull(String::class)
            ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
    )
}
