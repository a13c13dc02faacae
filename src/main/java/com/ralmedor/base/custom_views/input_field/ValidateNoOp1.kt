/*
 * A () -> Unit callback whose invoke does nothing at all.
 */
package com.ralmedor.base.custom_views.input_field

object ValidateNoOp1 : () -> Unit {
    override fun invoke() {}
}
