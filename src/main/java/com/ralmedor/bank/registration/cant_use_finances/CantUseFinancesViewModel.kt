/*
 * Holds no state or logic beyond what BaseViewModel supplies.
 */
package com.ralmedor.bank.registration.cant_use_finances

import com.ralmedor.base.base.BaseViewModel

class CantUseFinancesViewModel : BaseViewModel() {
}
