package com.ralmedor.common

/**
 * Why a result failed, when it was not an HTTP error that ResultCall tells apart.
 */
sealed class CommonFailure {
    object ServerFailure : CommonFailure()
}
