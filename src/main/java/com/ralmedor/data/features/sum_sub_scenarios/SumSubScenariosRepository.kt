/*
 * Wraps the SumSub API so callers get model types. Each method runs its call on Dispatchers.IO and
 * turns the NetResult of a response type into a NetResult of a model type with toModel.
 */
package com.ralmedor.data.features.sum_sub_scenarios

import com.ralmedor.common.NetResult
import com.ralmedor.common.toModel
import com.ralmedor.models.sub_sub_scerarios.GetApplicantStatus
import com.ralmedor.models.sub_sub_scerarios.GetSumSubToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SumSubScenariosRepository(
    private val sumSubScenariosAPI: SumSubScenariosAPI
) {
    /**
     * withContext suspends the caller until the IO work is done, then hands back the converted
     * result on the caller's coroutine.
     */
    suspend fun getSumSubToken(): NetResult<GetSumSubToken> = withContext(Dispatchers.IO) {
        sumSubScenariosAPI.getSumSubToken().toModel()
    }

    suspend fun getApplicantStatus(): NetResult<GetApplicantStatus> = withContext(Dispatchers.IO) {
        sumSubScenariosAPI.getApplicantStatus().toModel()
    }
}
