/*
 * Result callback that ignores its argument and runs the wrapped action each time it is invoked.
 */
package com.ralmedor.main_activity

internal class DeepLinkActionResultHandler(private val action: () -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        action()
    }
}
