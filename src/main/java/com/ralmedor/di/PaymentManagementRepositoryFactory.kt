/*
 * Creates a PaymentManagementRepository for Koin from two scope-resolved dependencies, ignoring
 * definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.data.features.payment.PaymentManagementRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentManagementRepositoryFactory : Function2<Scope, DefinitionParameters, PaymentManagementRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentManagementRepository {
        // Arguments are resolved in constructor order, each by the parameter type Kotlin infers
        // for that position.
        return PaymentManagementRepository(
            scope.get(),
            scope.get()
        )
    }
}
