/*
 * Holds three CMS responses in memory as Gson JSON strings and turns them back into objects on
 * each read. Every get and set fetches Gson from the Koin global context, so Koin must be started
 * before any call. Each setter fills the string that its matching getter parses. Errors are logged
 * with Timber and never thrown.
 */
package com.ralmedor.data.features.cms

import com.google.gson.Gson
import com.ralmedor.data.features.cms.responses.DeliveryTrackingStatusResponse
import com.ralmedor.data.features.cms.responses.FinancesStaticResponse
import com.ralmedor.data.features.cms.responses.TrafficPricesResponse

import org.koin.core.context.GlobalContext

import timber.log.Timber

class CmsStorage {

    companion object {
        private const val KEY_TRAFFIC_PRICES = "CmsStorage.key_traffic_prices"
        private const val KEY_DELIVERY_TRACKING_STATUSES = "CmsStorage.key_delivery_tracking_statuses"
    }

    /**
     * An empty string means nothing is stored. Because a getter builds a new object from the JSON
     * each time, changing a returned object does not change what is stored.
     */
    private var trafficPrices: String = ""
    private var deliveryTrackingStatuses: String = ""
    private var financesStatic: String = ""

    /**
     * Returns null both when nothing was set and when parsing fails, so callers cannot tell these
     * cases apart.
     */
    fun getTrafficPrices(): TrafficPricesResponse? {
        return try {
            if (trafficPrices.isNotEmpty()) {
                GlobalContext.get().get<Gson>().fromJson(trafficPrices, TrafficPricesResponse::class.java)
            } else null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * If serialization throws, the field becomes empty, which wipes any earlier value, so the next
     * get returns null.
     */
    fun setTrafficPrices(value: TrafficPricesResponse) {
        trafficPrices = try {
            GlobalContext.get().get<Gson>().toJson(value)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    fun getDeliveryTrackingStatuses(): DeliveryTrackingStatusResponse? {
        return try {
            if (deliveryTrackingStatuses.isNotEmpty()) {
                GlobalContext.get().get<Gson>().fromJson(deliveryTrackingStatuses, DeliveryTrackingStatusResponse::class.java)
            } else null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun setDeliveryTrackingStatuses(value: DeliveryTrackingStatusResponse) {
        deliveryTrackingStatuses = try {
            GlobalContext.get().get<Gson>().toJson(value)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    /**
     * The same clear-on-failure rule applies here. getFinancesStaticInfo reads what this stores.
     */
    fun setFinancesStaticFile(value: FinancesStaticResponse) {
        financesStatic = try {
            GlobalContext.get().get<Gson>().toJson(value)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Like the other getters, this returns null when the string is empty or when the JSON does not
     * parse.
     */
    fun getFinancesStaticInfo(): FinancesStaticResponse? {
        return try {
            if (financesStatic.isNotEmpty()) {
                GlobalContext.get().get<Gson>().fromJson(financesStatic, FinancesStaticResponse::class.java)
            } else null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

}
