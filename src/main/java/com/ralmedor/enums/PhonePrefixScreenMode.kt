/*
 * Module-internal enum of two modes, with no data or behaviour attached.
 */
package com.ralmedor.enums

internal enum class PhonePrefixScreenMode { AUTHENTICATION, CHANGING_NUMBER }
