package com.ralmedor.data.auth

import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone sign-in through the app's repositories, and the calls its token opens. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun otpSignInOpensTheCustomersCalls() = runBlocking {
        val customers = rule.koin.get<CustomerScenariosRepository>()
        val tokens = rule.koin.get<TokenRepository>()
        assertTrue(customers.getCustomerInfo(RequestType.FROM_API_FORCE) is NetResult.Error.AuthError)

        rule.signIn()

        assertTrue(tokens.isTelecomAuthorized())
        val info = customers.getCustomerInfo(RequestType.FROM_API_FORCE)
        assertTrue(info.toString(), info is NetResult.Success)
        assertEquals(tokens.getCustomerId(), (info as NetResult.Success).data.id)
    }

    @Test
    fun aWrongCodeLeavesTheUserSignedOut() = runBlocking {
        val telephony = rule.koin.get<TelephonyScenariosRepository>()
        telephony.sendOTP("447700900123")
        val wrong = if (rule.otp() == "0000") "1111" else "0000"

        assertTrue(telephony.validateOTP("447700900123", wrong).isError)
        assertFalse(rule.koin.get<TokenRepository>().isTelecomAuthorized())
    }
}
