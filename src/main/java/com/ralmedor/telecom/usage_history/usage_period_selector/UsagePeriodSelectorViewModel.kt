/*
 * Empty view model that supplies the type the selector fragment's base class needs.
 */
package com.ralmedor.telecom.usage_history.usage_period_selector

import com.ralmedor.base.base.BaseViewModel

class UsagePeriodSelectorViewModel : BaseViewModel() {

}
