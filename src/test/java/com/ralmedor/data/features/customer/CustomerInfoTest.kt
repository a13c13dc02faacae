/*
 * Reads customer info through CustomerScenariosRepository from the rule's backend after sign-in. A
 * forced request reads the backend anew, a timed request made soon after returns the stored copy,
 * and a fetched billing address changes the telecom flow.
 */
package com.ralmedor.data.features.customer

import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer info as the screens ask for it: forced, timed and cached, and what it sets on arrival. */
@RunWith(RobolectricTestRunner::class)
class CustomerInfoTest {
    @get:Rule
    val rule = BackendRule()

    /**
     * Fails with the result's text unless it is Success; gives null when the info has no main
     * part.
     */
    private fun NetResult<CustomerInfo>.name() = (this as? NetResult.Success ?: throw AssertionError(toString())).data.main?.firstName

    @Test
    fun aTimedRequestKeepsTheStoredInfoForTwoSecondsAndAForcedOneAsksAgain() = runBlocking {
        rule.signIn()
        val customer = rule.koin.get<CustomerScenariosRepository>()
        assertEquals("Alex", customer.getCustomerInfo(RequestType.FROM_API_FORCE).name())

        rule.backend.state.firstName = "Sam"
        // The backend now says "Sam", but the timed request comes right after the forced one and
        // must still return the stored "Alex".
        assertEquals("Alex", customer.getCustomerInfo(RequestType.FROM_API_TIMING).name())
        assertEquals("Sam", customer.getCustomerInfo(RequestType.FROM_API_FORCE).name())
    }

    @Test
    fun aBillingAddressOutsideTheUkTakesTelecomAway() = runBlocking {
        rule.signIn()
        val customer = rule.koin.get<CustomerScenariosRepository>()
        rule.backend.state.billingAddress["country"] = "FR"

        // The result is ignored; only its side effect on isTelecomAvailableFlow is checked.
        customer.getCustomerInfo(RequestType.FROM_API_FORCE)
        assertFalse(customer.isTelecomAvailableFlow.value)
    }
}
