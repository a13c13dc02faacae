/*
 * Stores customer info and customer details as JSON strings in SharedPreferences, turns them back
 * into model objects on read, and keeps a reminder flag. Each setter serializes with the Gson
 * instance taken from the Koin root scope. If serialization throws, the setter stores an empty
 * string. Each getter treats an empty string as absent and returns null when parsing fails,
 * logging the exception with Timber. isFreeTelecomEnabled parses the stored info the same way, so
 * it stays false until setCustomerInfo has stored info whose free-telecom role is enabled.
 */
package com.ralmedor.data.features.customer

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralmedor.common.SharedPreferencesDelegate
import com.ralmedor.models.CustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.customer_info.Roles
import org.koin.core.context.GlobalContext
import timber.log.Timber

class CustomerScenariosStorage(sharedPreferences: SharedPreferences) {

    private var customerInfo: String by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = CUSTOMER_INFO,
        defaultValue = ""
    )

    private var customerDetails: String by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = CUSTOMER_DETAILS,
        defaultValue = ""
    )

    val isFreeTelecomEnabled: Boolean
        get() {
            val json = customerInfo
            val info =
                try {
                    if (json.isNotEmpty()) {
                        GlobalContext.get().scopeRegistry.rootScope.get<Gson>()
                            .fromJson(json, CustomerInfo::class.java)
                    } else null
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }

            val roles: Roles? = info?.roles
            // A missing roles object, a missing freeTelecom entry or a null enabled value all
            // become false.
            return roles?.freeTelecom?.enabled ?: false
        }

    /**
     * Defaults to true, so the reminder counts as due until something sets this to false.
     */
    var needShowFreeTelecomReminder by SharedPreferencesDelegate(
        sharedPreferences = sharedPreferences,
        key = NEED_SHOW_FREE_TELECOM_REMINDER,
        defaultValue = true
    )

    fun setCustomerInfo(customerInfo: CustomerInfo) {
        // A failed serialization overwrites any earlier value with an empty string, which
        // getCustomerInfo then reports as null.
        this.customerInfo = try {
            GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(customerInfo)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    fun getCustomerInfo(): CustomerInfo? {
        val json = customerInfo
        return try {
            if (json.isNotEmpty()) {
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>()
                    .fromJson(json, CustomerInfo::class.java)
            } else null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun setCustomerDetails(customerDetails: CustomerDetails) {
        this.customerDetails = try {
            GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(customerDetails)
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    fun getCustomerDetails(): CustomerDetails? {
        val json = customerDetails
        return try {
            if (json.isNotEmpty()) {
                GlobalContext.get().scopeRegistry.rootScope.get<Gson>()
                    .fromJson(json, CustomerDetails::class.java)
            } else null
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    companion object {
        /**
         * These key strings name the stored data, so renaming one leaves values saved under the
         * old key unread.
         */
        private const val CUSTOMER_INFO = "CUSTOMER_INFO"
        private const val CUSTOMER_DETAILS = "CUSTOMER_DETAILS"
        private const val NEED_SHOW_FREE_TELECOM_REMINDER = "CustomerScenarios.need_show_free_telecom"
    }
}
