/*
 * Keeps order-related strings in SharedPreferences through SharedPreferencesDelegate and caches
 * the latest order status as JSON, together with a JSON-encoded time of saving. setOrderStatus
 * writes both values and getOrderStatus reads them back, so the two stay paired. Gson is fetched
 * from the Koin global context on every call, so Koin must be started before either method runs.
 */
package com.ralmedor.data.features.order

import android.content.SharedPreferences

import com.google.gson.Gson
import com.ralmedor.common.SharedPreferencesDelegate
import com.ralmedor.data.features.order.responses.order_status.OrderStatusResponse

import org.koin.core.context.GlobalContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

import timber.log.Timber

class OrderStorage(sharedPreferences: SharedPreferences) {

    var orderDetails by SharedPreferencesDelegate(sharedPreferences, KEY_ORDER_DETAILS, "")

    var orderIdTemp by SharedPreferencesDelegate(sharedPreferences, KEY_ORDER_ID_TEMP, "")

    var addressAddingType by SharedPreferencesDelegate(sharedPreferences, KEY_ADDRESS_ADDING_TYPE, "")

    var orderShortCode by SharedPreferencesDelegate(sharedPreferences, KEY_ORDER_SHORT_CODE, "")

    /**
     * Written only by setOrderStatus, together with orderStatusLastUpdate.
     */
    private var orderStatus by SharedPreferencesDelegate(sharedPreferences, KEY_ORDER_STATUS, "")

    private var orderStatusLastUpdate by SharedPreferencesDelegate(sharedPreferences, KEY_ORDER_STATUS_LAST_UPDATE, "")

    fun setOrderStatus(orderStatusResponse: OrderStatusResponse) {
        // A serialization failure is logged and stored as an empty string, which getOrderStatus
        // reads back as no status.
        orderStatus = try {
            GlobalContext.get().get<Gson>().toJson(orderStatusResponse)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }

        orderStatusLastUpdate = try {
            // The timestamp goes through the same Gson, so reading it back relies on that Gson
            // handling LocalDateTime the same way.
            LocalDateTime.now()?.let { GlobalContext.get().get<Gson>().toJson(it) } ?: ""
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    fun getOrderStatus(cashed: Boolean): OrderStatusResponse? {
        val localDateTime =
            try {
                if (orderStatusLastUpdate.isEmpty()) null
                else GlobalContext.get().get<Gson>()
                    .fromJson(orderStatusLastUpdate, LocalDateTime::class.java)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

        val orderStatus = try {
            if (orderStatus.isEmpty()) null
            else GlobalContext.get().get<Gson>().fromJson(orderStatus, OrderStatusResponse::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        // && binds tighter than ||. When cashed is true, any parsed status is returned whatever
        // its age. Otherwise a status saved 3 seconds ago is returned, while one saved 6 seconds
        // ago, or one with no timestamp, gives null.
        return if (cashed || localDateTime != null && ChronoUnit.SECONDS.between(
                localDateTime,
                LocalDateTime.now()
            ) <= 5
        ) orderStatus else null
    }

    companion object {
        private const val KEY_ORDER_ID_TEMP = "KEY_ORDER_TEMP_STATUS"
        private const val KEY_ORDER_DETAILS = "ORDER_DETAILS_KEY"
        private const val KEY_ADDRESS_ADDING_TYPE = "addressAddingType"
        private const val KEY_ORDER_STATUS = "OrderStorage.key_delivery_status"
        private const val KEY_ORDER_STATUS_LAST_UPDATE =
            "OrderStorage.key_order_status_last_update"
        private const val KEY_ORDER_SHORT_CODE = "OrderStorage.key_order_short_code"
    }
}
