/*
 * Wraps a continue lambda as a Function0 that calls it.
 */
package com.ralmedor.telecom.telecom_screen

internal class SwitchBundleContinueAction(
    private val onContinueClicked: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onContinueClicked()
    }
}
