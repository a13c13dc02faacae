/*
 * Four singleton tabs, Telecom, Bank, Chat and Settings, which allow an exhaustive when.
 */
package com.ralmedor.models.sealeds

sealed class Tab {
    object Telecom: Tab()
    object Bank: Tab()
    object Chat: Tab()
    object Settings: Tab()
}
