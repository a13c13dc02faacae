package com.ralmedor.bank.pin

import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.until
import com.ralmedor.enums.PinMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinCodeViewModelTest {

    @get:Rule
    val rule = BackendRule()

    private fun PinCodeViewModel.type(pin: String) = pin.forEach { numClicked(it - '0') }

    /** A PIN typed twice alike is stored; a confirmation that differs starts the entry again. */
    @Test
    fun aPinIsStoredOnlyWhenTheConfirmationMatches() {
        val appRepository = rule.koin.get<AppRepository>()
        val viewModel = rule.koin.get<PinCodeViewModel> { parametersOf(PinMode.CREATE_PIN) }

        viewModel.type("1234")
        until { viewModel.stateLiveData.value == PinState.REENTER_PIN }
        viewModel.type("4321")
        until { viewModel.stateLiveData.value == PinState.CREATE_PIN }
        assertEquals(null, appRepository.getPinCode()?.takeIf { it.isNotBlank() })

        viewModel.type("1234")
        until { viewModel.stateLiveData.value == PinState.REENTER_PIN }
        viewModel.type("1234")
        until { appRepository.getPinCode() == "1234" }
    }
}
