/*
 * Creates an ErrorCreatingCardViewModel on each Koin resolution through its no-argument
 * constructor, while the scope and definition parameters go unused.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_creating_card.ErrorCreatingCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorCreatingCardViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorCreatingCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ErrorCreatingCardViewModel {
        return ErrorCreatingCardViewModel()
    }
}
