package com.ralmedor.data.network.api

import com.ralmedor.common.NetResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Also inside BAD_REQUEST; ResultCall checks 401 first, so it becomes AuthError.
 */
internal const val AUTH_ERROR = 401
internal val SUCCESSFULLY = 200..299
internal val INTERNAL_SERVER_ERROR = 500..526
internal val BAD_REQUEST = 400..499

/**
 * Adapts the suspend API calls declared to return NetResult<T>: Retrofit hands over Call<NetResult<T>>,
 * ResultCall turns every response and failure into a NetResult. Other return types are left to
 * Retrofit's own adapters.
 */
class CallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != NetResult::class.java || callType !is ParameterizedType) return null
        return ResultAdapter(getParameterUpperBound(0, callType))
    }
}
