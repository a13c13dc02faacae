/*
 * Koin definition that builds an EditCommentViewModel with no dependencies and ignores the scope
 * and parameters it receives.
 */
package com.ralmedor.di

import com.ralmedor.bank.edit_comment.EditCommentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditCommentViewModelDefinition :
    Function2<Scope, DefinitionParameters, EditCommentViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EditCommentViewModel {
        // Each call yields a new instance.
        return EditCommentViewModel()
    }
}
