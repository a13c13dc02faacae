/*
 * Builds a SuccessfulDocsReviewViewModel for Koin from three repositories resolved in the given
 * scope. Injection-time parameters are ignored.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.login.successful_docs_review.SuccessfulDocsReviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulDocsReviewViewModelDefinition : Function2<Scope, DefinitionParameters, SuccessfulDocsReviewViewModel> {
    /**
     * The explicit null arguments to get mean no qualifier and no parameters. Each repository is
     * therefore looked up by its type alone, which matches the no-argument get calls used
     * elsewhere.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = SuccessfulDocsReviewViewModel(
        customerScenariosRepository = scope.get<CustomerScenariosRepository>(null, null),
        dzingRepository = scope.get<DzingRepository>(null, null),
        registrationRepository = scope.get<RegistrationRepository>(null, null),
    )

}
