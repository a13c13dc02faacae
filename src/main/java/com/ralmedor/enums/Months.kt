/*
 * Calendar months carrying a display name, shown in selectors, and a 1-based number; UNKNOWN uses
 * -1 and is in no month-length group.
 */
package com.ralmedor.enums

import com.ralmedor.common.ISelectorItem
import org.threeten.bp.YearMonth

enum class Months(
  val value: String,
  val number: Int,
) : ISelectorItem {

  JANUARY("January", 1),
  FEBRUARY("February", 2),
  MARCH("March", 3),
  APRIL("April", 4),
  MAY("May", 5),
  JUNE("June", 6),
  JULY("July", 7),
  AUGUST("August", 8),
  SEPTEMBER("September", 9),
  OCTOBER("October", 10),
  NOVEMBER("November", 11),
  DECEMBER("December", 12),
  UNKNOWN("Unknown", -1);

  companion object {

    fun is31DaysInMonth(month: Months) =
      month in listOf(JANUARY, MARCH, MAY, JULY, AUGUST, OCTOBER, DECEMBER)

    fun is30DaysInMonth(month: Months) =
      month in listOf(APRIL, JUNE, SEPTEMBER, NOVEMBER)

    fun is28DaysInMonth(month: Months) =
      month == FEBRUARY

    /**
     * Checks February's length in that year via threetenbp, so century years not divisible by 400
     * are not leap years.
     */
    fun isLeapYear(year: Int): Boolean = YearMonth.of(year, 2).lengthOfMonth() == 29

    fun getAvailableListOfMonths(month: Months): List<Months> {
      val monthList = listOf(
        JANUARY, FEBRUARY, MARCH, APRIL,
        MAY, JUNE, JULY, AUGUST,
        SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER
      )

      val monthIndex = monthList.indexOf(month)
      // Returns the given month plus all later ones: MARCH yields MARCH to DECEMBER; UNKNOWN is
      // not found, so it yields UNKNOWN then all twelve.
      val monthsAfterSelectedMonth = if (monthIndex >= 0) {
        monthList.subList(monthIndex + 1, monthList.size)
      } else {
        monthList
      }

      return listOf(month) + monthsAfterSelectedMonth
    }

    /**
     * Ignores case; unmatched text returns UNKNOWN, never null.
     */
    fun getTypeByValue(value: String) =
      values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
  }

  override val selectorTitle: String = value
}
