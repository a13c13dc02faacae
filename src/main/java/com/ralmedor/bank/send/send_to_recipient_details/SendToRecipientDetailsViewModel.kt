/*
 * Runs the screen where a transfer's recipient details are entered. On creation it loads countries
 * and accounts in parallel, picks default selections, reads cached client info, and then requests
 * the field template for the chosen country and account currency. The selector callbacks write the
 * user's picks into LiveData, and a new country or account fetches the template again through
 * updateFields. allFieldsAreCorrect sends the filled form values to createBeneficiary and, on
 * success, navigates to the transfer screen with a TransferInfo built from the reply. The stored
 * template supplies the routing code type for that request, so it is null until a template has
 * loaded.
 */
package com.ralmedor.bank.send.send_to_recipient_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.Recipient
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.accounts.AccountSelectorItem
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingCountry
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingTemplate
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * View model for entering the recipient details of a transfer
 */
class SendToRecipientDetailsViewModel(val beneficiaryType: BeneficiaryType) : BaseViewModel() {
    /**
     * Resolved lazily from Koin the first time the init block uses it.
     */
    private val dzingRepository by inject<DzingRepository>()

    /**
     * Stays null until getCountries succeeds, and countryFieldClicked does nothing while it is
     * null.
     */
    private var countries: List<DzingCountry>? = null

    /**
     * Holds the last template fetched by updateFields, with all of its fields, including those
     * hidden from the screen.
     */
    private var fieldsTemplate: DzingTemplate? = null

    /**
     * Holds only accounts with ACTIVE status. It stays null if the account request yields nothing.
     */
    private var activeAccounts: List<DzingAccounts.DzingAccount>? = null

    /**
     * The recipient choice is never used by updateFields or createBeneficiary here.
     */
    val selectedRecipientLiveData = MutableLiveData(Recipient.SOMEONE_ELSE)

    val selectedCountryLiveData = MutableLiveData<DzingCountry>()
    val selectedAccountLiveData = MutableLiveData<DzingAccounts.DzingAccount>()

    var clientInfo: DzingClient? = null

    /**
     * Receives only the template fields whose visible flag is set.
     */
    val fieldsLiveData = MutableLiveData<List<DzingTemplate.Field>>()

    val showLoaderLiveData = MutableLiveData<Boolean>()

    /**
     * Set to true only when there are exactly two active accounts. It is computed only while no
     * account has been selected yet.
     */
    val areThereTwoAccountsLiveData = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            showLoaderLiveData.value = true
            // Countries and accounts load concurrently. Each block sets its default only if
            // nothing has been selected before its reply arrives.
            val getCountriesDeferred = async {
                dzingRepository.getCountries().doOnSuccess {
                    countries = it
                    if (selectedCountryLiveData.value == null) {
                        // Defaults to the country with code GB. If the list has no GB entry,
                        // nothing is selected.
                        it.firstOrNull { it.countryCode == "GB" }?.let {
                            selectedCountryLiveData.value = it
                        }
                    }
                }
            }
            val getAccountsDeferred = async {
                // If get() yields null, the whole block is skipped and activeAccounts stays null.
                dzingRepository.getAccount().get()?.let {
                    activeAccounts = it.accounts.filter { it.status == DzingAccounts.AccountStatus.ACTIVE }
                    if (selectedAccountLiveData.value == null) {
                        activeAccounts?.firstOrNull()?.let {
                            selectedAccountLiveData.value = it
                        }
                        val areThereTwo = activeAccounts?.size == 2
                        // setValue is allowed only on the main thread, so postValue is used when
                        // this runs on another thread.
                        if (areThereTwoAccountsLiveData.isMainThread()) {
                            areThereTwoAccountsLiveData.value = areThereTwo
                        } else {
                            areThereTwoAccountsLiveData.postValue(areThereTwo)
                        }
                    }
                }
            }

            // Both loads are awaited before updateFields, so the template request sees any
            // defaults they set.
            getCountriesDeferred.await()
            getAccountsDeferred.await()
            // A failed client fetch leaves clientInfo null, so createBeneficiary then gets a null
            // email.
            dzingRepository.getClient(
                RequestType.CACHED
            ).doOnSuccess {
                clientInfo = it
            }
            updateFields()
        }
    }

    fun recipientFieldClicked() {
        appRouter.openForResult(screenList.bankScreens.selector(
            selectedRecipientLiveData.value ?: Recipient.SOMEONE_ELSE,
            Recipient.values().toList(),
            AppRouter.RESULT_CODE_SELECTOR
        ), AppRouter.RESULT_CODE_SELECTOR) {
            // A null result leaves the current recipient as it is.
            if (it != null) {
                selectedRecipientLiveData.value = it as Recipient
            }
        }
    }

    fun countryFieldClicked() {
        // The returns inside the arguments keep the selector closed until a country and the
        // country list are both present.
        appRouter.openForResult(screenList.bankScreens.selector(
            selectedCountryLiveData.value ?: return,
            countries ?: return,
            AppRouter.RESULT_CODE_SELECTOR
        ), AppRouter.RESULT_CODE_SELECTOR) {
            if (it != null) {
                (it as DzingCountry).let {
                    selectedCountryLiveData.value = it
                    updateFields()
                }
            }
        }
    }

    fun accountFieldClicked() {
        // The account selector opens only with exactly two active accounts, so with one or three
        // it does nothing.
        if (activeAccounts?.size != 2) return
        appRouter.openForResult(screenList.bankScreens.selectorAccount(
            AccountSelectorItem(
                selectedAccountLiveData.value?.amount ?: return,
                selectedAccountLiveData.value?.currency ?: return
            ),
            activeAccounts?.map {
                AccountSelectorItem(it.amount, it.amount.currency)
            }?: return,
            AppRouter.RESULT_CODE_SELECTOR
        ), AppRouter.RESULT_CODE_SELECTOR) { item ->
            if (item != null) {
                (item as AccountSelectorItem).let { selectorItem ->
                    activeAccounts?.firstOrNull { account ->
                        account.currency == selectorItem.currency
                    }?.let {
                        selectedAccountLiveData.value = it
                        updateFields()
                    }
                }
            }
        }
    }

    /**
     * filledFields maps input view ids to entered text, and any id that is absent is passed as
     * null.
     */
    fun allFieldsAreCorrect(filledFields: Map<Int, String>) {
        viewModelScope.launch {
            // Short pause before the beneficiary is created
            delay(500)
            showLoaderLiveData.value = true
            dzingRepository.createBeneficiary(
                filledFields[R.id.ifFirstName],
                filledFields[R.id.ifLastName],
                filledFields[R.id.ifAccountNumber],
                filledFields[R.id.ifSortCode]?.replace("-", ""),
                fieldsTemplate?.bankRoutingCodeType,
                filledFields[R.id.ifIban],
                filledFields[R.id.ifBicSwift],
                selectedCountryLiveData.value?.countryCode,
                filledFields[R.id.ifBeneficiaryAddress],
                filledFields[R.id.ifCompanyName],
                filledFields[R.id.ifBeneficiaryCity],
                filledFields[R.id.ifBeneficiaryPostcode],
                beneficiaryType,
                selectedAccountLiveData.value?.currency ?: CurrencyCode.GBP,
                clientInfo?.email,
                null,
                DzingPaymentsInit.Type.BANK_TRANSFER.value
            ).doOnSuccess {
                // The display name is the company name when it is non-blank, otherwise "first
                // last", for example "Ann Lee".
                appRouter.navigateTo(screenList.bankScreens.sendTransfer(
                    TransferInfo(
                        beneficiaryType = beneficiaryType,
                        paymentType = it.type,
                        bankType = it.bankType,
                        beneficiaryName = it.beneficiaryCompanyName.takeIf {
                            !it.isNullOrBlank()
                        } ?: "${it.beneficiaryFirstName} ${it.beneficiaryLastName}",
                        sortCode = filledFields[R.id.ifSortCode] ?: "",
                        accountNumber = filledFields[R.id.ifAccountNumber] ?: "",
                        iban = filledFields[R.id.ifIban] ?: "",
                        bicSwift = filledFields[R.id.ifBicSwift] ?: "",
                        beneficiaryId = it.id!!,
                        balance = selectedAccountLiveData.value?.amountInDisplayCurrency!!
                    )
                ))
                showLoaderLiveData.value = false
            }.doOnError {
                // The retry lambda resends the same filledFields, and the loader is hidden on both
                // the success and error paths.
                openErrorSomethingWrong(screenList.bankScreens.sendToRecipientDetails(beneficiaryType), TypeOfNavigatingBack.BACK_TO, {
                    allFieldsAreCorrect(filledFields)
                })
                showLoaderLiveData.value = false
            }
        }
    }

    private fun updateFields() {
        // Without both a country and an account there is nothing to query, so the loader from init
        // is hidden here instead.
        if (selectedCountryLiveData.value == null || selectedAccountLiveData.value == null) {
            showLoaderLiveData.value = false
            return
        }
        viewModelScope.launch {
            showLoaderLiveData.value = true
            // The template is keyed by country code, account currency (GBP when none is selected)
            // and beneficiary type.
            dzingRepository.getTemplate(
                selectedCountryLiveData.value!!.countryCode,
                selectedAccountLiveData.value?.currency ?: CurrencyCode.GBP,
                beneficiaryType
            ).doOnSuccess {
                showLoaderLiveData.value = false
                fieldsTemplate = it
                fieldsLiveData.value = it.fields.filter {
                    it.visible
                }
            }.doOnError {
                showLoaderLiveData.value = false
                // On failure, fieldsTemplate and fieldsLiveData keep their previous values.
                openBackendError()
            }
        }
    }
}
