/*
 * Declares the HTTP endpoints of the Dzing backend as one Retrofit service, grouped by accounts,
 * exchange, cards, transactions, client and payments. Retrofit builds the implementation, mapping
 * each method's verb and path annotation to a request: @Path arguments fill the braces in the
 * path, @Query arguments are appended to the URL, and @Body objects are serialized by the
 * converter configured on the Retrofit instance. The interface holds no state, so each call is
 * independent. Some operations are split over several endpoints, such as the init and complete PIN
 * calls and the make and confirm regular-payment calls; callers must run those steps in order
 * themselves.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.dzing.requests.DeletePushTokenRequest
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
import com.ralmedor.data.features.dzing.responses.DzingAccountDetailsResponse
import com.ralmedor.data.features.dzing.responses.DzingAccountsResponse
import com.ralmedor.data.features.dzing.responses.DzingAmountsForCurrencyResponse
import com.ralmedor.data.features.dzing.responses.DzingAmountsResponse
import com.ralmedor.data.features.dzing.responses.DzingCardTypesResponse
import com.ralmedor.data.features.dzing.responses.DzingCardsResponse
import com.ralmedor.data.features.dzing.responses.DzingChangePinResponse
import com.ralmedor.data.features.dzing.responses.DzingClientGetFeeResponse
import com.ralmedor.data.features.dzing.responses.DzingClientResponse
import com.ralmedor.data.features.dzing.responses.DzingConfirmRegularResponse
import com.ralmedor.data.features.dzing.responses.DzingConvertResponse
import com.ralmedor.data.features.dzing.responses.DzingCountriesResponse
import com.ralmedor.data.features.dzing.responses.DzingCreateBeneficiaryResponse
import com.ralmedor.data.features.dzing.responses.DzingExternalTopUpResponse
import com.ralmedor.data.features.dzing.responses.DzingFeeResponse
import com.ralmedor.data.features.dzing.responses.DzingGetPinResponse
import com.ralmedor.data.features.dzing.responses.DzingGetWelcomeBonusDataResponse
import com.ralmedor.data.features.dzing.responses.DzingInitCreatePinCardResponse
import com.ralmedor.data.features.dzing.responses.DzingInitFinanceResponse
import com.ralmedor.data.features.dzing.responses.DzingLimitsResponse
import com.ralmedor.data.features.dzing.responses.DzingMakeRegularResponse
import com.ralmedor.data.features.dzing.responses.DzingPaymentsCreateResponse
import com.ralmedor.data.features.dzing.responses.DzingPaymentsInitResponse
import com.ralmedor.data.features.dzing.responses.DzingRateResponse
import com.ralmedor.data.features.dzing.responses.DzingRecurringTopUpResponse
import com.ralmedor.data.features.dzing.responses.DzingSetPinResponse
import com.ralmedor.data.features.dzing.responses.DzingSynchronizeContactsResponse
import com.ralmedor.data.features.dzing.responses.DzingTemplateResponse
import com.ralmedor.data.features.dzing.responses.DzingTopUpLinkResponse
import com.ralmedor.data.features.dzing.responses.DzingTransactionResponse
import com.ralmedor.data.features.dzing.responses.DzingTransactionsHistoryResponse
import com.ralmedor.data.features.dzing.responses.DzingUpdateRegularResponse
import com.ralmedor.data.features.dzing.responses.DzingValidateResponse
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingOpc
import com.ralmedor.models.dzing.DzingPanCvv
import java.math.BigDecimal
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is a suspend function, so Retrofit runs the request without blocking and resumes
 * the calling coroutine with the result wrapped in NetResult. Paths without a leading slash are
 * resolved relative to the base URL given to Retrofit.
 */
interface DzingAPI {

    //Accounts
    @GET("api/accounts")
    suspend fun getAccounts(): NetResult<DzingAccountsResponse>

    /**
     * Retrofit percent-encodes the account number before putting it in the path, including any
     * slash, so the value always stays one path segment.
     */
    @GET("api/accounts/details/{number}")
    suspend fun getAccountDetails(
        @Path("number") number: String
    ): NetResult<DzingAccountDetailsResponse>

    //Exchange
    @GET("api/exchange/rate")
    suspend fun getRate(
        @Query("sellCurrency") sellCurrency: CurrencyCode,
        @Query("buyCurrency") buyCurrency: CurrencyCode,
        @Query("sellAmount") sellAmount: BigDecimal?,
        @Query("buyAmount") buyAmount: BigDecimal?
    ):  NetResult<DzingRateResponse>

    /**
     * Posts the conversion request as JSON; the rate for the same currency pair can be read first
     * with getRate.
     */
    @POST("api/exchange/convert")
    suspend fun convert(
        @Body dzingConvertRequest: DzingConvertRequest
    ): NetResult<DzingConvertResponse>

    //Cards

    @GET("api/cards")
    suspend fun getCards(): NetResult<DzingCardsResponse>

    /**
     * Takes no parameters, so the response depends only on the authenticated session.
     */
    @GET("api/cards/types")
    suspend fun getCardsTypes(): NetResult<DzingCardTypesResponse>

    /**
     * NetResult<Unit> means the caller learns only whether the request succeeded; there is no
     * response body to read.
     */
    @POST("api/cards/block")
    suspend fun blockCard(
        @Body dzingCardBlockRequest: DzingBlockCardRequest
    ): NetResult<Unit>

    /**
     * Shares the api/cards/security path with virtualCardSecurity; only the request type differs,
     * so the server must tell the two apart by the JSON fields each one sends.
     */
    @POST("api/cards/security")
    suspend fun physicalCardSecurity(
        @Body body: DzingPhysicalCardSecurityRequest
    ): NetResult<Unit>

    /**
     * Same endpoint as physicalCardSecurity, called with the virtual-card request shape.
     */
    @POST("api/cards/security")
    suspend fun virtualCardSecurity(
        @Body body: DzingVirtualCardSecurityRequest
    ): NetResult<Unit>

    /**
     * Paired with unfreezeCard, which posts to the matching unfreeze path.
     */
    @POST("api/cards/freeze")
    suspend fun freezeCard(
        @Body dzingFreezeCardRequest: DzingFreezeCardRequest
    ): NetResult<Unit>

    /**
     * Reverses freezeCard; like it, this reports only success or failure.
     */
    @POST("api/cards/unfreeze")
    suspend fun unfreezeCard(
        @Body dzingUnfreezeCardRequest: DzingUnfreezeCardRequest
    ): NetResult<Unit>

    /**
     * Removes an external card linked to the client; no data is returned.
     */
    @POST("api/cards/delete-own-external")
    suspend fun deleteExternalCard(
        @Body dzingDeleteExternalCardRequest: DzingDeleteExternalCardRequest
    ): NetResult<Unit>

    /**
     * Unlike most card actions, this returns a response body, of type DzingTopUpLinkResponse.
     */
    @POST("api/cards/top-up-link")
    suspend fun topUpLink(
        @Body dzingTopUpLinkRequest: DzingTopUpLinkRequest
    ): NetResult<DzingTopUpLinkResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL, unlike the relative paths elsewhere. The two resolve the same only when the
     * base URL has no path.
     */
    @POST("/api/cards/delete-recurring-topup")
    suspend fun deleteRecurringTopUp(
        @Body dzingDeleteRecurringTopUpRequest: DzingDeleteRecurringTopUpRequest
    ): NetResult<Unit>

    /**
     * Uses the same leading-slash, host-root path form as deleteRecurringTopUp.
     */
    @POST("/api/cards/update-recurring-topup")
    suspend fun updateRecurringTopUp(
        @Body updateRecurringTopUpRequest: DzingUpdateRecurringTopUpRequest
    ): NetResult<Unit>

    /**
     * Returns the recurring top-ups as a list, which update and delete then act on.
     */
    @GET("api/cards/recurring-topup-list")
    suspend fun getTopUpList()
    : NetResult<List<DzingRecurringTopUpResponse>>

    /**
     * Sits under the api/ttmm prefix rather than api/cards, where the other card calls are.
     */
    @POST("api/ttmm/cards/activate")
    suspend fun activateCard(
        @Body dzingActivateCardRequest: DzingActivateCardRequest
    ): NetResult<Unit>

    /**
     * Returns a DzingExternalTopUpResponse rather than Unit, so the caller gets data back from the
     * top-up.
     */
    @POST("api/cards/external-top-up")
    suspend fun externalTopUp(
        @Body dzingExternalTopUpRequest: DzingExternalTopUpRequest
    ): NetResult<DzingExternalTopUpResponse>

    /**
     * The card is picked by its masked PAN in the path; Retrofit percent-encodes the value, so
     * characters like spaces cannot split the segment.
     */
    @GET("api/cards/get-opc/{maskedPan}")
    suspend fun getOpc(
        @Path("maskedPan") maskedPan: String
    ): NetResult<DzingOpc>

    /**
     * Same masked-PAN addressing as getOpc; the result is deserialized straight into the
     * DzingPanCvv model instead of a response class.
     */
    @GET("api/cards/get-pan/{maskedPan}")
    suspend fun getPanCvv(
        @Path("maskedPan") maskedPan: String
    ): NetResult<DzingPanCvv>


    /**
     * Addressed by masked PAN like getOpc and getPanCvv.
     */
    @GET("api/cards/get-pin/{maskedPan}")
    suspend fun getPin(
        @Path("maskedPan") maskedPan: String
    ): NetResult<DzingGetPinResponse>

    /**
     * Returns only success or failure; current client limits are read separately through
     * getLimits.
     */
    @POST("api/cards/limits")
    suspend fun setLimits(
        @Body setLimitsRequest: DzingSetLimitsRequest
    ): NetResult<Unit>

    /**
     * Second step after changePin, whose endpoint is init-change-pin.
     */
    @POST("api/cards/complete-change-pin")
    suspend fun completeChangePin(
        @Body dzingCompleteChangePinRequest: DzingCompleteChangePinRequest
    ): NetResult<Unit>

    /**
     * First step of PIN creation; its DzingInitCreatePinCardResponse comes before
     * completeCreatePin.
     */
    @POST("api/cards/init-create-pin")
    suspend fun initCreatePin(
        @Body dzingInitCreatePinCardRequest: DzingInitCreatePinCardRequest
    ): NetResult<DzingInitCreatePinCardResponse>

    /**
     * Closes the flow that initCreatePin opens.
     */
    @POST("api/cards/complete-create-pin")
    suspend fun completeCreatePin(
        @Body dzingCompleteCreatePinRequest: DzingCompleteCreatePinRequest
    ): NetResult<Unit>

    /**
     * Returns only success or failure.
     */
    @POST("api/cards/unblock-cvv-pin")
    suspend fun unblockPinCvc(
        @Body dzingUnblockPinCvcRequest: DzingUnblockPinCvcRequest
    ): NetResult<Unit>

    /**
     * The method is named changePin but posts to init-change-pin, so it only starts the change,
     * and completeChangePin must follow.
     */
    @POST("api/cards/init-change-pin")
    suspend fun changePin(
        @Body dzingChangePinRequest: DzingChangePinRequest
    ): NetResult<DzingChangePinResponse>

    //Transactions
    @GET("api/transactions/list/{offset}/{count}")
    suspend fun getTransactionsHistory(
        @Path("offset") offset: Int = 0,
        @Path("count") count: Int = 100
    ): NetResult<DzingTransactionsHistoryResponse>

    /**
     * Kotlin defaults fill any omitted paging values, so getTransactionsHistoryForCard("pan")
     * requests list-for-card/pan/0/100: the first 100 entries from offset 0.
     */
    @GET("api/transactions/list-for-card/{maskedPan}/{offset}/{count}")
    suspend fun getTransactionsHistoryForCard(
        @Path("maskedPan") maskedPan: String,
        @Path("offset") offset: Int = 0,
        @Path("count") count: Int = 100
    ): NetResult<DzingTransactionsHistoryResponse>


    /**
     * The reference number is percent-encoded into one path segment.
     */
    @GET("api/transactions/{referenceNumber}")
    suspend fun getTransaction(
        @Path("referenceNumber") referenceNumber: String
    ): NetResult<DzingTransactionResponse>

    /**
     * Returns the raw OkHttp ResponseBody with no conversion, so the caller parses the content
     * itself. An OkHttp body keeps its connection until it is fully read or closed.
     */
    @GET("api/transactions/check/{referenceNumber}")
    suspend fun checkTransaction(
        @Path("referenceNumber") referenceNumber: String
    ): NetResult<ResponseBody>

    //Client
    @POST("api/client/change-display-currency")
    suspend fun changeDisplayCurrency(
        @Body dzingChangeDisplayCurrencyRequest: DzingChangeDisplayCurrencyRequest
    ): NetResult<Unit>

    /**
     * Shares api/client/get-fee with getFeeTopUp and has the same response type; only the request
     * body type differs.
     */
    @POST("api/client/get-fee")
    suspend fun clientGetFee(
        @Body clientGetFeeRequest: DzingClientGetFeeRequest
    ): NetResult<DzingClientGetFeeResponse>

    /**
     * Same endpoint and response as clientGetFee, but sends the top-up fee request shape.
     */
    @POST("api/client/get-fee")
    suspend fun getFeeTopUp(
        @Body dzingGetFeeTopUp: DzingGetFeeTopUpRequest
    ): NetResult<DzingClientGetFeeResponse>

    /**
     * Takes no currency; getAmountsForCurrency is the per-currency variant.
     */
    @GET("api/client/amounts")
    suspend fun getAmounts(): NetResult<DzingAmountsResponse>

    /**
     * Retrofit turns the CurrencyCode enum into path text through its string conversion, which is
     * the enum's toString() unless a converter factory supplies another.
     */
    @GET("api/client/amounts-for-currency/{currencyIsoCode}")
    suspend fun getAmountsForCurrency(
        @Path("currencyIsoCode") currencyIsoCode: CurrencyCode
    ): NetResult<DzingAmountsForCurrencyResponse>

    /**
     * Puts the currency into the path the same way as getAmountsForCurrency.
     */
    @GET("api/client/limits/{currencyIsoCode}")
    suspend fun getLimits(
        @Path("currencyIsoCode") currencyIsoCode: CurrencyCode
    ): NetResult<DzingLimitsResponse>

    /**
     * Returns the authenticated client's record; it takes no identifier.
     */
    @GET("api/client")
    suspend fun getClient(): NetResult<DzingClientResponse>

    /**
     * A GET under the api/ttmm prefix with no parameters.
     */
    @GET("api/ttmm/clients/init-finance")
    suspend fun initFinance(): NetResult<DzingInitFinanceResponse>

    /**
     * Also under api/ttmm, like initFinance.
     */
    @GET("api/ttmm/clients/welcome-bonus")
    suspend fun getWelcomeBonusData(): NetResult<DzingGetWelcomeBonusDataResponse>

    /**
     * Posts the contacts to the server and returns a DzingSynchronizeContactsResponse.
     */
    @POST("api/client/synchronize-contacts")
    suspend fun synchronizeContacts(
        @Body body: DzingSynchronizeContactsRequest
    ): NetResult<DzingSynchronizeContactsResponse>

    //Payments
    @GET("api/payments/init")
    suspend fun paymentsInit(
        @Query("search") search: String? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = null
    ): NetResult<DzingPaymentsInitResponse>

    /**
     * Returns a DzingValidateResponse for the payment data; it is a separate call from getFee and
     * paymentsCreate.
     */
    @POST("api/payments/validate")
    suspend fun paymentsValidate(
        @Body dzingValidateRequest: DzingValidateRequest
    ): NetResult<DzingValidateResponse>

    /**
     * Payment fee lookup, separate from the client get-fee endpoint that clientGetFee and
     * getFeeTopUp use.
     */
    @POST("api/payments/get-fee")
    suspend fun getFee(
        @Body dzingFeeRequest: DzingFeeRequest
    ): NetResult<DzingFeeResponse>

    /**
     * Creates the payment and returns a DzingPaymentsCreateResponse.
     */
    @POST("api/payments/create")
    suspend fun paymentsCreate(
        @Body paymentsCreateRequest: DzingPaymentsCreateRequest
    ): NetResult<DzingPaymentsCreateResponse>

    /**
     * Its path pairs it with confirm-regular; both calls return a response body.
     */
    @POST("api/payments/make-regular")
    suspend fun makeRegular(
        @Body dzingMakeRegularRequest: DzingMakeRegularRequest
    ): NetResult<DzingMakeRegularResponse>

    /**
     * Returns a DzingConfirmRegularResponse.
     */
    @POST("api/payments/confirm-regular")
    suspend fun confirmRegular(
        @Body dzingConfirmRegularRequest: DzingConfirmRegularRequest
    ): NetResult<DzingConfirmRegularResponse>

    /**
     * Returns only success or failure.
     */
    @POST("api/payments/delete-regular")
    suspend fun deleteRegular(
        @Body dzingDeleteRegularRequest: DzingDeleteRegularRequest
    ): NetResult<Unit>

    /**
     * Unlike deleteRegular, this returns a response body.
     */
    @POST("api/payments/update-regular")
    suspend fun updateRegular(
        @Body dzingUpdateRegularRequest: DzingUpdateRegularRequest
    ): NetResult<DzingUpdateRegularResponse>

    /**
     * Lives under api/payments, apart from the card PIN endpoints.
     */
    @POST("api/payments/set-pin")
    suspend fun setPin(
        @Body dzingSetPinRequest: DzingSetPinRequest
    ): NetResult<DzingSetPinResponse>

    /**
     * All three query parameters are non-null, so each request always carries country, currency
     * and beneficiaryType; the enums are converted to strings like the path values.
     */
    @GET("api/payments/template")
    suspend fun getTemplate(
        @Query("country") country: String,
        @Query("currency") currency: CurrencyCode,
        @Query("beneficiaryType") beneficiaryType: BeneficiaryType
    ): NetResult<DzingTemplateResponse>

    /**
     * Returns a DzingCreateBeneficiaryResponse.
     */
    @POST("api/payments/create-beneficiary")
    suspend fun createBeneficiary(
        @Body dzingCreateBeneficiaryRequest: DzingCreateBeneficiaryRequest
    ): NetResult<DzingCreateBeneficiaryResponse>

    /**
     * The en-US segment is fixed in the path, so this request never varies with the device locale.
     */
    @GET("api/payments/countries/en-US")
    suspend fun getCountries(): NetResult<List<DzingCountriesResponse>>

    /**
     * The default argument lets callers omit the body; a new DeletePushTokenRequest made by its
     * no-argument constructor is then sent.
     */
    @POST("api/auth/delete-push-token")
    suspend fun deletePushToken(
        @Body deletePushTokenRequest: DeletePushTokenRequest = DeletePushTokenRequest()
    ): NetResult<Unit>

    /**
     * Sits under api/ttmm/auth, while deletePushToken uses api/auth.
     */
    @POST("api/ttmm/auth/set-push-token")
    suspend fun setPushToken(
        @Body petPushTokenRequest: SetPushTokenRequest
    ): NetResult<Unit>
}
