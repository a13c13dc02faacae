/*
 * Declares the Retrofit endpoints for promo codes: validating a code sent as a POST body, fetching
 * a customer's referral code, and listing a customer's inventory promo codes, each as a suspend
 * call returning a NetResult.
 */
package com.ralmedor.data.features.promo

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.promo.requests.ValidatePromoRequest
import com.ralmedor.data.features.promo.responses.GetCustomersPromoCodesResponse
import com.ralmedor.data.features.promo.responses.GetPromoCodeResponse
import com.ralmedor.data.features.promo.responses.ValidatePromoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PromoManagementAPI {
    @POST("v1/referral/code/validate")
    suspend fun validatePromoCode(@Body promoRequest: ValidatePromoRequest): NetResult<ValidatePromoResponse>

    /**
     * The customerId argument fills the {customerId} segment of the URL path.
     */
    @GET("v1/referral/code/{customerId}")
    suspend fun getPromoCode(@Path("customerId") customerId: String): NetResult<GetPromoCodeResponse>

    @GET("v1/inventory/code/customer/{customer_id}")
    suspend fun getCustomersPromoCodes(@Path("customer_id") customerId: String): NetResult<List<GetCustomersPromoCodesResponse.PromoCodeResponse>>
}
