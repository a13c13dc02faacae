/*
 * Records how an address was added; parse matches an exact, case-sensitive constant name,
 * otherwise null.
 */
package com.ralmedor.enums

enum class AddressAddedType {
    SEARCH, MANUAL;

    companion object {
        fun parse(value: String): AddressAddedType? {
            AddressAddedType.values().firstOrNull { it.name == value }?.let { return it }
            return null
        }
    }
}
