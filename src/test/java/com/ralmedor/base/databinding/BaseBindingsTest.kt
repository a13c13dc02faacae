/*
 * Checks two data-binding layouts under Robolectric. A selector row must show the title of the
 * item bound to it once the main looper has run. The bank bottom sheet's inflated layout must nest
 * each list and the included gpay layout inside its expected container.
 */
package com.ralmedor.base.databinding

import android.os.Looper
import android.view.LayoutInflater
import com.ralmedor.base.R
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.bottomsheetbank.databinding.LayoutBottomsheetBankBinding
import com.ralmedor.common.ISelectorItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBindingsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun selectorRowShowsTheTitleOfItsItem() {
        val binding = ItemSelectorBindingImpl(null, inflater.inflate(R.layout.item_selector, null))

        binding.data = SelectorItem(object : ISelectorItem {
            override val selectorTitle = "GBP"
        })
        // Data binding applies a new value on a later frame, so the main looper is idled first;
        // without this, tvCurrency could still be empty when it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("GBP", binding.tvCurrency.text.toString())
    }

    @Test
    fun bankBottomSheetLayoutHoldsBothPagesAndTheGooglePayBox() {
        val binding = LayoutBottomsheetBankBinding.inflate(inflater)

        // Parent checks pin each list to its page container, so moving a view out of llFirst,
        // llSecond or vgGPayBox fails here.
        assertSame(binding.llFirst, binding.recyclerView.parent)
        assertSame(binding.llSecond, binding.recyclerViewSecond.parent)
        assertSame(binding.vgGPayBox, binding.includeGpay.root.parent)
    }
}
