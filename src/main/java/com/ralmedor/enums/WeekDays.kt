/*
 * Weekdays numbered from Monday 1 to Sunday 7, with UNKNOWN as 8, usable as selector items.
 */
package com.ralmedor.enums

import com.ralmedor.common.ISelectorItem

enum class WeekDays(val value: String, val number: Int) : ISelectorItem {
    MONDAY("Monday", 1),
    TUESDAY("Tuesday", 2),
    WEDNESDAY("Wednesday", 3),
    THURSDAY("Thursday", 4),
    FRIDAY("Friday", 5),
    SATURDAY("Saturday", 6),
    SUNDAY("Sunday", 7),
    UNKNOWN("Unknown", 8);

    override val selectorTitle: String
        get() = "On $value"

    companion object {
        fun getTypeByValue(value: String) =
            values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
    }
}
