/*
 * Implementers expose a single string used as their selector title.
 */
package com.ralmedor.common

interface ISelectorItem {
    val selectorTitle: String
}
