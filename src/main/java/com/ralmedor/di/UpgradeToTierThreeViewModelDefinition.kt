/*
 * Supplies Koin with an UpgradeToTierThreeViewModel wired to the customer and dzing scenarios
 * repositories from the scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.upgrage_to_tier_3.UpgradeToTierThreeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpgradeToTierThreeViewModelDefinition :
    Function2<Scope, DefinitionParameters, UpgradeToTierThreeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UpgradeToTierThreeViewModel {
        // Definition parameters are ignored, and both repositories are resolved by type when
        // invoked.
        return UpgradeToTierThreeViewModel(
            customerScenariosRepository = scope.get(),
            dzingScenariosRepository = scope.get()
        )
    }
}
