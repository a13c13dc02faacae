/*
 * Builds a PaymentViewModel for Koin only from caller-supplied definition parameters, an order id
 * String and a return Screen. It takes nothing from the scope.
 */
package com.ralmedor.di

import com.ralmedor.base.navigation.Screen
import com.ralmedor.login.payment_screens.payment_fragment.PaymentViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object PaymentViewModelDefinition : Function2<Scope, DefinitionParameters, PaymentViewModel> {
    /**
     * Each value is looked up by its type. If either one is absent, a DefinitionParameterException
     * naming the missing type is thrown.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentViewModel = PaymentViewModel(
        orderId = (parameters.getOrNull(String::class) ?: throw DefinitionParameterException(
            "No value found for type '${String::class.getFullName()}'"
        )),
        returnScreen = (parameters.getOrNull(Screen::class) ?: throw DefinitionParameterException(
            "No value found for type '${Screen::class.getFullName()}'"
        ))
    )
}
