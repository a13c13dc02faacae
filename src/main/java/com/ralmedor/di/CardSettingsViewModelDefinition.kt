/*
 * Builds a CardSettingsViewModel for Koin by pulling its five repository dependencies out of the
 * resolving scope, so each one must have a definition reachable from that scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.settings.card.card_settings_fragment.CardSettingsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardSettingsViewModelDefinition : Lambda<CardSettingsViewModel>(2), Function2<Scope, DefinitionParameters, CardSettingsViewModel> {
    /**
     * The get calls run left to right in constructor-argument order; if any repository lacks a
     * definition, Koin throws before the view model is constructed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardSettingsViewModel =
            CardSettingsViewModel(scope.get<PaymentManagementRepository>(), scope.get<NavigationRepository>(),
                    scope.get<TelephonyScenariosRepository>(), scope.get<DzingRepository>(), scope.get<TokenRepository>())
}
