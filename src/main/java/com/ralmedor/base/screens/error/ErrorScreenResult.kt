package com.ralmedor.base.screens.error

/**
 * Enum describing the possible outcomes of interactions with the error screen.
 *
 * This enum allows the screen to communicate the user's choice back to the caller.
 * It defines two actions:
 * - [RETRY]: The user wants to try the operation again.
 * - [BACK]: The user wants to go back or cancel the operation.
 */
enum class ErrorScreenResult {
    RETRY, BACK
}
