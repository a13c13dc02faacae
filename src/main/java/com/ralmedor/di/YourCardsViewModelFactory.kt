/*
 * Assembles a YourCardsViewModel from six dependencies: five are resolved from the requesting Koin
 * scope, and the CardsBuffer comes from the scope that cardsBufferScope returns.
 */
package com.ralmedor.di

import com.ralmedor.bank.your_cards.BottomSheetModelFactoryYourCards
import com.ralmedor.bank.your_cards.YourCardsViewModel
import com.ralmedor.bank.your_cards.cards_buffer.CardsBuffer
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.extensions.cardsBufferScope
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object YourCardsViewModelFactory : (Scope, DefinitionParameters) -> YourCardsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): YourCardsViewModel {
        val customerScenariosRepository = scope.get<CustomerScenariosRepository>()
        val dzingRepository = scope.get<DzingRepository>()
        // Resolved through cardsBufferScope on the Koin instance rather than through the caller's
        // scope, so a CardsBuffer bound only in that scope is still found.
        val tabsBuffer = scope.getKoin().cardsBufferScope().get<CardsBuffer>()
        val navigationRepository = scope.get<NavigationRepository>()
        val bottomSheetModelFactory = scope.get<BottomSheetModelFactoryYourCards>()
        val appRepository = scope.get<AppRepository>()
        // Arguments follow the constructor's parameter order, not the lookup order above:
        // navigationRepository is passed before tabsBuffer.
        return YourCardsViewModel(
            customerScenariosRepository,
            dzingRepository,
            navigationRepository,
            tabsBuffer,
            bottomSheetModelFactory,
            appRepository,
        )
    }
}
