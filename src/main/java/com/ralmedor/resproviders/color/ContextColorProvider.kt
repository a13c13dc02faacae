/*
 * Resolves color resource IDs through ContextCompat with a nullable Context, returning
 * DEFAULT_VALUE whenever no Context was supplied.
 */
package com.ralmedor.resproviders.color

import android.content.Context
import androidx.core.content.ContextCompat

class ContextColorProvider(private val ctx: Context?) :
    ColorProvider {

    override fun getColor(colorId: Int): Int {
        return if (ctx != null) {
            ContextCompat.getColor(ctx, colorId)
        } else {
            DEFAULT_VALUE
        }
    }

    companion object {
        private const val DEFAULT_VALUE = -1
    }
}
