package com.ralmedor.bank.account

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.ralmedor.bank.bank_screen.onTop
import com.ralmedor.bank.bank_screen.openBankTab
import com.ralmedor.bank.bank_screen.texts
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.top
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** An account frozen while its history is scrolled keeps the sticky day header under the bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountFragmentTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun aFrozenAccountsDayHeaderStaysUnderTheBar() {
        // Ten fees after the opening credit: one day's history, longer than the screen.
        val activity = openBankTab(rule) {
            rule.backend.state.run { for (i in 1..10) record(nextTransaction("Fee", "GBP", BigDecimal(i).setScale(2), "Fee $i")) }
        }
        val gbp = activity.findViewById<RecyclerView>(R.id.rvAccounts).getChildAt(0)
        until(1000) { top(activity) is AccountFragment || gbp.performClick() && top(activity) is AccountFragment }
        val history = activity.onTop<RecyclerView>(R.id.rvHistory)
        until(1000) { "-£10.00" in texts(history) }
        // Scrolled: the balance is gone and the day's first rows have passed under the bar.
        activity.onTop<AppBarLayout>(R.id.appBarLayout).setExpanded(false, false)
        until { !history.rootView.isLayoutRequested }
        history.scrollBy(0, history.height / 2)
        val bar = activity.onTop<View>(R.id.tvBack).parent as View
        assertEquals(bar.bottom.toFloat(), headerTop(history))

        (top(activity) as AccountFragment).viewModel.onFreezeThisAccountClicked()
        until(1000) { activity.onTop<View>(R.id.tvFrozenStateText).isShown && !history.rootView.isLayoutRequested }
        assertEquals(bar.bottom.toFloat(), headerTop(history))
    }

    /** Where the history draws its sticky day header, from the screen's top: the last move it makes before drawing a view over its rows. */
    private fun headerTop(history: RecyclerView): Float {
        var moved = 0f
        history.draw(object : Canvas(Bitmap.createBitmap(history.width, history.height, Bitmap.Config.ARGB_8888)) {
            override fun translate(dx: Float, dy: Float) {
                if (saveCount == 2) moved = dy
                super.translate(dx, dy)
            }
        })
        return history.top + moved
    }
}
