/*
 * Checks the legal screen's navigation on its own. A small Koin graph supplies a bare AppRouter
 * and a ScreenList proxy whose documents screens record every PDF request, and the router's
 * navigator collects Forward commands. A tap on the finance terms entry must record exactly that
 * title and URL and cause one forward.
 */
package com.ralmedor.settings.legal_fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.settings.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Forward
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LegalFragmentTest {

    /**
     * Each (title, pdfUrl) pair passed to pdfViewer, in call order; the assertion expects exactly
     * one entry.
     */
    private val opened = mutableListOf<Pair<String, String>>()

    private val documents = object : ScreenList.DocumentScreens {
        override fun legal() = Screen(LegalFragment())
        override fun pdfViewer(title: String, pdfUrl: String) = Screen(LegalFragment()).also { opened += title to pdfUrl }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The legal screen opens, and a tap on a document forwards to the PDF viewer with that
     * document's title and address.
     */
    @Test
    fun tappingADocumentOpensItsPdf() {
        val router = AppRouter()
        // The dynamic proxy answers only getDocumentsScreen, and every other ScreenList method
        // returns null, so only the documents screens can be reached here.
        val screenList = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList::class.java)) { _, method, _ ->
            if (method.name == "getDocumentsScreen") documents else null
        } as ScreenList
        stopKoin() // the App started the app's own Koin
        startKoin { modules(module { single { router }; single { screenList } }) }
        val forwarded = mutableListOf<Forward>()
        // A navigator that only keeps the Forward commands it receives, so the size checked below
        // is the number of forward navigations.
        Cicerone.create(router).navigatorHolder.setNavigator { commands -> forwarded += commands.filterIsInstance<Forward>() }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LegalFragment.newInstance()).commitNow()
        activity.findViewById<TextView>(R.id.tvTermsAndConditionsFinance).performClick()

        assertEquals(
            listOf(activity.getString(R.string.terms_and_conditions) to activity.getString(R.string.terms_and_conditions_finance_url)),
            opened
        )
        assertEquals(1, forwarded.size)
    }
}
