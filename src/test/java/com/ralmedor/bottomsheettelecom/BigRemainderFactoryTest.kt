/*
 * Checks how BigRemainderFactory picks the big reminder from a BottomSheetModel. Closed reminders
 * are remembered through a repository that reads and writes real SharedPreferences. Koin is
 * restarted around each test with only a Gson in it. The factory must return the alert ahead of
 * the offer, and once the alert's key is written to the repository, it must return the offer.
 */
package com.ralmedor.bottomsheettelecom

import android.content.Context

import com.google.gson.Gson
import com.ralmedor.bottomsheettelecom.bselement.Alert
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BSElement.RemainderId
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.BigRemainderFactory
import com.ralmedor.bottomsheettelecom.bselement.Offer
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBigRemainder
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersStorage

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BigRemainderFactoryTest {

    @Before
    fun setUp() {
        stopKoin() // the App started the app's own Koin
        // Only a Gson singleton is registered, so any other lookup through Koin during this test
        // fails.
        startKoin { modules(module { single { Gson() } }) }
    }

    @After
    fun tearDown() {
        // Stopping Koin after each test keeps this one-module setup from reaching later tests in
        // the same JVM.
        stopKoin()
    }

    @Test
    fun alertComesFirstAndOnceClosedTheOfferShowsForADay() = runBlocking {
        // Robolectric gives each test a fresh application, so this file starts with no closings
        // stored.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("reminders", Context.MODE_PRIVATE)
        val repository = FrequencyRemindersRepositoryBigRemainder(FrequencyRemindersStorage(preferences, "big"))
        val factory = BigRemainderFactory(repository)
        // The offer is added before the alert, so getting the alert back first shows the choice
        // does not follow insertion order.
        val model = BottomSheetModel().apply {
            add(Offer(RemainderId.OFFER_WELCOME, BSEmodel(description = "Welcome"), iconBig = null))
            add(Alert(RemainderId.ALERT_PAYGO, BSEmodel(description = "Pay as you go"), isCloseble = true))
        }

        val first = factory.getNextBigRemainder(model)!!
        assertEquals(RemainderId.ALERT_PAYGO, first.id)
        assertEquals("Pay as you go", first.description)

        // A closed element is stored under the simple name of its id and skipped for a day.
        repository.set(RemainderId.ALERT_PAYGO::class.java.simpleName)
        // The second call reads the repository again, so it has to come after set to see the
        // closing.
        val next = factory.getNextBigRemainder(model)!!
        assertEquals(RemainderId.OFFER_WELCOME, next.id)
        assertEquals(BSElement.ItemType.OFFER, next.itemType)
    }
}
