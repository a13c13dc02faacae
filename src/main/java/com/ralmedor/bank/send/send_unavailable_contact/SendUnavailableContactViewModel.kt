/*
 * Empty view model that adds nothing beyond what BaseViewModel provides.
 */
package com.ralmedor.bank.send.send_unavailable_contact

import com.ralmedor.base.base.BaseViewModel

class SendUnavailableContactViewModel : BaseViewModel() {
}
