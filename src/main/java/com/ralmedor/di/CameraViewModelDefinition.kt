/*
 * Koin definition function that builds a CameraViewModel with no dependencies.
 */
package com.ralmedor.di

import com.ralmedor.bank.upgrage_to_tier_3.camera_fragment.CameraViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CameraViewModelDefinition :
    Function2<Scope, DefinitionParameters, CameraViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CameraViewModel {
        // Neither scope nor parameters are read, so each invocation simply constructs a new
        // instance.
        return CameraViewModel()
    }
}
