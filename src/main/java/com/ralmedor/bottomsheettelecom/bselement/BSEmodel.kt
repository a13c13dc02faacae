/*
 * Data shared by elements; defaultMode becomes an element's initial mode, and both display flags
 * default to true.
 */
package com.ralmedor.bottomsheettelecom.bselement

import android.graphics.drawable.Drawable

import com.ralmedor.models.reminder.Reminder

data class BSEmodel (
        val icon: Drawable? = null,
        val description: String,
        val defaultMode: Mode = Mode.HALF_WIDTH,
        val canShowInBottomSheet : Boolean = true,
        val canShowInBigRemainder : Boolean = true,
        val reminder: Reminder? = null,
        val additionalData: String? = null
)
