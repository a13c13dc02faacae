/*
 * Builds the MsisdnInfo model from the account response. Each allowance and the bundle are
 * converted through their own toModel, and dataLeft is derived separately from the raw allowance
 * list.
 */
package com.ralmedor.data.features.telephony.responses.msisdn_info

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.AllowanceTypeEnum
import com.ralmedor.enums.DataUnit
import com.ralmedor.enums.SimStatusEnum
import com.ralmedor.models.BundleSize
import com.ralmedor.models.msisdn_info.MsisdnInfo
import java.math.BigDecimal

data class MsisdnInfoResponse(
    val allowances: List<AllowanceResponse>? = null,
    val balance: BigDecimal,
    val msisdn: String,
    val bundle: BundleResponse? = null,
    val simStatus: String = ""
) : JsonResponse<MsisdnInfo> {
    override fun toModel(): MsisdnInfo {
        return MsisdnInfo(
            allowances = allowances?.map { it.toModel() },
            balance = balance.divide(BigDecimal.valueOf(100)),
            msisdn = msisdn,
            bundle = bundle?.toModel(),
            simStatus = SimStatusEnum.parse(simStatus),
            dataLeft = allowances?.firstOrNull {
                // Compares the raw type string to DATA's toString, not the parsed enum. Only the
                // first match counts, and null allowances or no match leave dataLeft null.
                it.type == AllowanceTypeEnum.DATA.toString()
            }?.let {
                // Unlike a bundle's megabyte-fixed size, this unit is parsed from the allowance's
                // own unit string.
                BundleSize(
                    value = it.value,
                    type = DataUnit.parse(it.unit)
                )
            }
        )
    }
}
