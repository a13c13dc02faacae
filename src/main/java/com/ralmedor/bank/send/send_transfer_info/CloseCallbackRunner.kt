/*
 * Wraps a callback in a function object, so each invoke runs it once.
 */
package com.ralmedor.bank.send.send_transfer_info

internal class CloseCallbackRunner(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
