/*
 * Records the id's runtime class name, not its value, in frequencyRemindersRepositoryBS.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.bottomsheettelecom.bselement.BSElement

internal fun BankViewModel.setCloseRemainder(bsElementId: BSElement.RemainderId) {
    frequencyRemindersRepositoryBS.set(bsElementId::class.java.simpleName)
}
