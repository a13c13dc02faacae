/*
 * Koin definition function that produces a new EditContactsViewModel each time, without reading
 * the scope or any parameters handed over at resolution.
 */
package com.ralmedor.di

import com.ralmedor.login.contacts_screen.edit_contacts.EditContactsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditContactsViewModelDefinition : Lambda<EditContactsViewModel>(2), Function2<Scope, DefinitionParameters, EditContactsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditContactsViewModel = EditContactsViewModel()
}
