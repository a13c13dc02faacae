/*
 * Two singleton connectivity states that allow an exhaustive when.
 */
package com.ralmedor.models.sealeds

sealed class NetworkState {
    object Disconnected:NetworkState()
    object Connected:NetworkState()
}
