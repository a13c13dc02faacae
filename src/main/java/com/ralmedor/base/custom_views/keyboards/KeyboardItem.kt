/*
 * Keys a keyboard reports: ten digits, a decimal point, backspace, and two action keys.
 */
package com.ralmedor.base.custom_views.keyboards

enum class KeyboardItem {
    ZERO,
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    EIGHT,
    NINE,
    POINT,
    BACKSPACE,
    FORGOT_PIN,
    BIOMETRY
}
