/*
 * Koin definition function that builds a new ContactsViewModel on each call, ignoring both the
 * scope and any injection parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.contacts_screen.contacts.ContactsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactsDefinition : (Scope, DefinitionParameters) -> ContactsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ContactsViewModel {
        return ContactsViewModel()
    }
}
