/*
 * Holds reporting state in memory for the repository: the last summary list, the bundle period and
 * an explicit period selection. No member reads or writes the SharedPreferences it is given.
 */
package com.ralmedor.data.features.reporting

import android.content.SharedPreferences
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary

class ReportingScenariosStorage(
    private val sharedPreferences: SharedPreferences,
) {
    var summaryUsage: List<CustomerReportSummary> = listOf()

    var currentBundlePeriod: SelectionPeriod? = null

    private var explicitSelectedPeriod: SelectionPeriod? = null

    /**
     * Resolution order is the explicit choice, then the bundle period, then LAST_30_DAYS. Setting
     * a value only changes the explicit choice.
     */
    var selectedPeriod: SelectionPeriod
        get() =  explicitSelectedPeriod ?: currentBundlePeriod ?:SelectionPeriod.LAST_30_DAYS()
        set(value) {
            explicitSelectedPeriod = value
        }

    fun clearReportCash(){
       explicitSelectedPeriod = null
       summaryUsage = listOf()
    }
}
