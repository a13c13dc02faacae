/*
 * Date and time helpers on ThreeTenBP types: pattern strings, formatting with a locale that
 * defaults to UK, range checks, epoch conversion, ordinal days and shifts between Europe/London
 * and other zones. The constants in DateExtensions are plain pattern strings to pass to
 * formatWithPattern, which builds a new formatter on each call. toOrdinalDate combines
 * formatWithPattern with asOrdinalDayOfMonth.
 */
package com.ralmedor.extensions

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

object DateExtensions {
    val ddMMyyyy = "dd/MM/yyyy"
    val ddMMyyyyHHmm = "dd/MMM/yyyy HH:mm"
    val ddMMMMyyyy: String = "dd MMMM yyyy"
    const val BUNDLE_EXPIRES_DATE_FORMAT = "d 'of' MMMM"
    const val BUNDLE_EXPIRES_PROMO_DATE_FORMAT = "MMMM d"
    val FILE_FORMAT = "yyyy_MMM_dd_HH_mm_ss"
    val MMMdd = "MMM dd"
    val MMyy = "MM/yy"
    val parserFormat = "yyyy-MM-dd"
    val HHmm = "HH:mm"
    val ddMMM = "dd MMM"
    val HHmmddMMyyyy = "HH:mm dd.MM.yyyy"
}

fun LocalDate.formatWithPattern(
    pattern: String,
    locale: Locale = Locale.UK
): String = format(DateTimeFormatter.ofPattern(pattern, locale))

fun LocalDateTime.formatWithPattern(
    pattern: String,
    locale: Locale = Locale.UK
): String = format(DateTimeFormatter.ofPattern(pattern, locale))

/**
 * Both ends are exclusive, so a time equal to either bound gives false; with the default begin,
 * only the end bound matters.
 */
fun LocalDateTime.inDiapason(beginDiapason: LocalDateTime = LocalDateTime.MIN, endDiapason: LocalDateTime) =
    this.isAfter(beginDiapason) && this.isBefore(endDiapason)

/**
 * Takes the day before; if that is still after today it is returned, otherwise 31 days are added.
 * For a receiver equal to today, yesterday is not after today, so the result is 30 days from now.
 */
fun LocalDate.autoTopUpFormat(): LocalDate {
    var simplifiedDate = minusDays(1)
    return if (simplifiedDate.isAfter(LocalDate.now())) simplifiedDate else simplifiedDate.plusDays(31)
}

/**
 * These two read the Long as epoch seconds and the next two as epoch milliseconds; all four
 * convert in the device's default zone.
 */
fun Long.toLocalDateTime() = Instant.ofEpochSecond(this).atZone(ZoneId.systemDefault()).toLocalDateTime()
fun Long.toLocalDate() = Instant.ofEpochSecond(this).atZone(ZoneId.systemDefault()).toLocalDate()
fun Long.fromMilliToLocalDateTime() = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDateTime()
fun Long.fromMilliToLocalDate() = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()

fun LocalDate.toOrdinalDate(): String {
    val monthString = formatWithPattern("MMMM")
    // A date on the 22nd gives the full UK month name followed by 22nd.
    return "$monthString ${dayOfMonth.asOrdinalDayOfMonth()}"
}

fun Int.asOrdinalDayOfMonth(): String =
    "$this${
        if (this in 11..13) "th" else when (this % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }"

/**
 * Reads the receiver as Europe/London wall-clock time and returns the wall-clock time of the same
 * instant in zone, which defaults to the device's zone. For example, 12:00 London in summer
 * (UTC+1) becomes 11:00 for zone UTC.
 */
fun LocalDateTime.forZone(zone: String = TimeZone.getDefault().id) =
    ZonedDateTime
        .of(
            this,
            ZoneId.of("Europe/London")
        )
        .withZoneSameInstant(ZoneId.of(zone))
        .toLocalDateTime()

/**
 * The reverse of forZone: the receiver is read in the device's zone and converted to London
 * wall-clock time.
 */
fun LocalDateTime.toLondonZone() =
    ZonedDateTime
        .of(
            this,
            ZoneId.of(TimeZone.getDefault().id)
        )
        .withZoneSameInstant(ZoneId.of("Europe/London"))
        .toLocalDateTime()
