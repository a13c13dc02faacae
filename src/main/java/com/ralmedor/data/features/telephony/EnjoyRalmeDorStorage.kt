/*
 * Persists the rating prompt's state in SharedPreferences through SharedPreferencesDelegate
 * properties, which EnjoyRalmeDorRepository reads and writes. The strategy and closing date are
 * stored as Gson JSON strings, and Gson is fetched from the Koin global context on each access, so
 * Koin must be started before these are used. An empty string means no value, and any
 * serialisation error is logged and replaced by the default.
 */
package com.ralmedor.data.features.telephony

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralmedor.common.SharedPreferencesDelegate
import org.koin.core.context.GlobalContext
import org.threeten.bp.LocalDateTime
import timber.log.Timber

class EnjoyRalmeDorStorage(private val sharedPreferences: SharedPreferences) {

    var submit by SharedPreferencesDelegate(sharedPreferences, SUBMIT, false)
    /**
     * Starts at 2, so the repository's first-show check of at least 1 passes before any action is
     * counted.
     */
    var targetActions by SharedPreferencesDelegate(sharedPreferences, TARGET_ACTION_COUNT, 2)
    var haveShownRatingBarOnce by SharedPreferencesDelegate(
        sharedPreferences,
        IS_FIRST_RATING_DISPLAY,
        false
    )
    private var closingDateJson by SharedPreferencesDelegate(sharedPreferences, CLOSED_DATE, "")
    private var showingStrategyJson by SharedPreferencesDelegate(
        sharedPreferences,
        SHOWING_STRATEGY, ""
    )
    var showingStrategy
        get() = try {
            val storedStrategy = if (showingStrategyJson.isNotEmpty())
                GlobalContext.get().get<Gson>()
                    .fromJson(showingStrategyJson, ShowingStrategy::class.java) else null
            // An empty string or a null parse result falls back to TARGET_ACTIONS, which is also
            // the initial strategy.
            storedStrategy ?: ShowingStrategy.TARGET_ACTIONS
        } catch (e: Exception) {
            Timber.e(e)
            ShowingStrategy.TARGET_ACTIONS
        }
        set(value) {
            showingStrategyJson = try {
                GlobalContext.get().get<Gson>().toJson(value)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }
        }

    /**
     * Starts true, so the reminder stays hidden until canShowEnjoy first opens it.
     */
    var isRemainderClosed by SharedPreferencesDelegate(
        sharedPreferences,
        IS_REMAINDER_CLOSED, true
    )

    /**
     * Both null and serialisation failures store an empty string, which getClosingDate reads as
     * null.
     */
    fun setClosingDate(date: LocalDateTime?) {
        closingDateJson = date?.let {
            try {
                GlobalContext.get().get<Gson>().toJson(it)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }
        } ?: ""
    }

    fun getClosingDate() = try {
        // Empty means the reminder was never closed or the date was cleared by
        // setClosingDate(null). Parse failures are logged and also return null, which the
        // repository treats as the wait not being over.
        if (closingDateJson.isNotEmpty())
            GlobalContext.get().get<Gson>()
                .fromJson(closingDateJson, LocalDateTime::class.java) else null
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    enum class ShowingStrategy {
        TARGET_ACTIONS, DAYS_AFTER_CLOSING;

        /**
         * Each close calls this, so the strategies alternate: TARGET_ACTIONS, then
         * DAYS_AFTER_CLOSING, then back again.
         */
        fun switchCurrentStrategy(): ShowingStrategy = when (this) {
            TARGET_ACTIONS -> DAYS_AFTER_CLOSING
            else -> TARGET_ACTIONS
        }
    }

    companion object {
        private const val SUBMIT = "SUBMIT_KEY"
        private const val TARGET_ACTION_COUNT = "TARGET_ACTION_COUNT_KEY"
        private const val IS_FIRST_RATING_DISPLAY = "IS_FIRST_RATING_DISPLAY"
        private const val CLOSED_DATE = "CLOSED_DATE_KEY"
        private const val SHOWING_STRATEGY = "SHOWING_STRATEGY_KEY"
        private const val IS_REMAINDER_CLOSED = "IS_REMAINDER_CLOSED_KEY"
    }

}
