/*
 * Immutable holder of three integer settings, ttlSec, repeatedRequestSec and attemptsNumber, with
 * no range checks on any of them.
 */
package com.ralmedor.models

data class RestorePassword(
        val ttlSec: Int,
        val repeatedRequestSec: Int,
        val attemptsNumber: Int
)
