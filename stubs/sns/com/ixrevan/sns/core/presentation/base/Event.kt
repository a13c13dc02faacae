// Stand-in for the identity-verification SDK's one-shot LiveData event, which no registry serves.
package com.ixrevan.sns.core.presentation.base

/**
 * Content handed out once, however many times the LiveData that carries it is observed.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
