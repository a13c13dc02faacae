/*
 * Adds no state or logic of its own beyond what BaseViewModel supplies.
 */
package com.ralmedor.bank.successful_password_creation

import com.ralmedor.base.base.BaseViewModel

internal class SuccessfulPasswordCreationViewModel :
    BaseViewModel()
