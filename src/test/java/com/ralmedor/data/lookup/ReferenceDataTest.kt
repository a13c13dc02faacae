/*
 * Reads lookup data through the postcode, CMS, static and telephony repositories with no signIn
 * call. The results must be usable without a session.
 */
package com.ralmedor.data.lookup

import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.postcode.PostcodeRepository
import com.ralmedor.data.features.static_.mobilenetworks.StaticRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Data that screens read without a session: address look-up, CMS prices and static lists. */
@RunWith(RobolectricTestRunner::class)
class ReferenceDataTest {
    @get:Rule
    val rule = BackendRule()

    /**
     * Fails with the result's text unless the call succeeded.
     */
    private fun <T> NetResult<T>.data() = (this as? NetResult.Success ?: throw AssertionError(toString())).data

    @Test
    fun anAddressFoundBySearchGivesItsDetails() = runBlocking {
        val postcodes = rule.koin.get<PostcodeRepository>()
        val found = postcodes.search("E14 9GE", "GB").data()
        // Search results can hold entries that are not addresses; first throws if none is.
        val first = found.first { it.isAddress }

        val details = postcodes.details(first.id, "GB").data()

        assertEquals("E14 9GE", details.postcode)
        // The details' first line must appear within the line the search showed.
        assertTrue(first.line.contains(details.line1))
        // The telephony look-up takes the postcode without its space and must return as many
        // entries as the search did.
        assertEquals(found.size, rule.koin.get<TelephonyScenariosRepository>().getAddresses("E149GE").data().size)
    }

    @Test
    fun cmsPricesAndStaticListsArriveAsModels() = runBlocking {
        val prices = rule.koin.get<CmsRepository>().getTrafficPrices().data()
        // List equality also checks order, so the CMS bundles must arrive in this order.
        assertEquals(listOf("b-1gb", "b-5gb", "b-20gb"), prices.map { it.bundleId })
        // Exactly one of the three bundles is an offer.
        assertEquals(1, prices.count { it.isOfferBundle })

        val static = rule.koin.get<StaticRepository>()
        assertTrue(static.getOperators().data().isNotEmpty())
        assertTrue(static.getDataToAdd().data().isNotEmpty())
    }
}
