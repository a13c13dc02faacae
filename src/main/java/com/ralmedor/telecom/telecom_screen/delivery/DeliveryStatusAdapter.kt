/*
 * Draws a fixed three-row delivery timeline (ordered, dispatched, delivered) in a RecyclerView.
 * Each position is also its view type, so onCreateViewHolder builds a distinct holder per row and
 * onBindViewHolder casts back by the same position. Row text comes from listOfStatus, indexed by
 * the POS_ constants, and currentStatus picks grey or green for each row's lines and circle. Both
 * are public and mutable, and rows show new values only when RecyclerView rebinds them.
 */
package com.ralmedor.telecom.telecom_screen.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.base.extensions.tint
import com.ralmedor.enums.DeliveryStatus
import com.ralmedor.enums.DeliveryStatus.DELIVERED
import com.ralmedor.enums.DeliveryStatus.DISPATCHED
import com.ralmedor.enums.DeliveryStatus.ORDERED
import com.ralmedor.telecom.R

class DeliveryStatusAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Row labels indexed by the POS_ constants. It starts with three empty entries so binding can
     * index it before a caller fills it.
     */
    val listOfStatus = mutableListOf<CharSequence>("", "", "")
    /**
     * Read by every bind method to choose colors.
     */
    var currentStatus: DeliveryStatus = ORDERED

    /**
     * The view type equals the position (see getItemViewType), so any type outside 0..2 throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        POS_ORDERED -> OrderedHolder(inflate(R.layout.view_delivery_ordered, parent))
        POS_DISPATCHED -> DispatchedHolder(inflate(R.layout.view_delivery_dispatched, parent))
        POS_DELIVERED -> DeliveredHolder(inflate(R.layout.view_delivery_delivered, parent))
        else -> throw IllegalStateException()
    }

    private fun inflate(resource: Int, parent: ViewGroup): View {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so layout params resolve against it.
        return layoutInflater.inflate(resource, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the one-to-one mapping between position and view type.
        when (position) {
            POS_ORDERED -> bindOrderedHolder(holder as OrderedHolder)
            POS_DISPATCHED -> bindDispatchedHolder(holder as DispatchedHolder)
            POS_DELIVERED -> bindDeliveredHolder(holder as DeliveredHolder)
        }
    }

    private fun bindOrderedHolder(holder: OrderedHolder) {
        holder.tvDeliveryStatus.text = listOfStatus[POS_ORDERED]
        val context = holder.itemView.context
        // Only the line leaving the first row changes here. For DISPATCHED neither branch runs, so
        // vLine2 keeps the color it already has.
        when (currentStatus) {
            ORDERED -> holder.vLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_E7E7E8))
            DELIVERED -> holder.vLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.green_00FFD1))
            else -> {
                //do nothing
            }
        }
    }

    private fun bindDispatchedHolder(holder: DispatchedHolder) {
        val context = holder.itemView.context
        holder.tvDeliveryStatus.text = listOfStatus[POS_DISPATCHED]
        // At DISPATCHED the circle turns green and the outgoing vLine2 stays grey, while vLine1 is
        // not set in that branch.
        when (currentStatus) {
            ORDERED -> {
                holder.vLine1.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_E7E7E8))
                holder.vLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_E7E7E8))
                holder.vCircle.tint(ContextCompat.getColor(context, R.color.grey_E7E7E8))
            }
            DISPATCHED -> {
                holder.vLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_E7E7E8))
                holder.vCircle.tint(ContextCompat.getColor(context, R.color.green_00FFD1))
            }
            DELIVERED -> {
                holder.vLine1.setBackgroundColor(ContextCompat.getColor(context, R.color.green_00FFD1))
                holder.vLine2.setBackgroundColor(ContextCompat.getColor(context, R.color.green_00FFD1))
                holder.vCircle.tint(ContextCompat.getColor(context, R.color.green_00FFD1))
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun bindDeliveredHolder(holder: DeliveredHolder) {
        val context = holder.itemView.context
        holder.tvDeliveryStatus.text = listOfStatus[POS_DELIVERED]
        // The last row has only an incoming line. ORDERED and DISPATCHED grey out that line and
        // the circle, and DELIVERED greens only the circle, leaving vLine1 as it is.
        when (currentStatus) {
            ORDERED, DISPATCHED -> {
                holder.vLine1.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_E7E7E8))
                holder.vCircle.tint(ContextCompat.getColor(context, R.color.grey_E7E7E8))
            }
            DELIVERED -> {
                holder.tvDeliveryStatus.text = listOfStatus[POS_DELIVERED]
                holder.vCircle.tint(ContextCompat.getColor(context, R.color.green_00FFD1))
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Three rows, matching the three POS_ constants and the three entries of listOfStatus.
     */
    override fun getItemCount(): Int = 3
    override fun getItemViewType(position: Int): Int = position


    /**
     * These values are both view types and indexes into listOfStatus.
     */
    companion object {
        const val POS_ORDERED = 0
        const val POS_DISPATCHED = 1
        const val POS_DELIVERED = 2
    }

    class OrderedHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vLine2: View = view.findViewById(R.id.vline2)
        val tvDeliveryStatus: TextView = view.findViewById(R.id.tvDeliveryStatus)
    }

    class DispatchedHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vLine1: View = view.findViewById(R.id.vline1)
        val vLine2: View = view.findViewById(R.id.vline2)
        val vCircle: View = view.findViewById(R.id.vCircle)
        val tvDeliveryStatus: TextView = view.findViewById(R.id.tvDeliveryStatus)
    }

    class DeliveredHolder(view: View) : RecyclerView.ViewHolder(view) {
        val vLine1: View = view.findViewById(R.id.vline1)
        val vCircle: View = view.findViewById(R.id.vCircle)
        val tvDeliveryStatus: TextView = view.findViewById(R.id.tvDeliveryStatus)
    }
}
