/*
 * Builds an EditPersonalInfoViewModel for Koin by resolving a CustomerScenariosRepository from the
 * given scope, which must have that repository defined or reachable; definition parameters are not
 * read.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.settings.edit_personal_info.EditPersonalInfoViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditPersonalInfoViewModelDefinition : Lambda<EditPersonalInfoViewModel>(2), Function2<Scope, DefinitionParameters, EditPersonalInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditPersonalInfoViewModel =
            EditPersonalInfoViewModel(scope.get<CustomerScenariosRepository>())
}
