/*
 * Loads drawables from the wrapped Context; both overloads return nullable drawables.
 */
package com.ralmedor.resproviders.drawable

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class ContextDrawableProvider(private val context: Context) : DrawableProvider {
    override fun getDrawable(drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Uses the supplied theme, possibly null, rather than the Context's own theme that the
     * one-argument overload applies.
     */
    override fun getDrawable(resId: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(context.resources, resId, theme)
}
