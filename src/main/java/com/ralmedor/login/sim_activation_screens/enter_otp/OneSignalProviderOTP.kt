/*
 * Sets the OneSignal activate-SIM-flow tag to either the success value or the empty value. Both
 * methods write the same tag key.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.onesignal.OneSignal
import com.ralmedor.enums.OneSignalTags
import com.ralmedor.enums.OneSignalValues

class OneSignalProviderOTP {

    fun sendSuccess() {
        OneSignal.sendTag(OneSignalTags.ACTIVATE_SIM_FLOW.tag, OneSignalValues.SUCCESS.value)
    }

    fun sendEmpty() {
        OneSignal.sendTag(OneSignalTags.ACTIVATE_SIM_FLOW.tag, OneSignalValues.EMPTY_VALUE.value)
    }

}
