/*
 * Creates a SendUnavailableContactViewModel with no constructor arguments. The scope and the
 * parameters are not consulted, so each resolution yields a new instance.
 */
package com.ralmedor.di

import com.ralmedor.bank.send.send_unavailable_contact.SendUnavailableContactViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin module factory for SendUnavailableContactViewModel
 */
internal object SendUnavailableContactViewModelFactory : (Scope, DefinitionParameters) -> SendUnavailableContactViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SendUnavailableContactViewModel()
}
