/*
 * Persists tokens and ids in SharedPreferences through SharedPreferencesDelegate. The telecom
 * token, temp token, customer id, product id and firebase token are each read from preferences
 * once, when the object is built, into a backing field. Their setters write both to preferences
 * and to that field, so later reads come from memory. The dzing tokens and the enabled flag go
 * through the delegate on every access. telecomAuthHolder groups three of the cached values.
 */
package com.ralmedor.data.features.token

import android.content.SharedPreferences

import com.ralmedor.common.SharedPreferencesDelegate
import com.ralmedor.data.features.token.models.TelecomAuthHolder

class TokenStorage(private val sharedPreferences: SharedPreferences) {

    /**
     * The third argument is true here, where the string properties pass "".
     */
    var isDzingTokenEnabled: Boolean by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_IS_DZING_TOKEN_ENABLED,
        true
    )

    /**
     * Must stay declared above telecomToken, since properties initialize in order and
     * telecomToken's initializer reads this one.
     */
    private var _telecomToken: String by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_TELECOM_TOKEN,
        ""
    )

    // Cached in memory; writes go through to the preferences.
    var telecomToken: String = _telecomToken
        set(value) {
            _telecomToken = value
            field = value
        }

    private var _tempTelecomToken: String by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_TEMP_TELECOM_TOKEN,
        ""
    )

    var tempTelecomToken: String = _tempTelecomToken
        set(value) {
            _tempTelecomToken = value
            field = value
        }

    private var _customerId: String by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_CUSTOMER_ID,
        ""
    )

    var customerId: String = _customerId
        set(value) {
            _customerId = value
            field = value
        }

    private var _productId: String by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_PRODUCT_ID,
        ""
    )

    var productId: String = _productId
        set(value) {
            _productId = value
            field = value
        }

    /**
     * Read from the cached values each time, so setting telecomToken, customerId or productId on
     * their own changes it too.
     */
    var telecomAuthHolder: TelecomAuthHolder
        get() = TelecomAuthHolder(telecomToken, customerId, productId)
        set(value) {
            // Each assignment goes through its own setter, so all three values are persisted
            // separately.
            telecomToken = value.telecomToken
            customerId = value.customerId
            productId = value.productId
        }

    /**
     * Not cached, so every read goes to the delegate.
     */
    var dzingToken: String by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_DZING_TOKEN,
        ""
    )

    var dzingRefreshToken: String by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_DZING_REFRESH_TOKEN,
        ""
    )

    private var _firebaseToken: String by SharedPreferencesDelegate(
        sharedPreferences,
        KEY_FIREBASE_TOKEN,
        ""
    )

    var firebaseToken: String = _firebaseToken
        set(value) {
            _firebaseToken = value
            field = value
        }

    /**
     * These keys name the stored entries, so renaming one makes values saved under the old key
     * unreadable.
     */
    companion object {
        private const val KEY_IS_DZING_TOKEN_ENABLED = "TokenStorage.is_dzing_token_enabled"

        private const val KEY_TEMP_TELECOM_TOKEN = "KEY_TEMP_TELECOM_TOKEN"
        private const val KEY_TELECOM_TOKEN = "TELECOM_TOKEN"
        private const val KEY_CUSTOMER_ID = "TokenStorage.key_customer_id"
        private const val KEY_PRODUCT_ID = "TokenStorage.key_product_id"
        private const val KEY_DZING_TOKEN = "TokenStorage.dzing_token"
        private const val KEY_DZING_REFRESH_TOKEN = "TokenStorage.dzing_refresh_token"
        private const val KEY_FIREBASE_TOKEN = "TokenStorage.key_firebase_token"
    }
}
