/*
 * Inflates the bank fragment's layout in a themed context with no activity and lays it out by hand
 * as a 1080×1920 screen. It then checks the bank bottom sheet: the rows built by the send and
 * scheduled model factories, the click and close callbacks, and the width of its second level.
 * Each test gets a fresh binding, because JUnit makes a new instance per test and the binding is
 * built lazily on first use.
 */
package com.ralmedor.bottomsheetbank

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactoryScheduled
import com.ralmedor.bank.bank_screen.bs_factories.BottomSheetModelFactorySend
import com.ralmedor.bank.databinding.FragmentBankBindingImpl
import com.ralmedor.bottomsheettelecom.bselement.BSElement.RemainderId
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.RecentPay
import com.ralmedor.data.features.dzing.responses.DzingPaymentsInitResponse
import com.ralmedor.resproviders.drawable.ContextDrawableProvider
import com.ralmedor.resproviders.string.ContextStringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BankBottomSheetTest {
    /**
     * AppTheme is applied so the layout's theme attributes resolve outside an activity.
     */
    private val context by lazy { ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme) }
    /**
     * Built directly from the inflated view, with no binding component and no parent view.
     */
    private val binding by lazy { FragmentBankBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.fragment_bank, null)) }

    /**
     * With no parent the views never get a layout pass, so RecyclerView would create no view
     * holders and widths would stay 0. This forces a pass at exactly 1080×1920.
     */
    private fun layOut() {
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 1080, 1920)
    }

    /**
     * The bank tab's sheet lists the send buttons and a recent payment, and reports a tap on a
     * button, a tap on the recent payment and its close with their ids.
     */
    @Test
    fun bankSheetShowsItemsAndReportsClicks() {
        val sheet = binding.bottomSheetBank
        val clicks = mutableListOf<Pair<RemainderId, Int>>()
        // Both callbacks write to one list. A close is stored as -100 - pos so it stays apart from
        // plain clicks; for example, position 7 becomes -107.
        sheet.onClick = { id, pos -> clicks.add(id to pos) }
        sheet.onCloseClick = { id, pos -> clicks.add(id to -100 - pos) }

        val model = BottomSheetModelFactorySend(ContextDrawableProvider(context), ContextStringProvider(context))
            .create(emptyList(), emptyList())
        // Added after create, with position 7, which the callbacks should report back.
        model.recentPays.add(RecentPay(RemainderId.RECENT_PAY, BSEmodel(description = "£5"), "Ann Lee", 7))
        // The model is set before layOut so the list has its holders for the lookups below.
        sheet.set(model)
        layOut()

        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // Every row has a holder only because the 1920-high layout fits them all; a row off screen
        // would give null here.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("Send to a contact", rows[0].findViewById<TextView>(R.id.tvButtonText).text)
        // The recent payment lands at index 2, after the rows the factory made.
        assertEquals("Ann Lee", rows[2].findViewById<TextView>(R.id.tvName).text)
        rows[0].performClick()
        rows[2].performClick()
        rows[2].findViewById<View>(R.id.ivClose).performClick()
        // The send button reports -1 as its position, not its row index; the recent payment
        // reports the 7 it was given.
        assertEquals(listOf(RemainderId.BUTTON_SEND_TO_TTM_CONTACT to -1, RemainderId.RECENT_PAY to 7,
            RemainderId.RECENT_PAY to -107), clicks)
    }

    /** A scheduled payment to a payee neither a person nor a company is shown by the name after " to " in its name. */
    @Test
    fun aScheduledPaymentShowsThePayeesName() {
        // A beneficiary of type BankTransfer is neither a person nor a company, so the payee's
        // name has to come from the payment's name.
        val payment = Gson().fromJson("""{"id": 1, "name": "Monthly rent to Ann Lee", "amount": 5, "currency": "GBP",
            "paymentPeriod": "Monthly", "beneficiary": {"type": "BankTransfer", "pinned": false}}""",
            DzingPaymentsInitResponse.RegularPayment::class.java).toModel()
        val model = BottomSheetModelFactoryScheduled(ContextDrawableProvider(context), ContextStringProvider(context))
            .create(listOf(payment), emptyList())
        val description = model.regularPayments[0].model.description
        // Expects " TO " in capitals, then the name as written after " to ", then a line break.
        assertTrue(description, description.contains(" TO Ann Lee\n"))
    }

    /** The second level (send, scheduled, recents) opens beside the first, the sheet doubled in width, each a screen wide. */
    @Test
    fun theSecondLevelIsAScreenWide() {
        val sheet = binding.bottomSheetBank
        // Laid out once before the second level is set and again after, so the new sizes take
        // effect.
        layOut()
        sheet.setSecond(BottomSheetModelFactorySend(ContextDrawableProvider(context), ContextStringProvider(context)).create(emptyList(), emptyList()))
        layOut()
        // Two screen widths: 2 × 1080.
        assertEquals(2160, sheet.width)
        // The first level starts at 0 and the second at 1080, directly after it.
        assertEquals(listOf(0, 1080), listOf(R.id.llFirst, R.id.llSecond).map { sheet.findViewById<View>(it).left })
        assertEquals(1080, sheet.findViewById<View>(R.id.llSecond).width)
    }
}
