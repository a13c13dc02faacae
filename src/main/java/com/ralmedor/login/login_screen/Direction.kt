package com.ralmedor.login.login_screen

/**
 * Way the login video previews scroll; value is the step added to the current video index.
 */
enum class Direction(val value: Int) {
    FORWARD(1),
    BACKWARD(-1)
}
