/*
 * Singleton callback that tags an event-property map as active, changing the map in place.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

object ActivationStatusSetter : (HashMap<String, Any>) -> Unit {
    override fun invoke(eventProperties: HashMap<String, Any>) {
        // Replaces any earlier activationStatus value.
        eventProperties["activationStatus"] = "active"
    }

}
