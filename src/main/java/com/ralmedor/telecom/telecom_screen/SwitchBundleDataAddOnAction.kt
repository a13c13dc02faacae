/*
 * Wraps a data add-on lambda as a Function0 that calls it.
 */
package com.ralmedor.telecom.telecom_screen

internal class SwitchBundleDataAddOnAction(
    private val onDataAddOn: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDataAddOn()
    }
}
