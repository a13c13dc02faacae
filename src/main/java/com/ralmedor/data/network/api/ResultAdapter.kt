/*
 * Wraps each Retrofit call in a ResultCall, keeping the inner type as the body type while callers
 * receive a NetResult.
 */
package com.ralmedor.data.network.api

import com.ralmedor.common.NetResult
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResultAdapter(private val type: Type) : CallAdapter<Type, Call<NetResult<Type>>> {

    override fun responseType() = type

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Type>): Call<NetResult<Type>> = ResultCall(call) as Call<NetResult<Type>>
}
