/*
 * Data size units in kilobytes: MEGABYTE is 1024 and GIGABYTE 1024 * 1024; parse defaults to
 * KILOBYTE.
 */
package com.ralmedor.enums

enum class DataUnit(val value: String, val multiple: Int) {
    GIGABYTE("GB", 1024 * 1024), MEGABYTE("MB", 1024), KILOBYTE("KB", 1);

    companion object {
        fun parse(value: String): DataUnit =
            values().find { it.toString() == value } ?: KILOBYTE
    }
}
