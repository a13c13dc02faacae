/*
 * Screen density buckets, ordered lowest to highest after UNDEFINED.
 */
package com.ralmedor.resproviders.common

enum class Density {
    UNDEFINED,
    LDPI,
    MDPI,
    TVDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI
}
