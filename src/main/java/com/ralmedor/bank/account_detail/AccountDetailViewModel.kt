/*
 * Shows the bank transfer details of one of the given accounts, grouped by payment code type. On
 * creation it asks the dzing repository for the selected account's details, builds a
 * currency-specific model from the first requisite (GBP or EUR only), and publishes the chosen
 * code type and its rows through LiveData. Picking another code type or account through the
 * router's selectors updates the selection and starts a new load. Both selectors do nothing until
 * a model exists. The selected account, the code type and the model are mutable state shared by
 * the click handlers and the load callbacks.
 */
package com.ralmedor.bank.account_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.bank.account_detail.adapter.AccountItem
import com.ralmedor.bank.account_detail.adapter.DataItem
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.enums.CodeType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.accounts.AccountSelectorItem
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingAccountDetails
import kotlinx.coroutines.launch

/**
 * accountInfo must not be empty, because the initializers below call first() on it and would
 * throw.
 */
class AccountDetailViewModel(
    private val accountInfo: Array<BankAccountInfo>,
    private val dzingRepository: DzingRepository,
    private val statisticsRepository: StatisticsRepository
) : BaseViewModel() {

    /**
     * Only the success path of a load assigns this. If the requisites come back empty, the
     * previous model is kept. If the currency is neither GBP nor EUR, the model becomes null.
     */
    private var accountDetailModel: AccountDetailModel? = null

    private var selectedCodeType: CodeType? = null
    private val codeTypes: MutableList<CodeType> = mutableListOf()

    private var selectedAccount = accountInfo.first()
    /**
     * The first label is built from the first account: its currency symbol, then the amount
     * formatted for that currency. The arrow shows only when there is more than one account to
     * choose from.
     */
    val selectedAccountLiveData = MutableLiveData(
        AccountItem(
            accountInfo.first().balance.currency.symbol +
                    accountInfo.first().balance.amount.formatWithExactFractionDigits(
                        accountInfo.first().balance.currency
                    ),
            isArrowVisible = accountInfo.size > 1,
            isFrozen = accountInfo.first().isFrozen
        )
    )

    val selectedCodeLiveData = MutableLiveData<CodeType>()

    val accountDetailLiveData = MutableLiveData<List<DataItem>>(mutableListOf())

    /**
     * A null value updates only the field and posts nothing. Otherwise the rows come from the
     * current model, so a null model posts a null list.
     */
    private fun setSelectedCodeType(value: CodeType?) {
        selectedCodeType = value
        selectedCodeType?.let {
            selectedCodeLiveData.postValue(it)
            accountDetailLiveData.postValue(accountDetailModel?.getData(it))
        }
    }

    /**
     * Runs after the fields above are initialized, which loadData needs because it reads
     * selectedAccount.
     */
    init {
        loadData()
    }

    override fun launchOnViewCreated() = viewModelScope.launch {
        statisticsRepository.storeStatistics("p_add_funds_transfer_details")
    }

    /**
     * The request is keyed on the number of the currently selected account. Each account or code
     * type change calls this again.
     */
    private fun loadData() {
        showProgressBar(false)
        viewModelScope.launch {
            dzingRepository.getAccountDetails(selectedAccount.number)
                .doOnSuccess { result ->
                    hideProgressBar()
                    // Only the first requisite is used; any others in the result are ignored.
                    result.requisites.firstOrNull()?.let { requisite ->
                        accountDetailModel = createAccountDetailModel(requisite)
                    }
                    accountDetailModel?.let {
                        inflateData()
                    }
                }.doOnError {
                    hideProgressBar()
                    // On failure the error screen gets two destinations: the account screen for
                    // the full account list, and an account detail screen for only the selected
                    // account.
                    openBackendError(
                        screenList.bankScreens.account(selectedAccount, accountInfo),
                        screenList.bankScreens.accountDetail(arrayOf(selectedAccount))
                    )
                }
        }
    }

    /**
     * The model type follows the selected account's currency. Any other currency returns null,
     * which disables both selectors.
     */
    private fun createAccountDetailModel(requisite: DzingAccountDetails.Requisite): AccountDetailModel? {
        return when (selectedAccount.balance.currency) {
            CurrencyCode.GBP -> getAccountDetailModelGBP(requisite)
            CurrencyCode.EUR -> getAccountDetailModelEUR(requisite)
            else -> null
        }
    }

    /**
     * Called only right after a non-null model is assigned, so the non-null assertions below hold.
     */
    private fun inflateData() {
        codeTypes.clear()
        codeTypes.addAll(accountDetailModel!!.getCodeTypes())
        // The default is applied only when nothing is selected, so a code type set before a reload
        // survives it; the rows are those of the model just loaded.
        setSelectedCodeType(selectedCodeType ?: accountDetailModel!!.getDefaultCodeType())
    }

    /**
     * The sort code keeps digits and dashes, so "12-34-56" stays as is. The account number keeps
     * digits only, so "1234 5678" becomes "12345678". The IBAN row here shows the account's own
     * number, and the beneficiary name fills two differently labelled rows.
     */
    private fun getAccountDetailModelGBP(requisite: DzingAccountDetails.Requisite): AccountDetailModelGBP {
        return AccountDetailModelGBP(
            beneficialName = AccountDetailModel.BeneficialName(requisite.beneficiaryName),
            sort = AccountDetailModel.Sort(
                selectedAccount.sortCode.filter { it.isDigit() || it == '-' }
            ),
            beneficiaryAccountNumber = AccountDetailModel.BeneficiaryAccountNumber(
                selectedAccount.accountNumber.filter { it.isDigit() }
            ),
            bank = AccountDetailModel.Bank(requisite.bankName),
            beneficiaryName = AccountDetailModel.BeneficiaryName(requisite.beneficiaryName),
            beneficiaryAddress = AccountDetailModel.BeneficialAddress(requisite.beneficiaryAddress),
            iban = AccountDetailModel.Iban(selectedAccount.number),
            bicSwift = AccountDetailModel.BicSwift(requisite.bankCode)
        )
    }

    /**
     * Unlike the GBP model, the IBAN row here takes the requisite's account number.
     */
    private fun getAccountDetailModelEUR(requisite: DzingAccountDetails.Requisite): AccountDetailModelEUR {
        return AccountDetailModelEUR(
            beneficialName = AccountDetailModel.BeneficialName(requisite.beneficiaryName),
            iban = AccountDetailModel.Iban(requisite.accountNumber),
            bank = AccountDetailModel.Bank(requisite.bankName),
            beneficiaryName = AccountDetailModel.BeneficiaryName(requisite.beneficiaryName),
            beneficiaryAddress = AccountDetailModel.BeneficialAddress(requisite.beneficiaryAddress),
            bicSwift = AccountDetailModel.BicSwift(requisite.bankCode)
        )
    }

    /**
     * A model is only assigned right before inflateData sets a code type, so selectedCodeType is
     * non-null past this check. Choosing the type already selected does nothing. A different type
     * updates the rows at once and then reloads.
     */
    fun onSelectCodeTypeClick() {
        if (accountDetailModel == null) return

        appRouter.openForResult(
            screenList.bankScreens.selector(selectedCodeType!!, codeTypes, getResultCode()),
            getResultCode()
        ) { item -> if (selectedCodeType != item as CodeType) {
            setSelectedCodeType(item)
            loadData()
        }}
    }

    /**
     * Frozen accounts use their own result code, and the same code is passed to both the selector
     * screen and openForResult.
     */
    private fun getResultCode(): Int {
        return if (selectedAccount.isFrozen) AppRouter.RESULT_CODE_CHOOSE_CODE_TYPE_FROZEN
        else AppRouter.RESULT_CODE_CHOOSE_CODE_TYPE
    }

    /**
     * Opening the account selector needs a loaded model and at least two accounts.
     */
    fun onAccountClicked() {
        if (accountDetailModel == null || accountInfo.size < 2) return

        val destination = screenList.bankScreens.selectorAccount(
            AccountSelectorItem(selectedAccount.balance, selectedAccount.balance.currency),
            accountInfo.map { AccountSelectorItem(it.balance, it.balance.currency) },
            AppRouter.RESULT_CODE_SELECTOR
        )

        // The result is matched back by currency, taking the first account with that currency.
        // Picking the account that is already selected changes nothing.
        appRouter.openForResult(
            destination,
            AppRouter.RESULT_CODE_SELECTOR
        ) { value ->
            (value as? AccountSelectorItem)?.let { selectedItem ->
                accountInfo.find { it.balance.currency == selectedItem.currency }
                    ?.takeIf { selectedAccount != it }
                    ?.let {
                        selectedAccount = it
                        selectedAccountLiveData.value = AccountItem(
                            selectedAccount.balance.currency.symbol +
                                    selectedAccount.balance.amount.formatWithExactFractionDigits(
                                        selectedAccount.balance.currency
                                    ),
                            isArrowVisible = accountInfo.size > 1,
                            isFrozen = selectedAccount.isFrozen
                        )
                        // Since inflateData keeps an existing selection, this reset is what gives
                        // a new account its currency's default code type. For other currencies the
                        // previous type stays.
                        when (it.balance.currency) {
                            CurrencyCode.GBP -> setSelectedCodeType(CodeType.SORT)
                            CurrencyCode.EUR -> setSelectedCodeType(CodeType.SEPA)
                            else -> {}
                        }
                        // This sets on the main thread the same code type that setSelectedCodeType
                        // has just posted.
                        selectedCodeLiveData.value = selectedCodeType
                        loadData()
                    }
            }
        }
    }

    /**
     * Opens a warning screen with the message and the selected account's currency, then records a
     * share statistics event.
     */
    fun navToWarning(message: String) {
        appRouter.navigateTo(screenList.bankScreens.warning(message, selectedAccount.balance.currency))
        viewModelScope.launch { statisticsRepository.storeStatistics(
            "c_add_funds_transfer_details_share"
        )}
    }

    /**
     * Each subclass builds its row lists once, in its constructor. getData only picks one of them,
     * and the rows change only when a new model is built.
     */
    abstract class AccountDetailModel {

        abstract fun getData(selectCodeType: CodeType): List<DataItem>
        abstract fun getCodeTypes(): List<CodeType>
        abstract fun getDefaultCodeType(): CodeType

        /**
         * Each row type pairs a string resource label with its value, as a DataItem.
         */
        data class BeneficialName(val value: String) : DataItem(R.string.account_detail_beneficial_name, value)
        data class Sort(val value: String) : DataItem(R.string.account_detail_sort, value)
        data class BeneficiaryAccountNumber(val value: String) : DataItem(R.string.account_detail_beneficiary_account_number, value)
        data class Bank(val value: String) : DataItem(R.string.account_detail_bank, value)
        data class BeneficiaryName(val value: String) : DataItem(R.string.account_detail_beneficiary_name, value)
        data class BeneficialAddress(val value: String) : DataItem(R.string.account_detail_beneficial_address, value)
        data class Iban(val value: String) : DataItem(R.string.account_detail_iban, value)
        data class BicSwift(val value: String) : DataItem(R.string.account_detail_bic_swift, value)
    }

    private class AccountDetailModelGBP(
        beneficialName: AccountDetailModel.BeneficialName,
        sort: AccountDetailModel.Sort,
        beneficiaryAccountNumber: AccountDetailModel.BeneficiaryAccountNumber,
        bank: AccountDetailModel.Bank,
        beneficiaryName: AccountDetailModel.BeneficiaryName,
        beneficiaryAddress: AccountDetailModel.BeneficialAddress,
        iban: AccountDetailModel.Iban,
        bicSwift: AccountDetailModel.BicSwift
    ): AccountDetailModel() {

        /**
         * The bank row appears in both lists: last in the SWIFT list, and fourth in the sort list.
         */
        private val toSort: List<DataItem> = mutableListOf(beneficialName, sort, beneficiaryAccountNumber, bank)
        private val toSwift: List<DataItem> = mutableListOf(beneficiaryName, beneficiaryAddress, iban, bicSwift, bank)

        override fun getData(selectCodeType: CodeType): List<DataItem> {
            // Any code type other than SORT gets the SWIFT rows.
            return if (selectCodeType == CodeType.SORT) toSort else toSwift
        }

        override fun getCodeTypes(): List<CodeType> {
            return listOf(CodeType.SORT, CodeType.SWIFT)
        }

        override fun getDefaultCodeType(): CodeType {
            return CodeType.SORT
        }
    }

    private class AccountDetailModelEUR(
        beneficialName: AccountDetailModel.BeneficialName,
        iban: AccountDetailModel.Iban,
        bank: AccountDetailModel.Bank,
        beneficiaryName: AccountDetailModel.BeneficiaryName,
        beneficiaryAddress: AccountDetailModel.BeneficialAddress,
        bicSwift: AccountDetailModel.BicSwift
    ): AccountDetailModel() {

        /**
         * The IBAN and BIC rows appear in both lists, in the same order relative to each other.
         */
        private val toIban: List<DataItem> = mutableListOf(beneficialName, iban, bicSwift, bank)
        private val toSwift: List<DataItem> = mutableListOf(beneficiaryName, beneficiaryAddress, iban, bicSwift, bank)

        override fun getData(selectCodeType: CodeType): List<DataItem> {
            // Any code type other than SEPA, including SORT, gets the SWIFT rows.
            return if (selectCodeType == CodeType.SEPA) toIban else toSwift
        }

        override fun getCodeTypes(): List<CodeType> {
            return listOf(CodeType.SEPA, CodeType.SWIFT)
        }

        override fun getDefaultCodeType(): CodeType {
            return CodeType.SEPA
        }
    }
}
