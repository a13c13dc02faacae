/*
 * A Koin factory for RequestSubmittedViewModel. The view model is built with no arguments, so the
 * scope and parameters passed in are ignored.
 */
package com.ralmedor.di

import com.ralmedor.telecom.mnp.requstsubmitted.RequestSubmittedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestSubmittedViewModelDefinition : Function2<Scope, DefinitionParameters, RequestSubmittedViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestSubmittedViewModel = RequestSubmittedViewModel()
}
