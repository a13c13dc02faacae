/*
 * Endpoint bases, keys and limits used across the app. Each flavored property gets its value from
 * a block that sets only dev, and flavor is fixed to DEV.
 */
package com.ralmedor.constants

import java.util.concurrent.TimeUnit

/**
 * Values that differ per flavor are read through flavoredField. DEV talks to the backend on this
 * machine: every API lives under the base in the system property "ralmedor.backend".
 */
object Constants {

    val flavor = Flavors.DEV

    /**
     * A getter, so the system property is looked up on each read and the default applies when it
     * is unset.
     */
    private val BACKEND_URL: String
        get() = System.getProperty("ralmedor.backend", "http://127.0.0.1:8099/")

    /**
     * Every API field from here down shares one base, so a single property redirects all of them
     * at once.
     */
    val TELEPHONY_SCENARIOS_API by flavoredField<String> { dev = BACKEND_URL }
    val ORDER_SCENARIOS_API by flavoredField<String> { dev = BACKEND_URL }
    val NEW_ORDER_SCENARIOS_API by flavoredField<String> { dev = BACKEND_URL }
    val CUSTOMER_SCENARIOS_API by flavoredField<String> { dev = BACKEND_URL }
    val CRYPTO_SCENARIOS_API by flavoredField<String> { dev = BACKEND_URL }
    val SECURITY_SCENARIOS_API by flavoredField<String> { dev = BACKEND_URL }
    val DZING_SCENARIOS_API by flavoredField<String> { dev = BACKEND_URL }
    val SUMSUB_SCENARIOS_API by flavoredField<String> { dev = BACKEND_URL }
    val REPORTING_SCENARIOS by flavoredField<String> { dev = BACKEND_URL }
    val PAYMENT_MANAGEMENT_API_URL by flavoredField<String> { dev = BACKEND_URL }
    val PROMO_MANAGEMENT_API by flavoredField<String> { dev = BACKEND_URL }
    val CMS_API_URL by flavoredField<String> { dev = BACKEND_URL }
    val NOTIFICATION_SERVICE_URL by flavoredField<String> { dev = BACKEND_URL }
    val REMINDER_URL by flavoredField<String> { dev = BACKEND_URL }
    val STATIC_URL by flavoredField<String> { dev = BACKEND_URL }
    val POSTCODE_API by flavoredField<String> { dev = BACKEND_URL }
    val DZING_URL by flavoredField<String> { dev = BACKEND_URL }
    val CHAT_URL by flavoredField<String> { dev = BACKEND_URL }
    val CHAT_SOCKET_URL by flavoredField<String> { dev = BACKEND_URL.replaceFirst("http", "ws") + "api/chat/socket" }
    val PAYMENT_URL by flavoredField<String> { dev = BACKEND_URL + "payment" }

    val DZING_X_API_KEY by flavoredField<String> { dev = "" }
    val SMS_RETRIEVER_HASH by flavoredField<String> { dev = "" }
    val IS_LOGCAT_LOGGER_ENABLED by flavoredField<Boolean> { dev = true }

    const val LIST_OPERATORS_JSON = "operators.json"
    const val ADDON_JSON = "addon.json"

    /**
     * Read together with API_TIMEOUT_UNIT, the timeout comes to 30 seconds.
     */
    const val API_TIMEOUT_VALUE = 30L
    val API_TIMEOUT_UNIT = TimeUnit.SECONDS

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; the L makes the constant a Long.
     */
    const val CHAT_MAX_FILE_SIZE_BYTES = 10L * 1024 * 1024
    const val CHAT_MAX_AUDIO_TIME = 60_000
    const val TIER_THREE_MAX_FILE_SIZE_BYTES = 10L * 1024 * 1024

    /**
     * Seconds the app must stay stopped before a return counts as a new launch.
     */
    const val REENTER_DELAY = 60L
}
