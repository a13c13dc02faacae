/*
 * Contract for sending a tagged event whose optional callback fills the parameter map.
 */
package com.ralmedor.analytics

interface AnalyticsSender {

    fun sendEvent(tag: String, events: ((args: HashMap<String, Any>) -> Unit)? = null)

}
