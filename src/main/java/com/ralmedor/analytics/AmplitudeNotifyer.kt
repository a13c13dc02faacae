/*
 * Records user properties on the shared Amplitude singleton: each public method builds a fresh
 * Identify and sends it at once, so the class holds no state of its own. Msisdn and customer id go
 * through setOnce, so only the first value ever sent for a user is kept. Bundle, activation status
 * and last payment use set, so each call replaces the previous value.
 */
package com.ralmedor.analytics

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

class AmplitudeNotifyer {

    /**
     * Sends two separate identify calls, msisdn first, then customer id.
     */
    fun setupAmplitude(msisdn: String, customerId: String) {
        setupMsisdnIdentifyAmplitude(msisdn)
        setupCustomerIdIdentifyAmplitude(customerId)
    }

    fun setBundle(bundleSize: String) {
        val identify = Identify().set(CURRENT_BUNDLE, bundleSize)
        Amplitude.getInstance().identify(identify)
    }

    fun setupActiveStatus() {
        val identify = Identify().set(ACTIVATION_STATUS, ACTIVE)
        Amplitude.getInstance().identify(identify)
    }

    /**
     * Writes the same key as setupActiveStatus, so whichever of the two ran last decides the
     * stored status.
     */
    fun setupPAYGStatus() {
        val identify = Identify().set(ACTIVATION_STATUS, PAYG)
        Amplitude.getInstance().identify(identify)
    }

    fun setupLastPayment(data: String) {
        val identify = Identify().set(LAST_PAYMENT, data)
        Amplitude.getInstance().identify(identify)
    }

    private fun setupMsisdnIdentifyAmplitude(msisdn: String) {
        // setOnce means a later call with a different msisdn leaves the first stored value
        // unchanged.
        val identify = Identify().setOnce(MSISDN, msisdn)
        Amplitude.getInstance().identify(identify)
    }

    private fun setupCustomerIdIdentifyAmplitude(customerId: String) {
        val identify = Identify().setOnce(CUSTOMER_ID, customerId)
        Amplitude.getInstance().identify(identify)
    }

    companion object {
        private const val MSISDN = "Msisdn"
        private const val CUSTOMER_ID = "Customer Id"
        private const val ACTIVATION_STATUS = "Activation Status"
        private const val CURRENT_BUNDLE = "Current Bundle"
        private const val LAST_PAYMENT = "Last Payment"

        private const val ACTIVE = "active"
        private const val PAYG = "payg"
    }
}
