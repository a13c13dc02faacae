/*
 * Exposes three Koin scopes (auth, cards buffer, bank), each under a fixed private id and a public
 * qualifier name; getOrCreateScope returns the existing scope for that id, so every caller shares
 * one instance until it is closed.
 */
package com.ralmedor.extensions

import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

const val authScopeName = "AUTH_SCOPE"

private const val authScopeId = "SCOPE_AUTH_ID"

fun Koin.authScope(): Scope {
    return getOrCreateScope(authScopeId, named(authScopeName))
}

const val scopeCardsBuffer = "SCOPE_CARDS_BUFFER"

private const val scopeCardsBufferId = "SCOPE_CARDS_BUFFER_ID"

fun Koin.cardsBufferScope(): Scope {
    return getOrCreateScope(scopeCardsBufferId, named(scopeCardsBuffer))
}

const val scopeBank = "SCOPE_BANK"

private const val scopeBankId = "SCOPE_BANK_ID"

fun Koin.bankScope(): Scope {
    return getOrCreateScope(scopeBankId, named(scopeBank))
}

const val QUALIFIER_OTP_TIMER = "OTP_TIMER_UTIL"
