/*
 * Builds number-porting details from the cached customer info, with no forced API call. Loading
 * and error results are returned as they came. On success it reads the mobile service
 * characteristics and copies four of them into a TransactionInfo.
 */
package com.ralmedor.domain.interactors

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.enums.RequestType

class GetTransactionInfoInteractor(
    private val customerScenariosRepository: CustomerScenariosRepository
) {
    suspend fun execute(): NetResult<TransactionInfo> {
        return when (val customerResponse = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
            is NetResult.Loading -> customerResponse
            is NetResult.Error -> customerResponse
            is NetResult.Success -> {
                val characteristics =
                    customerResponse.data.baseProduct?.product?.services?.mobileService?.characteristics
                // Missing string fields become empty strings, so callers never get null in
                // pacCode, msdin or newNumber.
                val transactionInfo = TransactionInfo(
                    requestData = characteristics?.portInRequestDate?.toLocalDate()
                        .toString().replace("-", "/"),
                    pacCode = characteristics?.portInPAC ?: "",
                    msdin = characteristics?.AQA_MSISDN ?: "",
                    newNumber = characteristics?.PORTABILITY_MSISDN ?: ""
                )
                transactionInfo.asSuccess()
            }
        }
    }

    /**
     * Holds the values ready to display as strings, with the request date already reformatted.
     */
    data class TransactionInfo(
        val requestData: String,
        val pacCode: String,
        val msdin: String,
        val newNumber: String
    )
}
