/*
 * Holds the address and verification flag for the email editing screen, seeded from the
 * constructor so they can be shown immediately. updateEmailInfo later overwrites them with the
 * repository's answer.
 */
package com.ralmedor.bank.email_editing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.email.EmailRepository
import kotlinx.coroutines.launch

class EmailEditingViewModel(
    private val emailRepository: EmailRepository,
    private val currentEmail: String,
    isEmailVerified: Boolean
) : BaseViewModel() {

    val emailLiveData = MutableLiveData(currentEmail)
    val isEmailVerifiedLiveData = MutableLiveData(isEmailVerified)

    fun updateEmailInfo() = viewModelScope.launch {
        val email = emailRepository.getEmail()
        // A null or blank repository result leaves both values unchanged.
        if (!email.isNullOrBlank()) {
            emailLiveData.value = email
            // A different address than the one passed in is not verified yet.
            if (currentEmail != email) isEmailVerifiedLiveData.value = false
        }
    }
}
