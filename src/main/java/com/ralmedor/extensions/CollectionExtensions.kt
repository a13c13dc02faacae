/*
 * Collection operators that treat a null collection as empty, plus a vararg addAll that returns
 * the list itself.
 */
package com.ralmedor.extensions

import kotlin.collections.plus as plusElements

operator fun <T> Collection<T>?.contains(value: T): Boolean {
    return orEmpty().contains(value)
}

operator fun <T> Collection<T>?.plus(elements: Iterable<T>?): List<T> =
    this.orEmpty().plusElements(elements.orEmpty())

private fun <T> Iterable<T>?.orEmpty(): Iterable<T> = this ?: emptyList()

/**
 * Returns the same list so calls can be chained.
 */
fun <T> MutableList<T>.addAll(vararg elements: T) = this.also {
    it.addAll(elements.toMutableList())
}
