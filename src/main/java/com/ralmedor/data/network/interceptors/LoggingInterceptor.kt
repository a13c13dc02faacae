package com.ralmedor.data.network.interceptors

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Hands each line HttpLoggingInterceptor writes to Timber, so network logs go where the app's
 * other logs go.
 */
class LoggingInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.d(message)
    }
}
