@file:JvmName("CallAdapterFactoryKt")

package com.ralmedor.data.network.api

/**
 * Also inside BAD_REQUEST; ResultCall checks 401 first, so it becomes AuthError.
 */
internal const val AUTH_ERROR = 401
internal val SUCCESSFULLY = 200..299
internal val INTERNAL_SERVER_ERROR = 500..526
internal val BAD_REQUEST = 400..499
