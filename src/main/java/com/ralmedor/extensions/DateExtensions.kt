/*
 * Holds date and time pattern strings written in DateTimeFormatter letter syntax.
 */
package com.ralmedor.extensions

object DateExtensions {
    val ddMMyyyy = "dd/MM/yyyy"
    /**
     * MMM yields an abbreviated month name, so this pattern mixes text and numbers.
     */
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
