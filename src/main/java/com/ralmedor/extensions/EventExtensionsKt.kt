package com.ralmedor.extensions

import com.ralmedor.common.Event

inline fun <T> Event<T>.getOnce(block: (T?) -> Unit) {
    // A null value skips the block, so the block is never passed null.
    val value = getValue() ?: return
    block(value)
}


inline fun <T> Event<T>.getOnceIf(bool: Boolean, block: (T?) -> Unit) {
    if (bool) {
        val value = getValue() ?: return
        block(value)
    }
}

fun <T> T.asEvent() = Event(this)
