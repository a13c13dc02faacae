/*
 * Shorthand that builds a FlavoredFieldDelegate for use with Kotlin's by syntax.
 */
@file:JvmName("FlavoredFieldKt")

package com.ralmedor.constants

fun <T> flavoredField(block: FlavoredField<T>.() -> Unit): FlavoredFieldDelegate<T> =
    FlavoredFieldDelegate(block)
