/*
 * Wraps any value in an Event and runs a block with an Event's value only when that value is not
 * null.
 */
package com.ralmedor.extensions

import com.ralmedor.common.Event

inline fun <T> Event<T>.getOnce(block: (T?) -> Unit) {
    val value = this.value ?: return
    block(value)
}


/**
 * When condition is false, the value is never read.
 */
inline fun <T> Event<T>.getOnceIf(condition: Boolean, block: (T?) -> Unit) {
    if (condition) {
        val value = this.value ?: return
        block(value)
    }
}

fun <T> T.asEvent() = Event(this)
