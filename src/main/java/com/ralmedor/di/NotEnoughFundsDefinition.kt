/*
 * Builds NotEnoughFundsViewModel from one repository resolved out of the scope and three values
 * the caller must pass at injection time. Each value is found by its type, so the values can be
 * passed in any order. Each must also have a distinct type. If any of the three is missing,
 * construction stops with a DefinitionParameterException.
 */
package com.ralmedor.di

import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsViewModel
import com.ralmedor.models.TrafficPrice
import java.math.BigDecimal
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object NotEnoughFundsDefinition : (Scope, DefinitionParameters) -> NotEnoughFundsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): NotEnoughFundsViewModel {
        val telephonyScenariosRepository = scope.get<TelephonyScenariosRepository>()
        // Only the first BigDecimal among the passed values is taken. A second BigDecimal would be
        // ignored.
        val price = parametersHolder.getOrNull<BigDecimal>()
            ?: throw DefinitionParameterException("No value found for type '${BigDecimal::class.getFullName()}'")
        val trafficPrice = parametersHolder.getOrNull<TrafficPrice>()
            ?: throw DefinitionParameterException("No value found for type '${TrafficPrice::class.getFullName()}'")
        // For example, passing a BigDecimal of 10, a TrafficPrice and true gives balance 10 and
        // isSwitchBundle true, whatever order they were passed in.
        val bundleChangeScheduled = parametersHolder.getOrNull<Boolean>()
            ?: throw DefinitionParameterException("No value found for type '${Boolean::class.getFullName()}'")

        // The value read as price is passed on as the balance.
        return NotEnoughFundsViewModel(
            telephonyScenariosRepository = telephonyScenariosRepository,
            balance = price,
            trafficPrice = trafficPrice,
            isSwitchBundle = bundleChangeScheduled
        )
    }
}
