/*
 * Wraps a Retrofit call so that every outcome reaches the caller as a successful Response whose
 * body is a NetResult. enqueueImpl forwards the request to the wrapped proxy call. When the server
 * answers, the status code is mapped to a NetResult variant; when the transport fails, the
 * Throwable is mapped instead. For 4xx and 5xx bodies, tryToParseError scans the raw error text
 * for known markers and, on a match, deserializes it with the Gson instance taken from the global
 * Koin context. That context must therefore be started before any error body is parsed.
 */
package com.ralmedor.data.network.api

import com.google.gson.Gson
import com.ralmedor.common.NetResult
import com.ralmedor.models.errors.AddDataRequestError
import com.ralmedor.models.errors.ClientHardBlockedError
import com.ralmedor.models.errors.GetDzingTokenErrorResponse
import com.ralmedor.models.errors.LoginByPasswordFailed
import com.ralmedor.models.errors.LoginDisabledError
import com.ralmedor.models.errors.MsisdnIsDisabledError
import com.ralmedor.models.errors.OTPRepeatedRequestError
import com.ralmedor.models.errors.OrderAutoCanceledRequestError
import java.io.IOException
import okio.Timeout
import org.koin.core.context.GlobalContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class ResultCall<T : Any?>(proxy: Call<T>) : CallDelegate<T, NetResult<T>>(proxy) {

    override fun enqueueImpl(callback: Callback<NetResult<T>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val result: NetResult<T>

                // The branch order matters. 401 lies inside BAD_REQUEST, but the AUTH_ERROR branch
                // is checked first, so it yields AuthError. 404 falls to BAD_REQUEST, and codes
                // outside every range, such as 302 or 527, reach the final branch.
                when (response.code()) {
                    in SUCCESSFULLY -> {
                        val body = response.body()

                        // A 2xx status with no body, for example 204, is reported as EmptyResponse
                        // rather than Success.
                        result = if (body != null) {
                            NetResult.Success(body)
                        } else {
                            NetResult.Error.EmptyResponse
                        }
                    }
                    in INTERNAL_SERVER_ERROR -> {
                        // The error body is read once into a String and then reused, because an
                        // OkHttp body can be read only once.
                        val errorBody = response.errorBody()?.string()
                        // When no known marker is found, the raw text becomes a ServerError, with
                        // an empty string standing in for a missing body.
                        result = this@ResultCall.tryToParseError(errorBody) ?: NetResult.Error.ServerError(errorBody ?: "")
                    }
                    AUTH_ERROR -> result = NetResult.Error.AuthError
                    in BAD_REQUEST -> {
                        val errorBody = response.errorBody()?.string()
                        val networkError = this@ResultCall.tryToParseError(errorBody)
                        // A recognized marker takes precedence; otherwise the raw body, which may
                        // be null, is kept as a RequestError.
                        result = when {
                            networkError != null -> networkError
                            else -> NetResult.Error.RequestError(errorBody)
                        }
                    }
                    else -> {
                        val code = response.code()
                        val errorBody = response.errorBody()?.string() ?: ""
                        result = NetResult.Error.Failure(code, errorBody)
                    }
                }

                // Even errors are delivered through onResponse as Response.success, so the
                // caller's onFailure is never invoked. The callback also receives this ResultCall
                // rather than the proxy.
                return callback.onResponse(this@ResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // An IOException such as a timeout or lost connection becomes NetworkError. An
                // HttpException keeps its status code, and any other Throwable becomes a Failure
                // with a null code and its message.
                val errorResult: NetResult<T> = when (t) {
                    is IOException -> NetResult.Error.NetworkError
                    is HttpException -> {
                        val code = t.code()
                        val errorResponse = t.response()?.errorBody()?.string() ?: ""
                        NetResult.Error.Failure(code, errorResponse)
                    }
                    else -> NetResult.Error.Failure(null, t.message ?: "")
                }

                t.printStackTrace()

                return callback.onResponse(this@ResultCall, Response.success(errorResult))
            }
        })
    }

    /**
     * Cloning wraps a clone of the proxy, because a Retrofit call can be executed only once.
     */
    override fun cloneImpl(): ResultCall<T> = ResultCall(proxy.clone())

    /**
     * Returns a fresh Okio Timeout with no deadline set, not the proxy's timeout.
     */
    override fun timeout(): Timeout = Timeout()

    /**
     * Markers are matched as case-insensitive substrings in the order listed, and the first match
     * picks the error type. For example, a body containing both NOT_ENOUGH_MONEY and USER_BLOCKED
     * yields an AddDataRequestError. The function returns null only when the body is null or no
     * marker matches, which lets the caller fall back to ServerError or RequestError.
     */
    private fun tryToParseError(errorBody: String?): NetResult.Error? = when {
        errorBody == null -> null
        errorBody.contains(OTP_REPEATED_REQUEST_ERROR, true) -> {
            var parseError: OTPRepeatedRequestError? = null
            try {
                if (errorBody.isNotEmpty()) {
                    parseError = GlobalContext.get().get<Gson>().fromJson(
                        errorBody,
                        OTPRepeatedRequestError::class.java
                    )
                }
            } catch (e: Exception) {
                // A JSON failure is only logged. The branch still returns RequestParsedError, with
                // a null payload.
                Timber.e(e)
            }

            NetResult.Error.RequestParsedError(parseError)
        }
        errorBody.contains(ORDER_REJECTED_AUTO_CANCELED_ERROR, true) -> {
            var parseError: OrderAutoCanceledRequestError? = null
            try {
                if (errorBody.isNotEmpty()) {
                    parseError = GlobalContext.get().get<Gson>().fromJson(
                        errorBody,
                        OrderAutoCanceledRequestError::class.java
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            NetResult.Error.RequestParsedError(parseError)
        }
        errorBody.contains(NOT_ENOUGH_MONEY, true) -> {
            var parseError: AddDataRequestError? = null
            try {
                if (errorBody.isNotEmpty()) {
                    parseError = GlobalContext.get().get<Gson>().fromJson(
                        errorBody,
                        AddDataRequestError::class.java
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            NetResult.Error.RequestParsedError(parseError)
        }
        // Two different markers share one branch and both deserialize into
        // GetDzingTokenErrorResponse.
        errorBody.contains(PASSWORD_VALIDATION_FAILED_REQUEST_ERROR, true) ||
                errorBody.contains(CM_NOT_APPLICABLE, true) -> {
            var parseError: GetDzingTokenErrorResponse? = null
            try {
                if (errorBody.isNotEmpty()) {
                    parseError = GlobalContext.get().get<Gson>().fromJson(
                        errorBody,
                        GetDzingTokenErrorResponse::class.java
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            NetResult.Error.RequestParsedError(parseError)
        }
        errorBody.contains(TOO_MANY_REQUESTS, true) -> {
            var parseError: LoginDisabledError? = null
            try {
                if (errorBody.isNotEmpty()) {
                    parseError = GlobalContext.get().get<Gson>().fromJson(
                        errorBody,
                        LoginDisabledError::class.java
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            NetResult.Error.RequestParsedError(parseError)
        }
        errorBody.contains(LOGIN_BY_PASSWORD_FAILED, true) -> {
            var parseError: LoginByPasswordFailed? = null
            try {
                if (errorBody.isNotEmpty()) {
                    parseError = GlobalContext.get().get<Gson>().fromJson(
                        errorBody,
                        LoginByPasswordFailed::class.java
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            NetResult.Error.RequestParsedError(parseError)
        }
        // This marker is not deserialized; a RequestParsedError is built without arguments.
        errorBody.contains(USER_BLOCKED, true) -> NetResult.Error.RequestParsedError()
        errorBody.contains(MSISDN_LOGIN_DISABLED, true) -> {
            var parseError: MsisdnIsDisabledError? = null
            try {
                if (errorBody.isNotEmpty()) {
                    parseError = GlobalContext.get().get<Gson>().fromJson(
                        errorBody,
                        MsisdnIsDisabledError::class.java
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            NetResult.Error.RequestParsedError(parseError)
        }
        errorBody.contains(CLIENT_HARD_BLOCKED_ERROR, true) -> {
            var parseError: ClientHardBlockedError? = null
            try {
                if (errorBody.isNotEmpty()) {
                    parseError = GlobalContext.get().get<Gson>().fromJson(
                        errorBody,
                        ClientHardBlockedError::class.java
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            NetResult.Error.RequestParsedError(parseError)
        }
        else -> null
    }

    /**
     * These values are searched for anywhere in the error body, so they must be distinctive enough
     * not to appear inside unrelated messages.
     */
    companion object {
        private const val OTP_REPEATED_REQUEST_ERROR = "repeatedRequestSec"
        private const val ORDER_REJECTED_AUTO_CANCELED_ERROR = "BadRequestHttpException(Order in status AUTO_CANCELED, expected IN_PROCESS)"
        private const val NOT_ENOUGH_MONEY = "NOT_ENOUGH_MONEY"
        private const val PASSWORD_VALIDATION_FAILED_REQUEST_ERROR = "PASSWORD_VALIDATION_FAILED"
        private const val CM_NOT_APPLICABLE = "CM_NOT_APPLICABLE"
        private const val TOO_MANY_REQUESTS = "Too many requests"
        private const val LOGIN_BY_PASSWORD_FAILED = "LOGIN_BY_PASSWORD_FAILED"
        private const val USER_BLOCKED = "USER_BLOCKED"
        private const val MSISDN_LOGIN_DISABLED = "MSISDN_LOGIN_DISABLED"
        private const val CLIENT_HARD_BLOCKED_ERROR = "Client is blocked"
    }
}
