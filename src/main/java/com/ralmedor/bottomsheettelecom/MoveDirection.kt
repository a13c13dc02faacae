/*
 * Direction of the latest drag; it picks the callback run on release.
 */
package com.ralmedor.bottomsheettelecom

internal enum class MoveDirection{UP, DOWN}
