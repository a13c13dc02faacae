/*
 * Creates the confirm-amount view model for Koin from a repository in the scope and payment info
 * passed in by the caller.
 */
package com.ralmedor.di

import com.ralmedor.bank.confirm_amount.ConfirmAmountViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.CurrentPaymentInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConfirmAmountViewModelDefinition: Function2<Scope, DefinitionParameters, ConfirmAmountViewModel> {
    /**
     * The params lookup fails if the view model is requested without a CurrentPaymentInfo
     * parameter.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ConfirmAmountViewModel = ConfirmAmountViewModel(
            dzingRepository = scope.get<DzingRepository>(),
            currentPaymentInfo = params.get<CurrentPaymentInfo>()
    )
}
