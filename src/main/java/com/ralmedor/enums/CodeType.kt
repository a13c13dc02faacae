/*
 * Bank code kinds shown in a selector; SORT reads "Sort code", others show their name.
 */
package com.ralmedor.enums

import com.ralmedor.common.ISelectorItem

enum class CodeType : ISelectorItem {
    SORT,
    SWIFT,
    SEPA;

    override val selectorTitle: String
        get() = when (this) {
            SORT -> "Sort code"
            else -> name
        }
}
