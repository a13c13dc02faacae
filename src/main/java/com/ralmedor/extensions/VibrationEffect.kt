/*
 * Names each vibration effect and carries its integer id in value.
 */
package com.ralmedor.extensions

enum class VibrationEffect(val value: Int){
    EFFECT_TICK(0x00000002),
    EFFECT_CLICK(0x00000000),
    EFFECT_DOUBLE_CLICK(0x00000001),
    EFFECT_HEAVY_CLICK(0x00000005)
}
