/*
 * Holds the screen's email as observable LiveData, seeded from the constructor, and passes the
 * telecom-authorization check straight through to the token repository.
 */
package com.ralmedor.bank.restore_password_instruction

import androidx.lifecycle.MutableLiveData
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.token.TokenRepository

class RestorePasswordInstructionViewModel(
    private val tokenRepository: TokenRepository,
    email: String
) : BaseViewModel() {

    val emailLiveData = MutableLiveData(email)

    fun isTelecomAuthorized(): Boolean = tokenRepository.isTelecomAuthorized()
}
