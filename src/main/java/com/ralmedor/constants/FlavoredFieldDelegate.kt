/*
 * Builds a FlavoredField once from the block, then returns its flavor-resolved value on every
 * read.
 */
package com.ralmedor.constants

import kotlin.reflect.KProperty

class FlavoredFieldDelegate<T>(
    block: FlavoredField<T>.() -> Unit,
) {
    private val field = FlavoredField<T>().apply(block)

    operator fun getValue(thisRef: Any?, prop: KProperty<*>): T = field.value
}
