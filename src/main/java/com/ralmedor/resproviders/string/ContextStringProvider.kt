/*
 * Looks up string resources in English by building a context from a copied configuration. It can
 * then fill in plain string arguments, or pass the text to SpanFormatter along with styled char
 * sequences. A null context makes the lookup return an empty string before any formatting.
 */
package com.ralmedor.resproviders.string

import android.content.Context
import android.content.res.Configuration
import android.text.SpannedString
import com.ralmedor.utils.SpanFormatter
import java.util.Locale

class ContextStringProvider(private val ctx: Context?) :
    StringProvider {

    override fun getString(stringId: Int): String {
        // English is requested here whatever the device locale is.
        return getStringByLanguage(stringId, Locale.ENGLISH)
    }

    override fun getString(stringId: Int, vararg args: String?): String {
        // Placeholders such as %s are filled from args after the English text is loaded.
        return getStringByLanguage(stringId, Locale.ENGLISH).format(*args)
    }

    override fun getSpanString(stringId: Int, vararg args: CharSequence): SpannedString {
        return SpanFormatter.format(getString(stringId), *args)
    }

    private fun getStringByLanguage(stringId: Int, locale: Locale): String {
        return if (ctx != null) {
            getLocaleStringResource(locale, stringId, ctx) ?: EMPTY_STRING
        } else {
            EMPTY_STRING
        }
    }

    private fun getLocaleStringResource(
        requestedLocale: Locale,
        resourceId: Int,
        context: Context
    ): String? {
        // The configuration is copied so that setting the locale leaves the context's own
        // resources unchanged.
        val config = Configuration(context.resources.configuration)
        config.setLocale(requestedLocale)
        return context.createConfigurationContext(config).getText(resourceId).toString()
    }

    private fun getStringResourceByName(key: String): Int {
        if (ctx != null) {
            val packageName = ctx.packageName
            // getIdentifier returns 0 when no string resource has that name.
            return ctx.resources.getIdentifier(key, "string", packageName)
        } else {
            return 0
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
