/*
 * Gathers one number's balance, SIM status, bundle, allowances and remaining data, and derives
 * checks from them: blocked SIM, pay-as-you-go, percentage of data left, days left and whether the
 * balance covers the bundle price. Derived values return null when a field they need is absent.
 */
package com.ralmedor.models.msisdn_info

import com.ralmedor.enums.AllowanceTypeEnum
import com.ralmedor.enums.SimStatusEnum
import com.ralmedor.models.BundleSize

import java.math.BigDecimal

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

data class MsisdnInfo(
    val allowances: List<Allowance>? = null,
    val balance: BigDecimal,
    val msisdn: String,
    val bundle: Bundle? = null,
    val simStatus: SimStatusEnum,
    val dataLeft: BundleSize? = null
) {

    /** Is the sim blocked */
    fun isSimBlocked(): Boolean =
        this.simStatus == SimStatusEnum.TERMINATED || this.simStatus == SimStatusEnum.SUSPENDED

    /** Pay-as-you-go when there is no bundle or the bundle has no id */
    fun isPAYG(): Boolean =
        bundle?.isPAYG() ?: true

    fun getDataAllowance(): Allowance? = this.allowances?.find { it.type == AllowanceTypeEnum.DATA }

    fun getDataRoamingAllowance(): Allowance? = this.allowances?.find { it.type == AllowanceTypeEnum.DATA_ROAM }

    fun isTrialWeekBundle(): Boolean = this.bundle?.id?.equals("3544c1cf-ac09-4486-8518-67902dba7e01", true) == true

    fun isTestBundle(): Boolean = this.bundle?.billingId == "TEST500MB"

    fun percentDataStay(): Float? {
        if (this.dataLeft == null || this.bundle == null || this.bundle.inclusiveData == null) {
            return null
        } else {
            // Multiplying by 100.0f first makes the division float, so 250 KB left of 1000 KB
            // gives 25.0.
            return 100.0f * this.dataLeft.valueInKB / this.bundle.inclusiveData.valueInKB
        }
    }

    fun daysStay(): Long? {
        if (this.bundle == null || this.bundle.endDate == null)
            return null
        else
            return ChronoUnit.DAYS.between(
                LocalDate.now().atStartOfDay(),
                this.bundle.endDate.atStartOfDay()
            )
    }

    // null means - the amount of money needed is not clear at the moment
    fun enoughMoney(): Boolean? {
        // A missing or non-numeric price returns null instead of false.
        val costTomorrow = this.bundle?.price?.toBigDecimalOrNull() ?: return null
        return (this.balance >= costTomorrow)
    }
}
