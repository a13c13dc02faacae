/*
 * The widths a bottom-sheet element can take: full or half.
 */
package com.ralmedor.bottomsheettelecom.bselement

enum class Mode {
    FULL_WIDTH,
    HALF_WIDTH
}
