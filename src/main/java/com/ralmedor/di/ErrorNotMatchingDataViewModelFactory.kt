/*
 * Creates an ErrorNotMatchingDataViewModel whose three constructor arguments are each resolved
 * from the Koin scope by the type the constructor expects; the definition parameters go unread.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_not_matching_data.ErrorNotMatchingDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorNotMatchingDataViewModelFactory :
    Function2<Scope, DefinitionParameters, ErrorNotMatchingDataViewModel> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = ErrorNotMatchingDataViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
