/*
 * Renders AccountDetailAdapter in a real RecyclerView and checks the rows it produces: one account
 * row, a single code row holding the latest setCode value, then the data rows.
 */
package com.ralmedor.bank.account_detail.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountDetailAdapterTest {

    /**
     * The account row, one code row holding the latest code, then the data rows, each drawn
     * through its own delegate.
     */
    @Test
    fun listShowsAccountLatestCodeAndData() {
        val context = RuntimeEnvironment.getApplication()
        // Both click callbacks do nothing, since no clicks are tested.
        val adapter = AccountDetailAdapter({}, {})
        adapter.setAccount(AccountItem("£12.50", true, false))
        adapter.setCode("Sort code")
        // The second setCode replaces the first, so only "IBAN" is shown.
        adapter.setCode("IBAN")
        adapter.setData(listOf(DataItem(R.string.account_detail_sort, "12-34-56")))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Measuring and laying out with exact 1000x3000 px specs makes the LayoutManager bind
            // its children without a window. The 3000 px height is tall enough for every row to be
            // laid out.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 3000)
        }

        // The account, code and data rows give 3 children, not 4, so the code row was replaced
        // rather than added twice.
        assertEquals(3, list.childCount)
        fun text(row: Int, id: Int) = list.getChildAt(row).findViewById<TextView>(id)!!.text.toString()
        assertEquals("IBAN", text(1, R.id.tvCode))
        // The name is a string resource id that the row's delegate resolves, so the expected text
        // is read from the same resource.
        assertEquals(context.getString(R.string.account_detail_sort), text(2, R.id.tvName))
        assertEquals("12-34-56", text(2, R.id.tvDescription))
    }
}
