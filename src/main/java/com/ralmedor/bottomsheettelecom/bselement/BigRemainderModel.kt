/*
 * Holds the display data for one large bottom-sheet reminder: id, text, icons, item type, and
 * optional colour, background and reminder payload.
 */
package com.ralmedor.bottomsheettelecom.bselement

import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import com.ralmedor.models.reminder.Reminder

data class BigRemainderModel(
    val id: BSElement.RemainderId,
    val description: String,
    val icon: Drawable?,
    val bigIcon: Drawable? = null,
    val itemType: BSElement.ItemType,
    val originalColor: BSElement.Colors? = null,
    @DrawableRes val backgroundRes: Int? = null,
    val additionalData: String? = null,
    val reminder: Reminder? = null
) {
    /**
     * Every reminder can be dismissed except the no-internet alert.
     */
    fun isCloseble(): Boolean {
        return id != BSElement.RemainderId.ALERT_NO_INTERNET
    }
}
