/*
 * Turns a customer product and bank-account response into the ProductCharacteristics model through
 * toModel. SIM and user identifiers are copied unchanged. Nullable account text fields become
 * empty strings, and a missing currency falls back to GBP. The status and bank-type strings are
 * looked up through the Dzing model types.
 */
package com.ralmedor.data.features.customer.responses.customerInfo

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.customer_info.ProductCharacteristics
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingPaymentsInit
import org.threeten.bp.LocalDateTime

/**
 * Every parameter except openDate has a default, so openDate must always be passed; explicit nulls
 * in the nullable fields are normalised by toModel.
 */
data class ProductCharacteristicsResponse(
        val iccid: String = "",
        val imsi: String = "",
        val msisdn: String = "",
        val griffonUserID: String = "",
        val accountStatus: String? = "",
        val bankCode: String? = "", // sort code
        val bankType: String? = "", // account type - account number/iban
        val accountType: String? = "", // account category - ic/ap
        val dzingClientId: String? = "",
        val currency: CurrencyCode? = CurrencyCode.GBP,
        val bankName: String? = "",
        val accountDisplayNumber: String? = "", // sort code + account number
        val accountNumber: String? = "",
        val openDate: LocalDateTime?
) : JsonResponse<ProductCharacteristics> {

    /**
     * accountStatus is made non-null before its lookup, while bankType goes to getTypeByValue as
     * is, so that lookup takes a nullable value.
     */
    override fun toModel(): ProductCharacteristics {
        return ProductCharacteristics(
                iccid = iccid,
                imsi = imsi,
                msisdn = msisdn,
                griffonUserID = griffonUserID,
                accountStatus = DzingAccounts.AccountStatus.getTypeByValue(accountStatus.orEmpty()),
                bankCode = bankCode.orEmpty(),
                bankType = DzingPaymentsInit.BankType.getTypeByValue(bankType),
                accountType = accountType.orEmpty(),
                dzingClientId = dzingClientId.orEmpty(),
                currency = currency ?: CurrencyCode.GBP,
                bankName = bankName.orEmpty(),
                accountDisplayNumber = accountDisplayNumber.orEmpty(),
                accountNumber = accountNumber.orEmpty(),
                openDate = openDate
        )
    }
}
