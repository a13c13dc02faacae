/*
 * Gives Koin a PaymentManagementStorage backed by the DEFAULT-qualified SharedPreferences, the
 * same qualifier the chat and promo factories request, so these stores resolve one preferences
 * definition.
 */
package com.ralmedor.di

import android.content.SharedPreferences

import com.ralmedor.data.features.payment.PaymentManagementStorage

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PaymentManagementStorageFactory : Function2<Scope, DefinitionParameters, PaymentManagementStorage> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentManagementStorage {
        return PaymentManagementStorage(
            scope.get(SharedPreferences::class, named("DEFAULT"), null)
        )
    }
}
