/*
 * Callback pair signalling when a state change starts and ends.
 */
package com.ralmedor.chat.adapter.delegates

interface StateChangeCallback {
    fun onStart()
    fun onEnd()
}
