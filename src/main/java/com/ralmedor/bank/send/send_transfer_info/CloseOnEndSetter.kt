/*
 * Sets the given callback, wrapped in CloseCallbackRunner, as the end action of an
 * AnimationBuilder.
 */
package com.ralmedor.bank.send.send_transfer_info

import com.welvatro.kanimdsl.AnimationBuilder

internal class CloseOnEndSetter(
    private val callback: () -> Unit
) : (AnimationBuilder) -> Unit {
    override fun invoke(builder: AnimationBuilder) {
        builder.setOnEnd(CloseCallbackRunner(callback))
    }
}
