/*
 * Shows the device's phone contacts as a searchable list for picking a recipient. onCreate checks
 * the contacts permission and, once it is granted, starts a CursorLoader over the phone rows.
 * onLoadFinished turns the rows into Contact objects, sorts them by name, drops repeated numbers,
 * fills the adapter and hands the digit-only numbers to the view model. Search text goes to the
 * view model, whose searchLiveData drives adapter.search, and the adapter reports results back
 * through hideError and showNotFoundError. phonesList is filled by contactsFromCursor and read
 * right after it in onLoadFinished.
 */
package com.ralmedor.bank.send.send_list_ttm_contacts

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendListTtmContactsBinding
import com.ralmedor.bank.send.send_list_ttm_contacts.adapter.SendListTTMContactsAdapter
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.invisible
import com.ralmedor.base.extensions.show
import com.ralmedor.extensions.firstChars
import com.ralmedor.models.Contact
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SendListTTMContactsFragment : NewBaseAnimationFragment<SendListTTMContactsViewModel, FragmentSendListTtmContactsBinding, SendListTTMContactsAnimationManager>(),
    LoaderManager.LoaderCallbacks<Cursor> {


    override val animationManager: SendListTTMContactsAnimationManager = SendListTTMContactsAnimationManager()

    override val layoutId: Int = R.layout.fragment_send_list_ttm_contacts

    override val viewModel: SendListTTMContactsViewModel by viewModel()

    /**
     * Rebuilt on each load with one normalized number per cursor row, taken before de-duplication,
     * so a number held by two contacts appears twice here.
     */
    private val phonesList: MutableList<String> = mutableListOf()

    /**
     * The adapter gets three callbacks: taps go to the view model, and it calls the two error
     * methods itself after a search.
     */
    private val adapter: SendListTTMContactsAdapter by lazy {
        SendListTTMContactsAdapter(
            viewModel::onContactClicked,
            ::hideError,
            ::showNotFoundError
        )
    }

    /**
     * The permission check runs on create rather than on view creation, so the loader is started
     * once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setListeners()
        setupObservers()
    }

    private fun setupRecycler() {
        binding.rvContacts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContacts.adapter = adapter
    }

    private fun setListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { viewModel.onSearchTextChanged(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.ivArrowLeft.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            // lastTime starts at 0, so the first tap always passes; the check is strictly greater,
            // so taps at 0 and 800 ms exit once, while taps at 0 and 801 ms both call exit.
            override fun onClick(v: View) {
                // Ignore repeated taps within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                }
            }
        })
    }
    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; the search text
        // and criteria are passed on unchanged.
        viewModel.searchLiveData.observe(viewLifecycleOwner,{ searchRequest ->
            adapter.search(searchRequest.searchText, searchRequest.searchCriteria)
        })
    }
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initLoader()
        } else {
            // The answer arrives in onRequestPermissionsResult under this request code.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), PERMISSION_CODE_READ_CONTACTS)
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A denial, an empty result array from a cancelled request, or any other request code all
        // send the user back.
        if (requestCode == PERMISSION_CODE_READ_CONTACTS && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLoader()
        } else {
            viewModel.navBack()
        }
    }
    private fun initLoader() {
        // Loader id 0 with no arguments; an existing loader with this id is reused, otherwise
        // onCreateLoader builds one.
        LoaderManager.getInstance(this).initLoader(0,
            null, this)
    }

    /**
     * Used only for column names, by index, in contactsFromCursor: index 2 gives the display name
     * and index 5 the number.
     */
    private val FROM_COLUMNS: Array<String> = arrayOf(
        ContactsContract.CommonDataKinds.Phone._ID,
        ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    private val PROJECTION: Array<String> = arrayOf(
        ContactsContract.CommonDataKinds.Phone._ID,
        ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.PHOTO_URI
    )

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {

        // No selection or sort order, so every phone row is returned; a contact with several
        // numbers yields several rows, and sorting happens in onLoadFinished.
        return CursorLoader(
            requireActivity(),
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            PROJECTION,
            null,
            null,
            null
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // A null cursor and a cursor with no rows both end in the no-contacts message.
        val items: List<Contact>? =
            (data?.let { contactsFromCursor(it) })
        if (items.isNullOrEmpty()) {
            showNoContactsError()
            return
        }
        // distinctBy keeps the first match, so after sorting, the contact whose name sorts first
        // wins: "Ann" and "Bob" sharing one number leave only "Ann".
        val handledList: List<Contact> =
            items.sortedBy { it.name }.distinctBy { it.cleanPhoneNumber }.toList()
        adapter.replaceAll(handledList)
        adapter.originalList = handledList
        viewModel.updateDzingAccounts(phonesList)
    }

    private fun contactsFromCursor(cursor: Cursor): List<Contact> {
        val items: MutableList<Contact> = mutableListOf()
        // Cleared first so that a repeated load does not append to numbers from the previous
        // cursor.
        phonesList.clear()
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                val name: String =
                    cursor.getString(cursor.getColumnIndex(FROM_COLUMNS[2]))
                val phoneRaw: String =
                    cursor.getString(cursor.getColumnIndex(FROM_COLUMNS[5]))
                // For example "07700 900123" becomes "07700900123" and then "447700900123"; an
                // empty number stays empty because firstOrNull returns null.
                var phone = phoneRaw.filter { it.isDigit() }
                // A leading 0 is replaced with the 44 prefix
                if (phone.firstOrNull() == '0') {
                    phone = phone.replaceFirst("0", "44")
                }
                phonesList.add(phone)
                val firstChars = name.firstChars
                val contact = Contact(name, phoneRaw, phone, firstChars)
                items.add(contact)
            }
            // Rewinds the cursor the loader owns, so it can be read again from the first row.
            cursor.moveToPosition(-1)
        }
        return items
    }
    fun showNotFoundError() {
        binding.tvError.show()
        binding.tvError.text = getString(R.string.send_list_ttm_contacts_not_found)
    }

    private fun showNoContactsError() {
        binding.tvError.show()
        binding.tvError.text = getString(R.string.send_list_ttm_contacts_no_contacts)
    }

    fun hideError() {
        requireView().findViewById<TextView>(R.id.tvError).invisible()
    }

    /**
     * Nothing refers to the cursor after loading, because the rows are copied into Contact
     * objects.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {}
    companion object {
        private const val PERMISSION_CODE_READ_CONTACTS = 3333
        fun newInstance(): SendListTTMContactsFragment {
            return SendListTTMContactsFragment()
        }
    }
}
