package com.ralmedor.common

open class Event<T>(
    private val content: T
) {
    var isHandled: Boolean = false
        private set

    // Returns the content only once; later calls return null.
    val value: T? get() {
        return if (isHandled) null
        else {
            isHandled = true
            content
        }
    }

    /**
     * Reads the content without marking it handled, so getValue still returns it once.
     */
    fun peekContent(): T = content

}
