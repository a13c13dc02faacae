/*
 * Synchronizes a list of phone numbers with the Dzing repository and loads customer info to learn
 * which contacts are Dzing users and which currencies the customer's active accounts hold. A
 * tapped contact then goes to a transfer screen or to an unavailable-contact screen. Until
 * updateDzingAccounts succeeds, dzingPhones stays empty, so every tapped contact goes to the
 * unavailable screen. Search text is classified and posted as a SearchRequest on searchLiveData
 * for observers.
 */
package com.ralmedor.bank.send.send_list_ttm_contacts

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.send.send_list_ttm_contacts.adapter.SendListTTMContactsAdapter
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.models.Contact
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingSynchronizedContacts
import com.ralmedor.models.dzing.DzingUnsynchronizedContacts
import kotlinx.coroutines.launch

class SendListTTMContactsViewModel(
    private val dzingRepository: DzingRepository,
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {
    val searchLiveData = MutableLiveData<SearchRequest>()
    /**
     * Stays null until customer info loads; null or an empty list makes a transfer fall back to
     * GBP.
     */
    private var accounts: List<CurrencyCode>? = null
    /**
     * Replaced, not merged, on each successful sync; kept as is when the response carries no
     * number list.
     */
    private var dzingPhones: List<String> = ArrayList()

    fun onContactClicked(contact: Contact) =
        if (checkIsTTMUser(contact)) {
            appRouter.navigateTo(
                screenList.bankScreens.sendTransfer(
                    TransferInfo(
                        beneficiaryType = BeneficiaryType.SELF,
                        paymentType = DzingPaymentsInit.Type.INTERNAL,
                        bankType = DzingPaymentsInit.BankType.NOT_SPECIFIED,
                        currency = accounts?.firstOrNull() ?: CurrencyCode.GBP,
                        beneficiaryName = contact.name,
                        beneficiaryPhone = contact.cleanPhoneNumber,
                        avatarString = contact.avatarString
                    )
                )
            )
        } else appRouter.navigateTo(screenList.bankScreens.sendUnavailableContact(contact))

    /**
     * Exact string match, so cleanPhoneNumber must use the same format as the numbers the sync
     * returned.
     */
    private fun checkIsTTMUser(contact: Contact): Boolean = dzingPhones.contains(contact.cleanPhoneNumber)

    fun onSearchTextChanged(searchText: String) {
        // Example: "Ann" gives NAME, while "0770" and "+44" both give PHONE_NUMBER; an empty
        // string counts as digits-only in TextUtils, so it gives PHONE_NUMBER.
        val searchCriteria = if (!TextUtils.isDigitsOnly(searchText) && !searchText.contains('+'))
            SendListTTMContactsAdapter.SearchCriteria.NAME else SendListTTMContactsAdapter.SearchCriteria.PHONE_NUMBER
        searchLiveData.value = SearchRequest(searchText, searchCriteria)
    }

    fun updateDzingAccounts(phoneNumbers: List<String>) {
        // An empty list makes no request and shows no progress, and it keeps the earlier phones
        // and accounts.
        if (phoneNumbers.isNotEmpty()) {
            viewModelScope.launch {
                showProgressBar(false)
                // Customer info is only requested once the contacts were synchronized; a failed step is passed on as is
                val result: NetResult<Pair<DzingSynchronizedContacts, CustomerInfo>> =
                    when (val contactsResult = dzingRepository.synchronizeContacts(DzingUnsynchronizedContacts(phoneNumbers))) {
                        is NetResult.Loading -> contactsResult
                        is NetResult.Error -> contactsResult
                        is NetResult.Success -> when (val customerInfoResult =
                            customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)) {
                            is NetResult.Loading -> customerInfoResult
                            is NetResult.Error -> customerInfoResult
                            is NetResult.Success -> (contactsResult.data to customerInfoResult.data).asSuccess()
                        }
                    }
                result
                    .doOnSuccess { (synchronizedContacts, customerInfo) ->
                        hideProgressBar()
                        // A copy is stored, so later changes to the response object do not affect
                        // matching.
                        synchronizedContacts.dzingPhoneNumbers?.let { dzingPhones = it.toMutableList() }
                        // Only ACTIVE accounts count, so a customer with none falls back to GBP in
                        // onContactClicked.
                        accounts = customerInfo.accounts
                            .filter { it.accountStatus == DzingAccounts.AccountStatus.ACTIVE }
                            .map { it.currency }
                    }
                    .doOnError {
                        // The progress bar is hidden before the error screen opens, so it does not
                        // stay behind it.
                        hideProgressBar()
                        openBackendError()
                    }
            }
        }
    }

    class SearchRequest(val searchText: String, val searchCriteria: SendListTTMContactsAdapter.SearchCriteria)
}
