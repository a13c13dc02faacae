package com.ralmedor.common

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Outcome of a network call. Error and Loading carry no data, so they pass as a result of any type.
 */
sealed class NetResult<out T> {

    data class Success<out T>(val data: T) : NetResult<T>()

    object Loading : NetResult<Nothing>()

    /**
     * The subclasses are the kinds ResultCall tells apart; the failure says what went wrong when
     * the error is built outside ResultCall.
     */
    open class Error(val failure: CommonFailure? = null) : NetResult<Nothing>() {
        object NetworkError : Error()
        object AuthError : Error()
        object EmptyResponse : Error()
        class ServerError(val message: String) : Error()
        class RequestError(val message: String? = null) : Error()
        class RequestParsedError(val error: Any? = null) : Error()
        class Failure(val code: Int? = null, val message: String, val exception: Throwable? = null) : Error()
    }

    /**
     * The data of a Success, null otherwise.
     */
    fun get(): T? = (this as? Success)?.data

    val isError get() = this is Error

    fun isNetworkError() = this is Error.NetworkError

    fun isServerError() = this is Error.ServerError

    fun isRequestError() = this is Error.RequestError

    fun isRequestParsedError() = this is Error.RequestParsedError

    /**
     * Runs the block on the data of a Success, in the given context, and returns this result.
     */
    suspend fun doOnSuccess(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend (T) -> Unit,
    ): NetResult<T> {
        if (this is Success) withContext(context) { block(data) }
        return this
    }

    suspend fun doOnSuccess(block: suspend (T) -> Unit) = doOnSuccess(EmptyCoroutineContext, block)

    /**
     * Runs the block on an Error, in the given context, and returns this result.
     */
    suspend fun doOnError(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend (Error) -> Unit,
    ): NetResult<T> {
        if (this is Error) withContext(context) { block(this@NetResult) }
        return this
    }

    suspend fun doOnError(block: suspend (Error) -> Unit) = doOnError(EmptyCoroutineContext, block)
}

/**
 * The same for handlers that also take the scope the block runs in.
 */
suspend fun <T> NetResult<T>.doOnSuccess(
    context: CoroutineContext,
    block: suspend CoroutineScope.(T) -> Unit,
): NetResult<T> = doOnSuccess(context) { data -> coroutineScope { block(data) } }

fun <T> T.asSuccess(): NetResult<T> = NetResult.Success(this)

@JvmName("asSuccessOf")
fun <T> asSuccess(data: T): NetResult<T> = NetResult.Success(data)

fun String.asFailure(): NetResult<Nothing> = NetResult.Error.Failure(message = this)

/**
 * Maps the data of a Success; Loading and Error pass through and the block is not run.
 */
inline fun <T, R> NetResult<T>.asSuccess(block: (T) -> R): NetResult<R> = when (this) {
    is NetResult.Success -> NetResult.Success(block(data))
    is NetResult.Loading -> this
    is NetResult.Error -> this
}

/**
 * Chains the next call on a Success; Loading and Error pass through and the block is not run.
 */
inline fun <T, R> NetResult<T>.mapOnSuccess(block: (T) -> NetResult<R>): NetResult<R> = when (this) {
    is NetResult.Success -> block(data)
    is NetResult.Loading -> this
    is NetResult.Error -> this
}

fun <M> NetResult<JsonResponse<M>>.toModel(): NetResult<M> = asSuccess { it.toModel() }

fun <M> NetResult<List<JsonResponse<M>>>.toListRemoteInteractorResult(): NetResult<List<M>> =
    asSuccess { list -> list.map { it.toModel() } }

/**
 * For responses that are already their own model (Unit, String, ...): the result as it is.
 */
fun <T> NetResult<T>.primitiveToRemoteInteractorResult(): NetResult<T> = this

@JvmName("primitiveResultToRemoteInteractorResult")
fun <T> primitiveToRemoteInteractorResult(result: NetResult<T>): NetResult<T> = result
