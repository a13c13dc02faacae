/*
 * Wraps TokenStorage and mirrors the telecom and dzing tokens into state flows so observers see
 * changes made through this class, while the other values pass straight to storage. The flows are
 * seeded from storage when the repository is built, and only setTelecomToken and setDzingToken
 * update them, so writes made directly on TokenStorage are not reflected in the flows. Customer
 * and product ids are filled lazily: when the stored id is blank and a telecom token is present,
 * the id is taken from the customer info in CustomerScenariosStorage and written back to storage.
 */
package com.ralmedor.data.features.token

import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.token.models.TelecomAuthHolder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TokenRepository(
    private val tokenStorage: TokenStorage,
    private val customerScenariosStorage: CustomerScenariosStorage,
) {

    /**
     * Starts empty; init replaces the value with the stored token before any caller can read it.
     */
    val telecomTokenFlow: MutableStateFlow<String> by lazy {
        MutableStateFlow("")
    }
    val dzingTokenFlow: MutableStateFlow<String> by lazy {
        MutableStateFlow("")
    }

    /**
     * Reads through the lazy delegates, so both flows are created here and hold the persisted
     * tokens from construction onward.
     */
    init {
        telecomTokenFlow.value = tokenStorage.telecomToken
        dzingTokenFlow.value = tokenStorage.dzingToken
    }

    fun isDzingTokenEnabled(): Boolean {
        return tokenStorage.isDzingTokenEnabled
    }

    fun setDzingTokenEnabled(value: Boolean) {
        tokenStorage.isDzingTokenEnabled = value
    }

    fun getTempTelecomToken(): String {
        return tokenStorage.tempTelecomToken
    }

    fun setTempTelecomToken(token: String) {
        tokenStorage.tempTelecomToken = token
    }

    fun getTelecomToken(): String {
        return tokenStorage.telecomToken
    }

    fun setTelecomToken(token: String) {
        tokenStorage.telecomToken = token
        // Keeps the flow in step with storage so collectors receive the new token.
        telecomTokenFlow.value = token
    }

    /**
     * A token of only whitespace counts as not authorized, the same as an empty one.
     */
    fun isTelecomAuthorized(): Boolean {
        return !tokenStorage.telecomToken.isBlank()
    }

    /**
     * Returns the stored id when present; otherwise resolves it and stores the result, so an empty
     * result stays blank and is resolved again on the next call.
     */
    fun getCustomerId(): String {
        if (tokenStorage.customerId.isBlank()) {
            val customerId = getStoredCustomerId()
            tokenStorage.customerId = customerId

        }
        return tokenStorage.customerId
    }

    fun getProductId(): String {
        if (tokenStorage.productId.isBlank()) {
            val productId = getStoredProductId()
            tokenStorage.productId = productId

        }
        return tokenStorage.productId
    }

    fun getTelecomAuthHolder(): TelecomAuthHolder {
        return tokenStorage.telecomAuthHolder
    }

    fun setCustomerIdLocal(customerId: String) {
        tokenStorage.customerId = customerId
    }

    fun setProductIdLocal(productId: String) {
        tokenStorage.productId = productId
    }

    fun getDzingToken(): String {
        return tokenStorage.dzingToken
    }

    fun setDzingToken(token: String) {
        tokenStorage.dzingToken = token
        dzingTokenFlow.value = token
    }

    fun getDzingRefreshToken(): String {
        return tokenStorage.dzingRefreshToken
    }

    fun setDzingRefreshToken(token: String) {
        tokenStorage.dzingRefreshToken = token
    }

    fun getFirebaseToken(): String {
        return tokenStorage.firebaseToken
    }

    fun setFirebaseToken(token: String) {
        tokenStorage.firebaseToken = token
    }

    /**
     * Yields "" when not authorized, when there is no customer info, or when its id is null.
     */
    private fun getStoredCustomerId(): String {
        val customerId = tokenStorage.customerId
        if (!customerId.isBlank()) {
            return customerId
        }

        return if (isTelecomAuthorized()) {
            val customerInfo = customerScenariosStorage.getCustomerInfo()

            return if (customerInfo != null) {
                // This coroutine stores the id asynchronously, and getCustomerId also stores the
                // returned value synchronously.
                GlobalScope.launch { setCustomerIdLocal(customerInfo.id) }
                customerInfo.id ?: ""
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Same resolution as for the customer id, but using the base product's id; a missing base
     * product or id gives "".
     */
    private fun getStoredProductId(): String {
        val productId = tokenStorage.productId
        if (!productId.isBlank()) {
            return productId
        }

        return if (isTelecomAuthorized()) {
            val baseProductId: String

            val customerInfo = customerScenariosStorage.getCustomerInfo()

            if (customerInfo != null) {
                baseProductId = try {
                    GlobalScope.launch {
                        // Stores only a non-null id, so a missing base product leaves the stored
                        // product id untouched.
                        customerInfo.baseProduct?.id?.let { setProductIdLocal(it) }

                    }
                    customerInfo.baseProduct?.id ?: ""

                } catch (e: Exception) {
                    ""
                }
            } else {
                baseProductId = ""
            }
            return baseProductId
        } else {
            return ""
        }
    }
}
