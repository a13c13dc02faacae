/*
 * Keeps a saved card response and a recurring configuration response in SharedPreferences as JSON
 * strings. Each public property converts on every access: the getter parses the stored string with
 * a Gson fetched from Koin's global context, and the setter serializes back into it. An empty
 * string means no value, and Gson errors are logged instead of thrown.
 */
package com.ralmedor.data.features.payment

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ralmedor.common.SharedPreferencesDelegate
import com.ralmedor.data.features.payment.responses.CustomerSavedCardResponse
import com.ralmedor.data.features.payment.responses.RecurringConfigurationResponse
import org.koin.core.context.GlobalContext
import timber.log.Timber

class PaymentManagementStorage(private val sharedPreferences: SharedPreferences) {

    /**
     * Defaults to an empty string, so a key never written reads back as null through the public
     * property.
     */
    private var customerSavedCardJson by SharedPreferencesDelegate(
        sharedPreferences,
        "$CUSTOMER_SAVED_CARD_KEY",
        ""
    )

    private var recurringConfigurationJson by SharedPreferencesDelegate(
        sharedPreferences,
        "$RECURRING_CONFIGURATION_RESPONSE",
        ""
    )

    var customerSavedCardResponse: CustomerSavedCardResponse?
        get() {
            var savedCardResponse: CustomerSavedCardResponse? = null
            try {
                if (customerSavedCardJson.isNotEmpty()) {
                    // Gson is resolved from Koin on each call, so Koin must be started before this
                    // property is read or written.
                    savedCardResponse = GlobalContext.get().get<Gson>()
                        .fromJson(customerSavedCardJson, CustomerSavedCardResponse::class.java)
                }
            } catch (exception: Exception) {
                // Malformed stored JSON is logged and the getter returns null.
                Timber.e(exception)
            }
            return savedCardResponse
        }
        set(value) {
            // A null value is stored as an empty string.
            customerSavedCardJson = if (value == null) "" else try {
                GlobalContext.get().get<Gson>().toJson(value)
            } catch (exception: Exception) {
                // If serialization fails, an empty string is stored, which clears any earlier
                // value, so the next read returns null.
                Timber.e(exception)
                ""
            }
        }

    var recurringConfigurationResponse: RecurringConfigurationResponse?
        get() {
            var configurationResponse: RecurringConfigurationResponse? = null
            try {
                // This uses the same empty-string check and error handling as the saved card
                // getter.
                if (recurringConfigurationJson.isNotEmpty()) {
                    configurationResponse = GlobalContext.get().get<Gson>()
                        .fromJson(recurringConfigurationJson, RecurringConfigurationResponse::class.java)
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return configurationResponse
        }
        set(value) {
            // A null value is stored as an empty string.
            recurringConfigurationJson = if (value == null) "" else try {
                GlobalContext.get().get<Gson>().toJson(value)
            } catch (exception: Exception) {
                Timber.e(exception)
                ""
            }
        }

    companion object {
        /**
         * Renaming either key leaves earlier stored values unread.
         */
        private const val CUSTOMER_SAVED_CARD_KEY = "PaymentManagementStorage.customer_saved_card"
        private const val RECURRING_CONFIGURATION_RESPONSE = "PaymentManagementStorage.recurrent_configuration_response"
    }

}
