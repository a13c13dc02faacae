/*
 * Builds one row for the first item through a ListDelegationAdapter that holds the error, loader
 * and address delegates, then reads the text the row shows. shownText sets the items, asks for the
 * view type of position 0 so that the delegate that claims the item creates the holder, binds it
 * and returns the text view's content.
 */
package com.ralmedor.login.address_selection

import android.widget.FrameLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ralmedor.login.R
import com.ralmedor.login.address_selection.adapters.ErrorItem
import com.ralmedor.login.address_selection.adapters.errorAdapterDelegate
import com.ralmedor.login.address_selection.adapters.loaderAdapterDelegate
import com.ralmedor.login.address_selection.address_selection_fragment.AddressItem
import com.ralmedor.login.address_selection.address_selection_fragment.addressAdapterDelegate
import com.ralmedor.models.Address
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressListDelegatesTest {

    /**
     * The address delegate's click handler does nothing, since these tests only bind rows.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(
        errorAdapterDelegate(),
        loaderAdapterDelegate(),
        addressAdapterDelegate {}
    )
    /**
     * The parent is used only to inflate rows and is never attached to a window.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    /** The text the row for items[0] shows in its view with the given id. */
    private fun shownText(items: List<Any>, textId: Int): String {
        adapter.items = items
        // The view type of position 0 picks the delegate; an item that no delegate claims makes
        // the adapter throw here.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView.findViewById<TextView>(textId).text.toString()
    }

    @Test
    fun addressRowJoinsTheFilledPartsAndSkipsBlankOnes() {
        // address2 holds only a space, so it is dropped; the filled parts join in the order
        // address1, town, postcode.
        val address = Address(town = "Leeds", postcode = "LS1", address1 = "1 High St", address2 = " ")

        assertEquals("1 High St, Leeds, LS1", shownText(listOf(AddressItem(address)), R.id.tvAddress))
    }

    @Test
    fun addressRowWithoutAPostcodeEndsWithItsLastPart() {
        // An empty postcode leaves no trailing comma after the town.
        val address = Address(town = "Leeds", postcode = "", address1 = "1 High St")

        assertEquals("1 High St, Leeds", shownText(listOf(AddressItem(address)), R.id.tvAddress))
    }

    @Test
    fun errorRowShowsItsMessage() {
        assertEquals("No address found", shownText(listOf(ErrorItem("No address found")), R.id.tvError))
    }
}
