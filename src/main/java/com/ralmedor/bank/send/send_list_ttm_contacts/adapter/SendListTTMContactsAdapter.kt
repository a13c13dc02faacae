/*
 * Shows contacts in a RecyclerView and narrows them by name or by the digits of a phone number.
 * search stores the criterion and starts the Filter, whose performFiltering builds matches from
 * originalList off the UI thread. publishResults then replaces the adapter's items, calls one of
 * the two result callbacks and redraws. Each view holder binds one contact through data binding
 * and passes throttled taps to onItemClicked.
 */
package com.ralmedor.bank.send.send_list_ttm_contacts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.bank.databinding.ItemContactBinding
import com.ralmedor.models.Contact

import org.threeten.bp.Instant

class SendListTTMContactsAdapter(
    private val onItemClicked: (Contact) -> Unit,
    private val onSuccessFilter: () -> Unit,
    private val onNothingFound: (() -> Unit)? = null
) : BaseAdapter<Contact, SendListTTMContactsAdapter.SendToTTMMContactViewHolder>(), Filterable {
    enum class SearchCriteria {
        NAME,
        PHONE_NUMBER,
    }

    /**
     * Full unfiltered source for every search; it must be assigned before search is called, or
     * filtering throws UninitializedPropertyAccessException.
     */
    lateinit var originalList: List<Contact>

    private var searchCriteria: SearchCriteria? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SendToTTMMContactViewHolder {
        val binding = ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SendToTTMMContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SendToTTMMContactViewHolder, position: Int) {
        getItem(position)?.also { holder.bind(it) }
    }

    /**
     * The criterion is stored before filtering starts so that performFiltering reads it when it
     * runs.
     */
    fun search(query: String?, searchCriteria: SearchCriteria) {
        this.searchCriteria = searchCriteria
        filter.filter(query)
    }

    /**
     * A new Filter, with its own FilterResults, is built each time this is called.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            private val filterResults = FilterResults()
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filtered = mutableListOf<Contact>()

                // An empty or null query returns all of originalList.
                if (constraint != "" && constraint != null) {
                    filtered.addAll(
                        when (searchCriteria) {
                            SearchCriteria.NAME -> originalList.filter { contact ->
                                contact.name.contains(constraint, ignoreCase = true)
                            }
                            // Only the query's digits are kept, so "+1 (555)" is matched as "1555"
                            // against cleanPhoneNumber.
                            SearchCriteria.PHONE_NUMBER -> originalList.filter { item ->
                                item.cleanPhoneNumber.contains(
                                    buildString {
                                        for (i in constraint.indices) {
                                            if (constraint[i].isDigit() && constraint[i] != '+') {
                                                append(constraint[i])
                                            }
                                        }
                                    }
                                )
                            }
                            // No criterion set yet means no contacts match.
                            null -> listOf()
                        }
                    )
                } else {
                    filtered.addAll(originalList)
                }

                // The same FilterResults object is reused on every run, and publishResults moves
                // its values into items on the UI thread.
                filterResults.values = filtered

                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                clear(true)
                @Suppress("UNCHECKED_CAST")
                addAll((results?.values as? List<Contact>).orEmpty(), true)

                // An empty result calls onNothingFound, or does nothing if it was not supplied.
                if (items.isNullOrEmpty())
                    onNothingFound?.invoke()
                else
                    onSuccessFilter.invoke()

                notifyDataSetChanged()
            }

        }
    }

    inner class SendToTTMMContactViewHolder(private val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root), BaseAdapter.Bindable<Contact> {

        init {
            // Ignores clicks that come within 800 ms of the last handled one
            itemView.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                private val delay = 800L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > delay) {
                        // lastTime moves only on an accepted click, so taps at 0, 500 and 900 ms
                        // after an accepted one give 0 and 900 as accepted.
                        lastTime = Instant.now().toEpochMilli()

                        // If getItem returns null for this position, no callback is made.
                        getItem(adapterPosition)?.also {
                            onItemClicked(it)
                        }
                    }
                }
            })
        }

        override fun bind(item: Contact) {
            // executePendingBindings applies the new contact at once rather than on the next
            // frame.
            binding.data = item
            binding.executePendingBindings()
        }
    }
}
