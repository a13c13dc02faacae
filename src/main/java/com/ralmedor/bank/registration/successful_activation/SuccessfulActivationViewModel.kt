/*
 * Backs the activation-success screen: it builds a styled title once the view is created and
 * exposes registration details read from the registration repository. On request, it turns on
 * fingerprint login and then resets navigation to a given root screen.
 */
package com.ralmedor.bank.registration.successful_activation

import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.R
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.Screen
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SuccessfulActivationViewModel(
    private val appRepository: AppRepository,
    registrationRepository: RegistrationRepository
) : BaseViewModel() {

    /**
     * These values are read once, when the view model is constructed, and are not refreshed
     * afterwards.
     */
    val registrationType = registrationRepository.registrationType
    val countryCode = registrationRepository.countryCode
    val titleLiveData = MutableLiveData<CharSequence>()

    override fun launchOnViewCreated() = viewModelScope.launch {
        // Both color spans are applied to the congrats text alone, before that text is placed into
        // the title format string.
        titleLiveData.value = SpanFormatter.format(
            stringProvider.getString(R.string.successful_activation_title),
            stringProvider.getString(R.string.successful_activation_congrats).applySpan(
                spans = *arrayOf(
                    BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
                )
            )
        )
    }

    fun enableFingerprint(screen: Screen): Job = viewModelScope.launch {
        // The flag is set before navigation starts, so the new root screen opens after fingerprint
        // login is already turned on.
        appRepository.setFingerPrintEnabled(true)
        appRouter.newRootScreen(screen)
    }
}
