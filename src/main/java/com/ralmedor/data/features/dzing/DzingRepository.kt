/*
 * Turns app models and arguments into Dzing request objects, sends them through DzingAPI and hands
 * back NetResult values, with dzingStorage holding local copies of the client, the country list, a
 * serialized amount, and per-customer account and transaction lists. Most methods follow one path:
 * copy fields into a request type, call the API, then convert the response with toModel or
 * toListRemoteInteractorResult, or return the API's result unchanged where it already has the
 * declared NetResult type. Several operations take two calls, where a later call passes an otpId
 * and code to finish what an earlier call started, as with PIN creation, PIN change, payments and
 * regular payments. Push-token handling reads the customer id from customerScenariosRepository and
 * the Firebase and Dzing tokens from tokenRepository.
 */
package com.ralmedor.data.features.dzing

import com.google.gson.Gson
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.toListRemoteInteractorResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.LastRequest
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.requests.DzingActivateCardRequest
import com.ralmedor.data.features.dzing.requests.DzingBlockCardRequest
import com.ralmedor.data.features.dzing.requests.DzingChangeDisplayCurrencyRequest
import com.ralmedor.data.features.dzing.requests.DzingChangePinRequest
import com.ralmedor.data.features.dzing.requests.DzingClientGetFeeRequest
import com.ralmedor.data.features.dzing.requests.DzingCompleteChangePinRequest
import com.ralmedor.data.features.dzing.requests.DzingCompleteCreatePinRequest
import com.ralmedor.data.features.dzing.requests.DzingConfirmRegularRequest
import com.ralmedor.data.features.dzing.requests.DzingConvertRequest
import com.ralmedor.data.features.dzing.requests.DzingCreateBeneficiaryRequest
import com.ralmedor.data.features.dzing.requests.DzingDeleteExternalCardRequest
import com.ralmedor.data.features.dzing.requests.DeletePushTokenRequest
import com.ralmedor.data.features.dzing.requests.DzingDeleteRecurringTopUpRequest
import com.ralmedor.data.features.dzing.requests.DzingDeleteRegularRequest
import com.ralmedor.data.features.dzing.requests.DzingExternalTopUpRequest
import com.ralmedor.data.features.dzing.requests.DzingFeeRequest
import com.ralmedor.data.features.dzing.requests.DzingFreezeCardRequest
import com.ralmedor.data.features.dzing.requests.DzingGetFeeTopUpRequest
import com.ralmedor.data.features.dzing.requests.DzingInitCreatePinCardRequest
import com.ralmedor.data.features.dzing.requests.DzingMakeRegularRequest
import com.ralmedor.data.features.dzing.requests.DzingPaymentsCreateRequest
import com.ralmedor.data.features.dzing.requests.DzingPhysicalCardSecurityRequest
import com.ralmedor.data.features.dzing.requests.DzingSetLimitsRequest
import com.ralmedor.data.features.dzing.requests.DzingSetPinRequest
import com.ralmedor.data.features.dzing.requests.DzingSynchronizeContactsRequest
import com.ralmedor.data.features.dzing.requests.DzingTopUpLinkRequest
import com.ralmedor.data.features.dzing.requests.DzingUnblockPinCvcRequest
import com.ralmedor.data.features.dzing.requests.DzingUnfreezeCardRequest
import com.ralmedor.data.features.dzing.requests.DzingUpdateRecurringTopUpRequest
import com.ralmedor.data.features.dzing.requests.DzingUpdateRegularRequest
import com.ralmedor.data.features.dzing.requests.DzingValidateRequest
import com.ralmedor.data.features.dzing.requests.DzingVirtualCardSecurityRequest
import com.ralmedor.data.features.dzing.requests.SetPushTokenRequest
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.bankaccountinfo.AccountHolderItem
import com.ralmedor.models.dzing.DzingAccountDetails
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingAmounts
import com.ralmedor.models.dzing.DzingAmountsForCurrency
import com.ralmedor.models.dzing.DzingBeneficiary
import com.ralmedor.models.dzing.DzingCardTypes
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingChangePin
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingClientGetFee
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingConvert
import com.ralmedor.models.dzing.DzingCountry
import com.ralmedor.models.dzing.DzingExternalTopUp
import com.ralmedor.models.dzing.DzingFee
import com.ralmedor.models.dzing.DzingGetPin
import com.ralmedor.models.dzing.DzingGetWelcomeBonusData
import com.ralmedor.models.dzing.DzingInitCreatePinCard
import com.ralmedor.models.dzing.DzingInitFinance
import com.ralmedor.models.dzing.DzingLimits
import com.ralmedor.models.dzing.DzingMakeRegular
import com.ralmedor.models.dzing.DzingOpc
import com.ralmedor.models.dzing.DzingPanCvv
import com.ralmedor.models.dzing.DzingPaymentsCreate
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingPhysicalCardSecurity
import com.ralmedor.models.dzing.DzingRate
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.models.dzing.DzingSetLimits
import com.ralmedor.models.dzing.DzingSetPin
import com.ralmedor.models.dzing.DzingSynchronizedContacts
import com.ralmedor.models.dzing.DzingTemplate
import com.ralmedor.models.dzing.DzingToConvert
import com.ralmedor.models.dzing.DzingTopUpLink
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.models.dzing.DzingUnsynchronizedContacts
import com.ralmedor.models.dzing.DzingUpdateRegular
import com.ralmedor.models.dzing.DzingValidate
import com.ralmedor.models.dzing.DzingVirtualCardSecurity
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Suspending calls for cards, PAN data, countries, templates, amounts, limits,
 * beneficiaries and client data, each run on the IO dispatcher.
 *
 * Wraps the Dzing API calls and maps each response to a NetResult model. Every public call
 * switches to Dispatchers.IO. The client is cached in dzingStorage.
 *
 * Card calls to the DzingAPI, each run on the IO dispatcher.
 *
 * Wraps the Dzing API calls for PIN creation, finance, payments, top-ups and
 * regular payments, running each of them on the IO dispatcher.
 *
 * Calls that fetch card types, fee quotes and OPC data, the push token
 * set-up and removal, and a check of the customer's Dzing account details.
 *
 * Every network call switches to Dispatchers.IO, so callers may invoke these from any dispatcher.
 * The file method below is the one exception.
 */
class DzingRepository(
    internal val dzingAPI: DzingAPI,
    internal val dzingStorage: DzingStorage,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val tokenRepository: TokenRepository,
    internal val lastGetClientRequest: LastRequest = LastRequest(),
) {

    /**
     * Seeded once, at construction, from the stored client's status, falling back to
     * ClientStatus.UNKNOWN when storage has no client; nothing in this class writes to it
     * afterwards.
     */
    val clientStatusFlow = MutableStateFlow(dzingStorage.getClient()?.clientStatus ?: ClientStatus.UNKNOWN)

    /**
     * Sends every phone number from the input as a single contact entry, not one entry per number.
     */
    suspend fun synchronizeContacts(body: DzingUnsynchronizedContacts): NetResult<DzingSynchronizedContacts> =
        withContext(Dispatchers.IO) {
            // The request always holds a list of exactly one Contacts item, whose phoneNumbers
            // list is the caller's list as given.
            val request = DzingSynchronizeContactsRequest(
                contacts = listOf(
                    DzingSynchronizeContactsRequest.Contacts(
                        phoneNumbers = body.phoneNumbers
                    )
                )
            )
            dzingAPI.synchronizeContacts(request).toModel()
        }

    /**
     * Copies each per-channel toggle from the model into the request field of the same name, keyed
     * by the masked PAN.
     */
    suspend fun physicalCardSecurity(body: DzingPhysicalCardSecurity): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            val request = DzingPhysicalCardSecurityRequest(
                maskedPan = body.maskedPan,
                swipePayments = body.swipePayments,
                contactlessPayments = body.contactlessPayments,
                atmWithdrawals = body.atmWithdrawals,
                onlineTransactions = body.onlineTransactions,
            )
            // Returned without toModel because the API call already yields the NetResult<Unit>
            // this method declares.
            dzingAPI.physicalCardSecurity(request)
        }

    /**
     * A virtual card only carries the online-transactions toggle, unlike the physical card variant
     * above.
     */
    suspend fun virtualCardSecurity(body: DzingVirtualCardSecurity): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            val request = DzingVirtualCardSecurityRequest(
                maskedPan = body.maskedPan,
                onlineTransactions = body.onlineTransactions,
            )
            dzingAPI.virtualCardSecurity(request)
        }

    /**
     * Single-item name over the API's getAccounts; the result is the whole DzingAccounts model.
     */
    suspend fun getAccount(): NetResult<DzingAccounts> =
        withContext(Dispatchers.IO) {
            dzingAPI.getAccounts().toModel()
        }

    /**
     * Paging values are passed through unchecked, so the API decides what happens with a negative
     * offset or a zero count.
     */
    suspend fun getTransactionsHistory(offset: Int, count: Int): NetResult<DzingTransactionsHistory> =
        withContext(Dispatchers.IO) {
            dzingAPI.getTransactionsHistory(offset, count).toModel()
        }

    /**
     * Same paging as getTransactionsHistory, but filtered to the card identified by maskedPan.
     */
    suspend fun getTransactionsHistoryForCard(
        maskedPan: String,
        offset: Int,
        count: Int
    ): NetResult<DzingTransactionsHistory> =
        withContext(Dispatchers.IO) {
            dzingAPI.getTransactionsHistoryForCard(maskedPan, offset, count).toModel()
        }

    /**
     * The account number is passed straight to the API with no local validation or caching.
     */
    suspend fun getAccountDetails(number: String): NetResult<DzingAccountDetails> =
        withContext(Dispatchers.IO) {
            dzingAPI.getAccountDetails(number).toModel()
        }

    /**
     * Cards are always fetched fresh; nothing here caches them in dzingStorage.
     */
    suspend fun getCards(): NetResult<DzingCards> = withContext(Dispatchers.IO){
        dzingAPI.getCards().toModel()
    }

    /**
     * Returned as the API produced it, with no toModel step.
     */
    suspend fun getPanCvv(maskedPan: String): NetResult<DzingPanCvv> = withContext(Dispatchers.IO){
        (dzingAPI.getPanCvv(maskedPan))
    }

    // Countries come from storage when cached; otherwise they are fetched and cached on success.
    suspend fun getCountries(): NetResult<List<DzingCountry>> = withContext(Dispatchers.IO){
        // Only a null from storage triggers the network path; a stored empty list is non-null, so
        // it is returned as a success and no fetch happens.
        dzingStorage.getCountries()?.asSuccess()?.toListRemoteInteractorResult() ?: run {
            // The fetched list is written to storage only on success, so a failed fetch leaves the
            // cache empty and the next call tries the network again.
            dzingAPI.getCountries()
                .doOnSuccess { dzingStorage.setCountries(it) }
                .toListRemoteInteractorResult()
        }
    }

    /**
     * Country, currency and beneficiary type are passed straight through; the returned
     * DzingTemplate comes from the API.
     */
    suspend fun getTemplate(
        country: String,
        currency: CurrencyCode,
        beneficiaryType: BeneficiaryType
    ): NetResult<DzingTemplate> = withContext(Dispatchers.IO){
        dzingAPI.getTemplate(country, currency, beneficiaryType).toModel()
    }

    suspend fun getAmountsForCurrency(currency: CurrencyCode): NetResult<DzingAmountsForCurrency> = withContext(Dispatchers.IO){
        dzingAPI.getAmountsForCurrency(currency).toModel()
    }

    suspend fun getLimits(currency: CurrencyCode): NetResult<DzingLimits> = withContext(Dispatchers.IO){
        dzingAPI.getLimits(currency).toModel()
    }

    /**
     * Every parameter defaults to null, so callers name only the fields that apply to a given bank
     * scheme; nulls go into the request unchanged.
     */
    suspend fun createBeneficiary(
        firstName: String? = null,
        lastName: String? = null,
        accountNumber: String? = null,
        sortCode: String? = null,
        bankRoutingCodeType: String? = null,
        iban: String? = null,
        bicSwift: String? = null,
        bankCountry: String? = null,
        beneficiaryAddress: String? = null,
        beneficiaryCompanyName: String? = null,
        beneficiaryCity: String? = null,
        beneficiaryPostcode: String? = null,
        beneficiaryType: BeneficiaryType? = null,
        currency: CurrencyCode? = null,
        notificationEmail: String? = null,
        beneficiaryPhone: String? = null,
        type: String? = null,
    ): NetResult<DzingBeneficiary> = withContext(Dispatchers.IO){
        // Argument names differ from request field names in a few places: firstName and lastName
        // become beneficiaryFirstName and beneficiaryLastName, and sortCode is sent as
        // localBankCode.
        val request = DzingCreateBeneficiaryRequest(
            beneficiary = DzingCreateBeneficiaryRequest.Beneficiary(
                accountNumber = accountNumber,
                bankCountry = bankCountry,
                bankRoutingCodeType = bankRoutingCodeType,
                beneficiaryAddress = beneficiaryAddress,
                beneficiaryCity = beneficiaryCity,
                beneficiaryCompanyName = beneficiaryCompanyName,
                beneficiaryFirstName = firstName,
                beneficiaryLastName = lastName,
                beneficiaryPhone = beneficiaryPhone,
                beneficiaryPostcode = beneficiaryPostcode,
                beneficiaryType = beneficiaryType,
                bicSwift = bicSwift,
                iban = iban,
                localBankCode = sortCode,
                notificationEmail = notificationEmail,
                type = type,
            ),
            currency = currency
        )
        // Currency sits on the outer request, beside the beneficiary block, not inside it.
        dzingAPI.createBeneficiary(request).toModel()
    }

    /**
     * Switches to IO and hands the choice between cached and fresh data to getClientRequest with
     * the given RequestType.
     */
    suspend fun getClient(requestType: RequestType): NetResult<DzingClient> = withContext(Dispatchers.IO){
        getClientRequest(requestType)
    }

    // client

    internal suspend fun getClientFromApi(): NetResult<DzingClient> {
        // Always goes to the network; this method does not switch dispatcher itself, so it runs in
        // whatever context the caller is in, which is IO when reached through getClient.
        var result: NetResult<DzingClient> = dzingAPI.getClient().toModel()

        // The current coroutineContext is passed along with the success handler, so
        // storeClientFromApi runs with the caller's context before the result is returned.
        result = result.doOnSuccess(coroutineContext) { dzingClient ->
            storeClientFromApi(dzingClient)
        }

        // On failure the error is logged through GetClientFromApiErrorLogger and the same error
        // result is still returned to the caller.
        result = result.doOnError { GetClientFromApiErrorLogger(it) }

        return result
    }

    // Uses the cached client when there is one, otherwise loads it from the API
    internal suspend fun getClientFromStorage(): NetResult<DzingClient> {
        // A stored client is wrapped with asSuccess, so a cache hit never makes a network call and
        // never runs the store or logging steps in getClientFromApi.
        return dzingStorage.getClient()?.asSuccess()
            ?: getClientFromApi()
    }

    /**
     * Arguments are positional in DzingFeeRequest; a null bankType is sent as "NotSpecified",
     * while null paymentType and orderType are sent as null. For example getFee(10, GBP) sends
     * amount 10, GBP, null, "NotSpecified", null.
     */
    suspend fun getFee(amount: BigDecimal, currency: CurrencyCode, bankType: DzingPaymentsInit.BankType? = null, paymentType: DzingPaymentsInit.Type? = null, orderType: DzingTransactionsHistory.OrderType? = null): NetResult<DzingFee> = withContext(Dispatchers.IO) {
        dzingAPI.getFee(
            DzingFeeRequest(
                amount,
                currency,
                paymentType?.value,
                bankType?.value ?: "NotSpecified",
                orderType?.value
            )
        ).toModel()
    }

    // payments

    suspend fun paymentValidate(amount: BigDecimal, beneficiaryId: Int, currency: CurrencyCode, comment: String): NetResult<DzingValidate> = withContext(Dispatchers.IO) {
        // Positional arguments: amount, beneficiary id, currency, comment, then a literal true
        // that is the same on every call whatever the input.
        dzingAPI.paymentsValidate(
            DzingValidateRequest(
                amount,
                beneficiaryId,
                currency,
                comment,
                true
            )
        ).toModel()
    }

    /**
     * Finishes a payment with an otpId and the code the user enters; no payment details are sent
     * here.
     */
    suspend fun paymentsCreate(otpId: String, code: String): NetResult<DzingPaymentsCreate> = withContext(Dispatchers.IO) {
        dzingAPI.paymentsCreate(
            DzingPaymentsCreateRequest(
                otpId,
                code
            )
        ).toModel()
    }

    /**
     * Both amounts are nullable and forwarded as is, so a caller can quote from either the sell
     * side or the buy side.
     */
    suspend fun getRate(sellCurrency: CurrencyCode, buyCurrency: CurrencyCode, sellAmount: BigDecimal?, buyAmount: BigDecimal?): NetResult<DzingRate> = withContext(Dispatchers.IO) {
        dzingAPI.getRate(sellCurrency, buyCurrency, sellAmount, buyAmount).toModel()
    }

    // convert

    suspend fun convert(dzingConvert: DzingToConvert): NetResult<DzingConvert> = withContext(Dispatchers.IO) {
        // Positional order in DzingConvertRequest is buy currency, sell currency, sell amount, buy
        // amount; swapping the two models would invert the conversion.
        dzingAPI.convert(
            DzingConvertRequest(
                dzingConvert.buyCurrencyAmount.currency,
                dzingConvert.sellCurrencyAmount.currency,
                dzingConvert.sellCurrencyAmount.amount,
                dzingConvert.buyCurrencyAmount.amount
            )
        ).toModel()
    }

    /**
     * Looks up one transaction by its reference number and maps it to DzingTransaction.
     */
    suspend fun getTransaction(referenceNumber: String): NetResult<DzingTransaction> = withContext(Dispatchers.IO) {
        dzingAPI.getTransaction(
            referenceNumber
        ).toModel()
    }

    /**
     * Copies each limit field of limitRule one by one, so a field added to the model must also be
     * added here or it will not be sent.
     */
    suspend fun setLimits(dzingSetLimits: DzingSetLimits): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.setLimits(
                DzingSetLimitsRequest(
                    limitRule = DzingSetLimitsRequest.LimitRule(
                        limitCashDaily = dzingSetLimits.limitRule.limitCashDaily,
                        limitCashWeekly = dzingSetLimits.limitRule.limitCashWeekly,
                        limitCashMonthly = dzingSetLimits.limitRule.limitCashMonthly,
                        limitDaily = dzingSetLimits.limitRule.limitDaily,
                        limitWeekly = dzingSetLimits.limitRule.limitWeekly,
                        limitMonthly = dzingSetLimits.limitRule.limitMonthly,
                        limitMaxOperation = dzingSetLimits.limitRule.limitMaxOperation,
                        limitCurrency = dzingSetLimits.limitRule.limitCurrency,
                    ),
                    maskedPan = dzingSetLimits.maskedPan
                )
            )
        }
    }

    suspend fun getAmounts(): NetResult<DzingAmounts> {
        return withContext(Dispatchers.IO) {
            dzingAPI.getAmounts().toModel()
        }
    }

    /**
     * Sends only the currency code; the change is made on the server and no cached amount is
     * updated here.
     */
    suspend fun changeDisplayCurrency(currencyCode: CurrencyCode): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.changeDisplayCurrency(DzingChangeDisplayCurrencyRequest(currencyCode))
        }
    }

    /**
     * Freeze and unfreeze are separate endpoints keyed by masked PAN, each returning the API's
     * NetResult<Unit> directly.
     */
    suspend fun freezeCard(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.freezeCard(DzingFreezeCardRequest(maskedPan))
        }
    }

    suspend fun unfreezeCard(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.unfreezeCard(DzingUnfreezeCardRequest(maskedPan))
        }
    }

    /**
     * Keyed by masked PAN like the other card actions; the result is passed back unchanged.
     */
    suspend fun unblockPinCvc(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.unblockPinCvc(DzingUnblockPinCvcRequest(maskedPan))
        }
    }

    /**
     * Separate from freezeCard: this calls its own blockCard endpoint.
     */
    suspend fun blockCard(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.blockCard(DzingBlockCardRequest(maskedPan))
        }
    }

    /**
     * Despite its name this pins or unpins a beneficiary by id; it does not touch a card PIN.
     */
    suspend fun setPin(beneficiaryId: Int, isPinned: Boolean): NetResult<DzingSetPin> {
        return withContext(Dispatchers.IO) {
            dzingAPI.setPin(
                DzingSetPinRequest(beneficiaryId, isPinned)
            ).toModel()
        }
    }

    /**
     * Activation needs only the last four digits of the PAN, not the masked PAN used by the other
     * card calls.
     */
    suspend fun activateCard(lastFourPanDigits: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.activateCard(DzingActivateCardRequest(lastFourPanDigits))
        }
    }

    /**
     * First step of PIN creation: sends the masked PAN and the new PIN, and the returned model is
     * mapped with toModel.
     */
    suspend fun initCreatePin(maskedPan:String, pin: String): NetResult<DzingInitCreatePinCard> {
            return withContext(Dispatchers.IO) {
                dzingAPI.initCreatePin(DzingInitCreatePinCardRequest(maskedPan, pin)).toModel()
            }
        }
    /**
     * Second step of PIN creation; the result type allows a null Unit, unlike the other completion
     * calls.
     */
    suspend fun completeCreatePin(otpId:String, code: String): NetResult<Unit?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.completeCreatePin(DzingCompleteCreatePinRequest(otpId, code))
        }
    }

    suspend fun initFinance(): NetResult<DzingInitFinance> {
        return withContext(Dispatchers.IO) {
            dzingAPI.initFinance().toModel()
        }
    }

    /**
     * All three filters are optional and forwarded as is, null included.
     */
    suspend fun paymentsInit(
        search: String? = null, page: Int? = null, pageSize: Int? = null,
    ): NetResult<DzingPaymentsInit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.paymentsInit(search, page, pageSize).toModel()
        }
    }
    /**
     * The result type allows a null DzingTopUpLink inside a success.
     */
    suspend fun topUpLink(currency:CurrencyCode,amount:BigDecimal): NetResult<DzingTopUpLink?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.topUpLink(DzingTopUpLinkRequest(currency,amount)).toModel()
        }
    }
    /**
     * Starts turning an existing transaction, found by reference number, into a regular payment;
     * confirmRegular takes the otpId and code that finish it.
     */
    suspend fun makeRegular(referenceNumber:String): NetResult<DzingMakeRegular> {
        return withContext(Dispatchers.IO) {
            dzingAPI.makeRegular(DzingMakeRegularRequest(referenceNumber)).toModel()
        }
    }
    suspend fun confirmRegular(otpId:String,code:String): NetResult<DzingConfirmRegular> {
        return withContext(Dispatchers.IO) {
            dzingAPI.confirmRegular(DzingConfirmRegularRequest(otpId,code)).toModel()
        }
    }

    /**
     * Builds the update from the whole regular payment: amount and currency come from
     * currencyAmount, fee from feeCurrencyAmount, and the period is sent as its value.
     */
    suspend fun updateRegular(regularPayment: DzingPaymentsInit.RegularPayment): NetResult<DzingUpdateRegular?> {
        return withContext(Dispatchers.IO) {
            // startPaymentDate is filled from nextPaymentDate, so an update restarts the schedule
            // from the next due date, not from the original start.
            dzingAPI.updateRegular(DzingUpdateRegularRequest(
                id = regularPayment.id,
                name = regularPayment.name,
                amount = regularPayment.currencyAmount.amount,
                currency = regularPayment.currencyAmount.currency,
                paymentDetails = regularPayment.paymentDetails,
                startPaymentDate = regularPayment.nextPaymentDate,
                paymentPeriod = regularPayment.paymentPeriod.value,
                fee = regularPayment.feeCurrencyAmount.amount,
                expirationDate = regularPayment.expirationDate,
                lastPaymentDate = regularPayment.lastPaymentDate
            )).toModel()
        }
    }

    suspend fun getCardsTypes(): NetResult<DzingCardTypes> = withContext(Dispatchers.IO) {
        dzingAPI.getCardsTypes().toModel()
    }

    /**
     * Returns the API result directly through an explicit labelled return rather than mapping it.
     */
    suspend fun getOpc(maskedPan: String): NetResult<DzingOpc> = withContext(Dispatchers.IO) {
        return@withContext dzingAPI.getOpc(maskedPan)
    }

    /**
     * orderType and feeType are plain strings here, unlike getFee, which takes typed enums.
     */
    suspend fun clientGetFee(
        currency: CurrencyCode,
        orderType: String,
        feeType: String,
        cardTypeId: Long
    ): NetResult<DzingClientGetFee> = withContext(Dispatchers.IO) {
        val request = DzingClientGetFeeRequest(
            currency = currency,
            orderType = orderType,
            feeType = feeType,
            cardTypeId = cardTypeId
        )
        dzingAPI.clientGetFee(request).toModel()
    }

    /**
     * Shares the DzingClientGetFee result type with clientGetFee but sends a top-up fee request of
     * currency and amount.
     */
    suspend fun getFeeTopUp(currency: CurrencyCode, amount: BigDecimal): NetResult<DzingClientGetFee> = withContext(Dispatchers.IO){
        val request = DzingGetFeeTopUpRequest(
            currency = currency,
            amount = amount
        )
        dzingAPI.getFeeTopUp(request).toModel()
    }

    /**
     * The id is sent as paymentId; the API's NetResult<Unit> is returned unchanged.
     */
    suspend fun deleteRegular(paymentId: Int) : NetResult<Unit> = withContext(Dispatchers.IO){
        val request = DzingDeleteRegularRequest(paymentId = paymentId)
        dzingAPI.deleteRegular(request)
    }

    suspend fun setPushToken(sendGreetingMessage: Boolean = false): NetResult<Unit> {
        return withContext(Dispatchers.IO){
            // Reads customer info with RequestType.CACHED, so a cached customer is enough to
            // register the token.
            when (val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> return@withContext customerInfo as NetResult<Unit>
                is NetResult.Success -> {
                    val customerId = customerInfo.data.id
                    // Uses the customer's id together with the current Firebase token and a fixed
                    // "fcm" delivery service.
                    val request = SetPushTokenRequest(
                        ttmmCustomerId = customerId,
                        deliveryService = "fcm",
                        token = tokenRepository.getFirebaseToken(),
                        sendGreetingMessage = sendGreetingMessage
                    )
                    return@withContext dzingAPI.setPushToken(request)
                }
            }
        }
    }

    suspend fun deletePushToken() {
        return withContext(Dispatchers.IO){
            // Only runs when a Dzing token is stored; with a blank token the method returns at
            // once without calling the API.
            if (tokenRepository.getDzingToken().isNotBlank()) {
                val deleteScope = MainScope()
                // The delete runs as a child launched in a separate MainScope on IO, and join
                // makes this call wait for it to finish before returning.
                deleteScope.launch(Dispatchers.IO) {

                    val request = DeletePushTokenRequest(deliveryService = "fcm")

                    // The API result is not returned: callers of deletePushToken get Unit whatever
                    // happens.
                    dzingAPI.deletePushToken(request)
                        .doOnSuccess {
                            // The stored Dzing token is cleared on success and on error alike, so
                            // a failed delete still leaves no token behind.
                            tokenRepository.setDzingToken("")
                        }
                        .doOnError {
                            tokenRepository.setDzingToken("")
                        }
                }.join()
            }
        }
    }

    /**
     * Reads cached customer info; neither branch returns or stores anything, and no dispatcher
     * switch is made.
     */
    suspend fun testPushEmailConfirmed() {
        when (val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
            is NetResult.Loading, is NetResult.Error -> Unit
            is NetResult.Success -> {
                val customerInfo = customerInfoResult.data
                customerInfo.roles?.dzing?.dzingCustomerId?.asSuccess() ?: NetResult.Error.EmptyResponse
            }
        }
    }

    /**
     * Fetches the PIN for the card identified by maskedPan and maps it to DzingGetPin.
     */
    suspend fun getPin(maskedPan: String): NetResult<DzingGetPin> {
        return withContext(Dispatchers.IO) {
            dzingAPI.getPin(maskedPan).toModel()
        }
    }

    /**
     * First step of a PIN change; positional order is masked PAN, old PIN, new PIN.
     */
    suspend fun changePin(maskedPan: String, oldPin: String, newPin: String): NetResult<DzingChangePin> {
        return withContext(Dispatchers.IO) {
            dzingAPI.changePin(
                DzingChangePinRequest(
                    maskedPan,
                    oldPin,
                    newPin
                )
            ).toModel()
        }
    }

    /**
     * Second step of a PIN change, taking the otpId and the code the user enters.
     */
    suspend fun completeChangePin(otpId: String, code: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.completeChangePin(
                DzingCompleteChangePinRequest(
                    otpId,
                    code
                )
            )
        }
    }

    /**
     * Only currency and amount are required; the card can be given by token, by masked PAN, or by
     * full PAN with holder, expiry and cvv, and every unset field is sent as null.
     */
    suspend fun externalTopUp(
        cardToken: String? = null,
        maskedPan: String? = null,
        pan: String? = null,
        cardHolderName: String? = null,
        expirationDate: String? = null,
        cvv: String? = null,
        currency: CurrencyCode,
        amount: BigDecimal,
        email: String? = null,
        phone: String? = null,
        cardSourceId: String? = null,
        saveCard: Boolean? = null,
        autoTopUp: Boolean? = null,
    ): NetResult<DzingExternalTopUp> {
        return withContext(Dispatchers.IO) {
            dzingAPI.externalTopUp(
                DzingExternalTopUpRequest(
                    cardToken = cardToken,
                    maskedPan = maskedPan,
                    pan = pan,
                    cardHolderName = cardHolderName,
                    expirationDate = expirationDate,
                    cvv = cvv,
                    currency = currency,
                    amount = amount,
                    email = email,
                    phone = phone,
                    cardSourceId = cardSourceId,
                    saveCard = saveCard,
                    autoTopUp = autoTopUp,
                )
            ).toModel()
        }
    }

    /**
     * Returns the raw ResponseBody without mapping, so the caller must read and close the stream.
     */
    suspend fun checkTransaction(referenceNumber: String): NetResult<ResponseBody> {
        return withContext(Dispatchers.IO) {
            dzingAPI.checkTransaction(referenceNumber)
        }
    }

    suspend fun getWelcomeBonusData(): NetResult<DzingGetWelcomeBonusData> {
        return withContext(Dispatchers.IO) {
            dzingAPI.getWelcomeBonusData().toModel()
        }
    }

    // Runs in the caller's context rather than on the IO dispatcher.
    suspend fun getDetailsTransactionFile(
        referenceNumber: String,
        responseBody: ResponseBody,
        externalStorageDirectory: String?
    ): NetResult<File> {
        // Reuses the current coroutineContext, so the file is written on whatever dispatcher the
        // caller is on.
        return withContext(coroutineContext) {
            // Delegates to the getDetailsTransactionFile overload that takes the directory first;
            // the argument order differs from this method's.
            getDetailsTransactionFile(externalStorageDirectory, referenceNumber, responseBody)
        }
    }

    suspend fun deleteExternalCard(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.deleteExternalCard(DzingDeleteExternalCardRequest(maskedPan))
        }
    }

    /**
     * A list result, so it goes through toListRemoteInteractorResult instead of toModel.
     */
    suspend fun getTopUpList(): NetResult<List<DzingRecurringTopUp>> {
        return withContext(Dispatchers.IO) {
            dzingAPI.getTopUpList().toListRemoteInteractorResult()
        }
    }

    suspend fun deleteRecurringTopUp(id: String): NetResult<Unit> = withContext(Dispatchers.IO) {
        dzingAPI.deleteRecurringTopUp(DzingDeleteRecurringTopUpRequest(id))
    }

    /**
     * Same field mapping as updateRegular: startPaymentDate comes from nextPaymentDate and the
     * period is sent as its value.
     */
    suspend fun updateRecurringTopUp(dzingRecurringTopUp: DzingRecurringTopUp): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            dzingAPI.updateRecurringTopUp(
                DzingUpdateRecurringTopUpRequest(
                    id = dzingRecurringTopUp.id,
                    name = dzingRecurringTopUp.name,
                    amount = dzingRecurringTopUp.amount,
                    currency = dzingRecurringTopUp.currency,
                    paymentDetails = dzingRecurringTopUp.paymentDetails,
                    startPaymentDate = dzingRecurringTopUp.nextPaymentDate,
                    paymentPeriod = dzingRecurringTopUp.paymentPeriod.value,
                    fee = dzingRecurringTopUp.fee,
                    expirationDate = dzingRecurringTopUp.expirationDate,
                    lastPaymentDate = dzingRecurringTopUp.lastPaymentDate,
                )
            )
        }

    suspend fun cacheAmount(amount: CurrencyAmount?) {
        withContext(Dispatchers.IO) {
            // A missing amount is stored as an empty string
            dzingStorage.amount = (amount?.let {
                try {
                    // Gson is looked up from the global Koin container on each call, not injected
                    // into the repository.
                    GlobalContext.get().get<Gson>().toJson(it)
                } catch (err: Exception) {
                    // A serialization failure is logged and the empty string is stored instead, so
                    // later reads fall back to the default amount.
                    Timber.e(err)
                    ""
                }
            } ?: "")
        }
    }

    /**
     * Never returns null: a missing, empty or unparsable stored value all become zero GBP.
     */
    suspend fun getCachedAmount(): CurrencyAmount {
        return withContext(Dispatchers.IO) {
            val amount = dzingStorage.amount
            try {
                // Example: a stored value that fails to parse throws, is caught below, and the
                // call returns CurrencyAmount(0, GBP).
                if (!amount.isNullOrEmpty()) GlobalContext.get().get<Gson>().fromJson(
                    amount, CurrencyAmount::class.java
                ) else null
            } catch (err: Exception) {
                Timber.e(err)
                null
            } ?: CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP)
        }
    }

    /**
     * Lists are stored per customer id, so one customer's cache does not hide another's.
     */
    suspend fun cacheAccountsToShow(
        list: List<AccountHolderItem>,
        customerId: String,
    ) {
        withContext(Dispatchers.IO) {
            dzingStorage.setAccountsToShow(list, customerId)
        }
    }

    /**
     * Null means nothing is stored for this customer id.
     */
    suspend fun getCachedAccountsToShow(customerId: String): List<AccountHolderItem>? {
        return withContext(Dispatchers.IO) {
            dzingStorage.getAccountsToShow(customerId)
        }
    }

    /**
     * Stored per customer id; getCachedTransactionsHistory reads it back with the same key.
     */
    suspend fun cacheTransactionsHistory(
        list: List<DzingTransactionsHistory.Transaction>,
        customerId: String,
    ) {
        withContext(Dispatchers.IO) {
            dzingStorage.setTransactionsHistory(list, customerId)
        }
    }

    /**
     * Returns null when nothing is stored for this customer id.
     */
    suspend fun getCachedTransactionsHistory(customerId: String): List<DzingTransactionsHistory.Transaction>? {
        return withContext(Dispatchers.IO) {
            dzingStorage.getTransactionsHistory(customerId)
        }
    }
}
