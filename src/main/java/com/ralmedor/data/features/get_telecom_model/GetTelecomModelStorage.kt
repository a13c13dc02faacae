/*
 * Stores `TelecomModel` subtypes as JSON strings in `SharedPreferences`, one key per subtype, and
 * reads one model back by checking those keys in a fixed order. `setTelecomModel` serializes with
 * the `Gson` instance taken from Koin's root scope and writes only the slot that matches the
 * subtype. `getTelecomModel` decodes each non-empty slot as its own subtype and returns the first
 * that parses. `setTelecomModel` does not clear other slots, so when several hold JSON, the
 * earliest in read order wins even if it was written first. Lookup, serialization or parse errors
 * are logged with Timber and treated as an empty slot.
 */
package com.ralmedor.data.features.get_telecom_model

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralmedor.common.SharedPreferencesDelegate
import com.ralmedor.models.sealeds.TelecomModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

class GetTelecomModelStorage(private val sharedPreferences: SharedPreferences) {

    /**
     * These strings are the stored preference keys; renaming one leaves data saved under the old
     * key unread.
     */
    companion object {
        private const val ACTIVATED_KEY = "Activated"
        private const val Offer_Bundle_80GB_KEY = "OfferBundle80GB"
        private const val Offer_Bundle10GB_10GBP_KEY = "OfferBundle10GB_10GBP"
        private const val Offer_Bundle10GB_8GBP_KEY = "OfferBundle10GB_8GBP"
        private const val Offer_Bundle_10GB_KEY = "OfferBundle10gb"
        private const val Test_Offer_Bundle_KEY = "TestOfferBundle"
        private const val Pay_As_You_Go_KEY = "PayAsYouGo"
    }

    /**
     * Each slot defaults to an empty string, which `getTelecomModel` treats as nothing stored.
     */
    private var activated: String by SharedPreferencesDelegate(sharedPreferences, ACTIVATED_KEY, "")
    private var offerBundle80gb: String by SharedPreferencesDelegate(sharedPreferences, Offer_Bundle_80GB_KEY, "")
    private var offerBundle10gb_10gbp: String by SharedPreferencesDelegate(sharedPreferences, Offer_Bundle10GB_10GBP_KEY, "")
    private var offerBundle10gb_8gbp: String by SharedPreferencesDelegate(sharedPreferences, Offer_Bundle10GB_8GBP_KEY, "")
    private var offerBundle10gb: String by SharedPreferencesDelegate(sharedPreferences, Offer_Bundle_10GB_KEY, "")
    private var testOfferBundle: String by SharedPreferencesDelegate(sharedPreferences, Test_Offer_Bundle_KEY, "")
    private var payAsYouGo: String by SharedPreferencesDelegate(sharedPreferences, Pay_As_You_Go_KEY, "")

    fun setTelecomModel(telecomModel: TelecomModel) {
        // Only the matching slot is written and every other slot keeps its value; a subtype not
        // listed falls into `else` and is dropped without being saved or logged.
        when (telecomModel) {
            is TelecomModel.Activated -> activated = try {
                // `Gson` is looked up in Koin's global root scope on every call; any exception
                // from that lookup or from `toJson` is caught, and the slot is then set to an
                // empty string, erasing what it held before.
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(telecomModel)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }

            is TelecomModel.OfferBundle80GB -> offerBundle80gb = try {
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(telecomModel)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }

            is TelecomModel.OfferBundle10GB -> offerBundle10gb = try {
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(telecomModel)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }

            is TelecomModel.OfferBundle10GB_8GBP -> offerBundle10gb_8gbp = try {
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(telecomModel)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }

            is TelecomModel.OfferBundle10GB_10GBP -> offerBundle10gb_10gbp = try {
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(telecomModel)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }

            is TelecomModel.TestOfferBundle -> testOfferBundle = try {
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(telecomModel)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }

            is TelecomModel.PayAsYouGo -> payAsYouGo = try {
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(telecomModel)
            } catch (e: Exception) {
                Timber.e(e)
                ""
            }

            else -> Unit
        }
    }

    // Returns the first stored model that can be read, checked in priority order.
    fun getTelecomModel(): TelecomModel? {
        // The read order is `Activated`, 80GB, 10GB, 10GB_8GBP, 10GB_10GBP, `TestOfferBundle`,
        // `PayAsYouGo`, which differs from the field order above. For example, if both
        // `offerBundle10gb` and `payAsYouGo` hold JSON, the 10GB model is returned even when
        // `PayAsYouGo` was saved later.
        return activated.let { value ->
            try {
                // The class literal fixes the result type, so each slot is decoded only as its own
                // subtype; the emptiness check skips the default value before `Gson` is resolved.
                if (!value.isNullOrEmpty()) GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(
                    value,
                    TelecomModel.Activated::class.java
                ) else null
            } catch (e: Exception) {
                Timber.e(e)
                // Returning null after a failed parse lets the elvis chain fall through to the
                // next slot instead of failing the whole read.
                null
            }
        } ?: offerBundle80gb.let { value ->
            try {
                if (!value.isNullOrEmpty()) GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(
                    value,
                    TelecomModel.OfferBundle80GB::class.java
                ) else null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        } ?: offerBundle10gb.let { value ->
            try {
                if (!value.isNullOrEmpty()) GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(
                    value,
                    TelecomModel.OfferBundle10GB::class.java
                ) else null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        } ?: offerBundle10gb_8gbp.let { value ->
            try {
                if (!value.isNullOrEmpty()) GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(
                    value,
                    TelecomModel.OfferBundle10GB_8GBP::class.java
                ) else null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        } ?: offerBundle10gb_10gbp.let { value ->
            try {
                if (!value.isNullOrEmpty()) GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(
                    value,
                    TelecomModel.OfferBundle10GB_10GBP::class.java
                ) else null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        } ?: testOfferBundle.let { value ->
            try {
                if (!value.isNullOrEmpty()) GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(
                    value,
                    TelecomModel.TestOfferBundle::class.java
                ) else null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        } ?: payAsYouGo.let { value ->
            try {
                // If this last slot is also empty or unreadable, the whole chain yields null,
                // meaning no model is stored.
                if (!value.isNullOrEmpty()) GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(
                    value,
                    TelecomModel.PayAsYouGo::class.java
                ) else null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
