/*
 * Selectable date ranges that show their title in selectors. LAST_WEEK and LAST_30_DAYS default to
 * ranges ending today, computed when each instance is built, not when read; CURRENT_BUNDLE and
 * CUSTOM start with no dates, which isPeriodEmpty reports as empty.
 */
package com.ralmedor.enums

import com.ralmedor.common.ISelectorItem
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

sealed class SelectionPeriod(
  val title: String,
  val startDate: LocalDate? = null,
  val endDate: LocalDate? = null,
) : ISelectorItem {
  override val selectorTitle = title

  class LAST_WEEK(
    title: String = "Last Week",
    startDate: LocalDate? = LocalDate.now().minusWeeks(1),
    endDate: LocalDate? = LocalDate.now()
  ) : SelectionPeriod(title, startDate, endDate)

  /**
   * Uses minusMonths(1), so the span is one calendar month clamped at month end, not exactly 30
   * days.
   */
  class LAST_30_DAYS(
    title: String = "Last 30 Days",
    startDate: LocalDate? = LocalDate.now().minusMonths(1),
    endDate: LocalDate? = LocalDate.now()
  ) : SelectionPeriod(title, startDate, endDate)

  class CURRENT_BUNDLE(title: String = "Current Bundle", startDate: LocalDate? = null, endDate: LocalDate? = null) :
    SelectionPeriod(title, startDate, endDate)

  class CUSTOM(
    title: String = "Custom",
    startDate: LocalDate? = null,
    endDate: LocalDate? = null
  ) : SelectionPeriod(title, startDate, endDate)

  val isPeriodEmpty
    get() = (startDate == null || endDate == null)

  /**
   * Only CUSTOM builds a "dd MMM - dd MMM" range with UK month abbreviations; other periods return
   * their title.
   */
  val periodTitle
    get() = if (this is CUSTOM) {
      "%s - %s".format(
        startDate?.format(DateTimeFormatter.ofPattern("dd MMM", Locale.UK)),
        endDate?.format(DateTimeFormatter.ofPattern("dd MMM", Locale.UK))
      )
    } else {
      this.title
    }
}
