/*
 * Declares the Dzing scenario HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * calling implementation from it. Each method is a suspend function that returns NetResult, so it
 * must be called from a coroutine and the caller reads success or failure from that wrapper.
 * Customer, product and channel context travel in X-TTMM request headers. A JSON body is sent only
 * when issuing cards or requesting a tier upgrade or its retry. Most paths sit under dzs-v1, and
 * the token call alone uses dzs-v2.
 */
package com.ralmedor.data.features.dzing_scenarios

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.dzing_scenarios.requests.CreatePhysicalCardRequest
import com.ralmedor.data.features.dzing_scenarios.requests.CreateVirtualCardRequest
import com.ralmedor.data.features.dzing_scenarios.requests.TierUpgradeRequest
import com.ralmedor.data.features.dzing_scenarios.responses.AccumulatorResponse
import com.ralmedor.data.features.dzing_scenarios.responses.CreateBankResponse
import com.ralmedor.data.features.dzing_scenarios.responses.FreeBundleOfferResponse
import com.ralmedor.data.features.dzing_scenarios.responses.GetTokenResponse
import com.ralmedor.data.features.dzing_scenarios.responses.TierUpgradeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Defaulted header parameters fill themselves in: X-TTMM-CHANNEL becomes ttmm_app and
 * X-TTMM-CHANNEL-INFO an empty string unless the caller passes another value, and cardCancel also
 * adds TTMM-CLIENT as mapp. unfreezeAcc and activateAccount post to the same acc_activate path,
 * but activateAccount sends only the customer and product headers. Endpoints typed NetResult<Unit>
 * give the caller nothing to read beyond the outcome.
 */
interface DzingScenariosAPI {

    //Регистрация банка Dzing
    @POST("dzs-v1/onboard")
    suspend fun createBank(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<CreateBankResponse>

    //Поиск аккмуляторов
    @GET("dzs-v1/searchAccumulators")
    suspend fun searchAccumulators(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String
    ): NetResult<List<AccumulatorResponse>>

    // Создание виртульной карты
    @POST("dzs-v1/card_virt_issue")
    suspend fun createVirtualCard(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Body createVirtualCardRequest: CreateVirtualCardRequest,
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<Unit>

    // Создание физической карты
    @POST("dzs-v1/card_phys_issue")
    suspend fun createPhysicalCard(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Body createPhysicalCardRequest: CreatePhysicalCardRequest,
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<Unit>

    // Замораживание счета
    @POST("dzs-v1/acc_deactivate")
    suspend fun freezeAcc(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-PRODUCT-ID") productId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<Unit>

    // Разморозка счета
    @POST("dzs-v1/acc_activate")
    suspend fun unfreezeAcc(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-PRODUCT-ID") productId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<Unit>

    // Активация счета
    @POST("dzs-v1/acc_activate")
    suspend fun activateAccount(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-PRODUCT-ID") productId: String
    ): NetResult<Unit>

    //Отмена карты
    @POST("dzs-v1/card_cancel")
    suspend fun cardCancel(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-PRODUCT-ID") productId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Header("TTMM-CLIENT") ttmmClient: String = "mapp",
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<Unit>

    /**
     * Posts the upgrade request and returns a TierUpgradeResponse. The body comes after two
     * defaulted headers, so a Kotlin caller that keeps those defaults must pass tierUpgradeRequest
     * by name, e.g. tierUpgrade(customerId, productId, subChannel, channelUser, tierUpgradeRequest
     * = request).
     */
    @POST("dzs-v1/tier_upgrade")
    suspend fun tierUpgrade(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-PRODUCT-ID") productId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app",
            @Body tierUpgradeRequest: TierUpgradeRequest
    ): NetResult<TierUpgradeResponse>

    //Закрытие банка Dzing
    @POST("dzs-v1/terminate")
    suspend fun closeBank(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Header("X-TTMM-CHANNEL") channel: String = "ttmm_app"
    ): NetResult<Unit>

    /**
     * Reads the offer list with only the customer id header, sending no channel headers, and
     * returns a list of FreeBundleOfferResponse.
     */
    @GET("dzs-v1/freeTelecomProvidingBundles")
    suspend fun getFreeBundleOffers(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String): NetResult<List<FreeBundleOfferResponse>>

    /**
     * Repeats the upgrade on its own retry path with the same body and response types. It declares
     * no X-TTMM-CHANNEL header, so only the five listed headers go out. The body again follows a
     * defaulted header, so it must be passed by name when channelInfo keeps its default.
     */
    @POST("dzs-v1/retry_tier_upgrade")
    suspend fun retryTierUpgrade(
            @Header("X-TTMM-CUSTOMER-ID") customerId: String,
            @Header("X-TTMM-PRODUCT-ID") productId: String,
            @Header("X-TTMM-SUBCHANNEL") subChannel: String,
            @Header("X-TTMM-CHANNEL-USER") channelUser: String,
            @Header("X-TTMM-CHANNEL-INFO") channelInfo: String = "",
            @Body tierUpgradeRequest: TierUpgradeRequest

    ): NetResult<TierUpgradeResponse>

    /**
     * Fetches a token for the customer from the dzs-v2 path with only the customer id header, and
     * the reply arrives as GetTokenResponse inside NetResult.
     */
    @POST("dzs-v2/getToken")
    suspend fun getToken(@Header("X-TTMM-CUSTOMER-ID") customerId: String): NetResult<GetTokenResponse>

}
