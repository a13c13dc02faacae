/*
 * Writes the given flag into a shared BooleanRef so every holder of that ref sees the change.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import kotlin.jvm.internal.Ref

class AutoTopUpFlagSetter(private val isAutoTopUp: Ref.BooleanRef) {
    operator fun invoke(element: Boolean) {
        isAutoTopUp.element = element
    }
}
