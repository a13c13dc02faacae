/*
 * Lists payments grouped by day in a RecyclerView whose items are a mixed list of LocalDate
 * headers and CustomerReportPayment rows. submitPayments builds that list by inserting the
 * headers. getItemViewType picks a holder type from the class of each item, and onCreateViewHolder
 * and onBindViewHolder create and fill the matching holder. Payment rows show a direction arrow, a
 * signed GBP amount, the type title and the time; header rows show a short month name and the day.
 */
package com.ralmedor.telecom.usage_history.usage_payments

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.reporting_scenarios.CustomerReportPayment
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.ItemUsagePaymentBinding
import com.ralmedor.telecom.databinding.ItemUsagePaymentsDateBinding
import org.threeten.bp.LocalDate

class UsagePaymentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PAYMENT_VIEW_TYPE = 1
        const val PAYMENT_DATE_VIEW_TYPE = 2
    }

    /**
     * Holds headers and payments in display order and is replaced as a whole by submitPayments.
     */
    private var items: List<Any> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == PAYMENT_VIEW_TYPE) {
            PaymentVH(ItemUsagePaymentBinding.inflate(inflater, parent, false))
        } else {
            PaymentDateVH(ItemUsagePaymentsDateBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentVH) {
            holder.bind(items[position])
        }
        if (holder is PaymentDateVH) {
            holder.bind(items[position] as LocalDate)
        }
    }

    override fun getItemCount() = items.count()

    /**
     * Anything that is not a payment is treated as a date header, and onBindViewHolder then casts
     * it to LocalDate.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is CustomerReportPayment) {
            return PAYMENT_VIEW_TYPE
        }
        return PAYMENT_DATE_VIEW_TYPE
    }


    fun submitPayments(payments: List<CustomerReportPayment>) {
        this.items = mapPaymentsAddingDateItems(payments)
        // The whole list is replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    // Inserts a date header item before each payment that starts a new day
    private fun mapPaymentsAddingDateItems(payments: List<CustomerReportPayment>): List<Any> {
        val result = mutableListOf<Any>()
        var lastPaymentDate: LocalDate? = null

        // Walks the payments in reverse and adds a header for the first payment and whenever a
        // payment's date is earlier than the last header's date. Input [Mar 1, Mar 2 09:00, Mar 2
        // 15:00] gives [Mar 2, Mar 2 15:00 payment, Mar 2 09:00 payment, Mar 1, Mar 1 payment]. A
        // payment dated later than the current header gets no header of its own and is listed
        // under that header.
        payments.reversed().forEach {
            val createdDate = it.created.toLocalDate()
            if (lastPaymentDate == null || lastPaymentDate!!.isAfter(createdDate)) {
                result.add(createdDate)
                lastPaymentDate = createdDate
                result.add(it)
            } else {
                result.add(it)
            }
        }
        return result
    }


    class PaymentVH(val binding: ItemUsagePaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val MINUS = "-"
            const val PLUS = "+"
        }

        enum class PaymentDirection { INCOMING, OUTCOMING }

        /**
         * Does nothing for an item that is not a CustomerReportPayment. The amount is always
         * formatted as GBP and prefixed with + for incoming or - for outgoing, so a top-up shows a
         * leading + and any other type a leading -.
         */
        fun bind(payment: Any) = (payment as? CustomerReportPayment)?.let { item ->
            val paymentDirection = getDirectionForPayment(item)
            binding.ivPaymentDirection.background = getArrowDrawableForDirection(paymentDirection)
            binding.tvPaymentAmount.text = String.format(
                "%s%s",
                getAmountSymbolForDirection(paymentDirection),
                CurrencyAmount(
                    amount = item.amount,
                    currency = CurrencyCode.GBP,
                ).formatWithSymbol()
            )
            binding.tvPaymentDescription.text = item.type.title
            binding.tvPaymentTime.text = item.created.formatWithPattern(DateExtensions.HHmm)
        }

        private fun getDirectionForPayment(
            payment: CustomerReportPayment
        ) = when (payment.type) {
            CustomerReportPayment.PaymentType.TOP_UP -> PaymentDirection.INCOMING
            else -> PaymentDirection.OUTCOMING
        }

        private fun getArrowDrawableForDirection(direction: PaymentDirection): Drawable? {
            return when (direction) {
                PaymentDirection.INCOMING -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_incoming_transfer)
                PaymentDirection.OUTCOMING -> ContextCompat.getDrawable(binding.root.context, R.drawable.ic_outcoming_transfer)
            }
        }

        private fun getAmountSymbolForDirection(direction: PaymentDirection): String {
            return when (direction) {
                PaymentDirection.INCOMING -> PLUS
                PaymentDirection.OUTCOMING -> MINUS
            }
        }
    }

    class PaymentDateVH(val binding: ItemUsagePaymentsDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Uses the English enum name of the month, not a localised one: MARCH with day 5 becomes
         * "Mar 5".
         */
        fun bind(paymentDate: Any) = (paymentDate as? LocalDate)?.let { item ->
            binding.tvPaymentsDate.text = String.format(
                "%s %s",
                item.month.name.take(3).toLowerCase().capitalize(),
                item.dayOfMonth
            )
        }
    }

}
