package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.toListRemoteInteractorResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.dzing.requests.DzingCreateBeneficiaryRequest
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.models.dzing.DzingAmountsForCurrency
import com.ralmedor.models.dzing.DzingBeneficiary
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingCountry
import com.ralmedor.models.dzing.DzingLimits
import com.ralmedor.models.dzing.DzingPanCvv
import com.ralmedor.models.dzing.DzingTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspending calls for cards, PAN data, countries, templates, amounts, limits,
// beneficiaries and client data, each run on the IO dispatcher.
class DzingRepository(
    private val dzingAPI: DzingAPI,
    private val dzingStorage: DzingStorage
) {

    suspend fun getCards(): NetResult<DzingCards> = withContext(Dispatchers.IO){
        dzingAPI.getCards().toModel()
    }

    /**
     * Unlike the other calls, the API result is returned as is, without a toModel mapping.
     */
    suspend fun getPanCvv(maskedPan: String): NetResult<DzingPanCvv> = withContext(Dispatchers.IO){
        (dzingAPI.getPanCvv(maskedPan))
    }

    // Countries come from storage when cached; otherwise they are fetched and cached on success.
    suspend fun getCountries(): NetResult<List<DzingCountry>> = withContext(Dispatchers.IO){
        // Any non-null stored list, even an empty one, is returned without a network call. Nothing
        // is stored after a failed fetch, so the next call tries the network again.
        dzingStorage.countries?.asSuccess()?.toListRemoteInteractorResult() ?: run {
            dzingAPI.getCountries()
                .doOnSuccess { dzingStorage.countries = it.data }
                .toListRemoteInteractorResult()
        }
    }

    /**
     * Templates are not cached. Each call fetches one for the given country, currency and
     * beneficiary type.
     */
    suspend fun getTemplate(
        country: String,
        currency: CurrencyCode,
        beneficiaryType: BeneficiaryType
    ): NetResult<DzingTemplate> = withContext(Dispatchers.IO){
        dzingAPI.getTemplate(country, currency, beneficiaryType).toModel()
    }

    /**
     * Amounts and limits are fetched on every call, with no storage lookup.
     */
    suspend fun getAmountsForCurrency(currency: CurrencyCode): NetResult<DzingAmountsForCurrency> = withContext(Dispatchers.IO){
        dzingAPI.getAmountsForCurrency(currency).toModel()
    }

    suspend fun getLimits(currency: CurrencyCode): NetResult<DzingLimits> = withContext(Dispatchers.IO){
        dzingAPI.getLimits(currency).toModel()
    }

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
        // Every argument defaults to null, so any field the caller omits is sent as null. Currency
        // goes on the outer request, not inside Beneficiary, and firstName/lastName fill the
        // beneficiaryFirstName/beneficiaryLastName fields.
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
                sortCode = sortCode,
                notificationEmail = notificationEmail,
                type = type,
            ),
            beneficiaryCurrency = currency
        )
        dzingAPI.createBeneficiary(request).toModel()
    }

    /**
     * Runs getClientRequest on the IO dispatcher, so callers may invoke this from the main thread.
     */
    suspend fun getClient(requestType: RequestType): NetResult<DzingClient> = withContext(Dispatchers.IO){
        getClientRequest(requestType)
    }

}
