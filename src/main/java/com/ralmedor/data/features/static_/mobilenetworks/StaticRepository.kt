/*
 * Loads the operator list and the add-on list by passing fixed file names from Constants to
 * StaticAPI, then converts each result into the domain-model list its method declares.
 */
package com.ralmedor.data.features.static_.mobilenetworks

import com.ralmedor.common.NetResult
import com.ralmedor.common.toListRemoteInteractorResult
import com.ralmedor.constants.Constants
import com.ralmedor.models.DataToAdd
import com.ralmedor.models.MobileOperator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StaticRepository(private val staticAPI: StaticAPI) {
    /**
     * Runs on the IO dispatcher, so callers may invoke it from any coroutine context.
     */
    suspend fun getOperators(): NetResult<List<MobileOperator>> = withContext(Dispatchers.IO) {
        staticAPI.getOperators(Constants.LIST_OPERATORS_JSON).toListRemoteInteractorResult()
    }

    suspend fun getDataToAdd(): NetResult<List<DataToAdd>> = withContext(Dispatchers.IO) {
        staticAPI.getDataToAdd(Constants.ADDON_JSON).toListRemoteInteractorResult()
    }
}
