/*
 * Checks that the reminder shows for a line whose bundle began 20 days before the backend's today,
 * keeps showing on repeated checks, and stays hidden once closed.
 */
package com.ralmedor.data.features.telephony

import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnjoyRalmeDorRepositoryTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theEnjoyReminderOpensOnceTheLineIsFifteenDaysOldAndStaysAwayOnceClosed() = runBlocking {
        val repository = rule.koin.get<EnjoyRalmeDorRepository>()
        // Set before sign-in and the info fetch, so the info the repository reads already carries
        // the 20-day age.
        rule.backend.state.bundleStart = rule.backend.state.today().minusDays(20)
        rule.signIn()
        rule.koin.get<CustomerScenariosRepository>().getCustomerInfo(RequestType.FROM_API_FORCE)
        // Asked on every refresh of the telecom tab: it stays until closed.
        assertTrue(repository.canShowRemainder())
        assertTrue(repository.canShowRemainder())
        // Closing is the only step between the second true and the false.
        repository.onCloseRemainder()
        assertFalse(repository.canShowRemainder())
    }
}
