/*
 * Contract for loading drawables by ID, optionally with a theme.
 */
package com.ralmedor.resproviders.drawable

import android.content.res.Resources
import android.graphics.drawable.Drawable

interface DrawableProvider {
    fun getDrawable(drawableId: Int): Drawable?
    fun getDrawable(resId: Int, theme: Resources.Theme?): Drawable?
}
