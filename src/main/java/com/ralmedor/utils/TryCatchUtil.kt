/*
 * Runs action and returns its result, or Unit if it throws an Exception.
 */
package com.ralmedor.utils

fun <T : Any> tryWithoutCatch(action: () -> T) =
    try {
        action()
    } catch (e: Exception) {
        Unit
    }
