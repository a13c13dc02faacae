/*
 * Builds an EditScheduledViewModel from a regular-payment object that the caller must pass as a
 * Koin definition parameter. Nothing is taken from the scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.scheduled.edit_scheduled.EditScheduledViewModel
import com.ralmedor.models.dzing.DzingPaymentsInit

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Koin module factory for EditScheduledViewModel
 */
internal object EditScheduledViewModelFactory : (Scope, DefinitionParameters) -> EditScheduledViewModel {
    /**
     * The payment is looked up among the parameters by its type, not by its position. If the
     * caller left it out, creation stops with a DefinitionParameterException that names the
     * expected class.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        EditScheduledViewModel(
            paymentData = parameters.getOrNull(DzingPaymentsInit.RegularPayment::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '${DzingPaymentsInit.RegularPayment::class.getFullName()}'"
                )
        )
}
