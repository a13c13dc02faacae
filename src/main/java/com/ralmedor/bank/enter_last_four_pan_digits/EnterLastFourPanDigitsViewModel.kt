/*
 * Collects card digits from a keypad one click at a time and starts card activation through the
 * repository once four are held. Every change is published as an Event: progress commands, the
 * digit string, and loader and touch-lock flags. Activation ends by routing to a success or
 * incorrect-number screen.
 */
package com.ralmedor.bank.enter_last_four_pan_digits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.CardInfo
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnterLastFourPanDigitsViewModel(
    private val dzingRepository: DzingRepository,
    private val card: CardInfo
) :
    BaseViewModel() {

    /**
     * IncreaseProgress and DecreaseProgress follow each added or removed digit.
     */
    sealed class Command {
        class PinInputAvailable(val isInputAvailable: Boolean) : Command()
        class IncreaseProgress(val needToStartRequest: Boolean = false) : Command()
        object DecreaseProgress : Command()
    }

    val commandBusLiveDate = MutableLiveData<Event<Command>>()

    val lastFourDigitsLiveData = MutableLiveData<Event<String>>()

    val showLoaderLiveData = MutableLiveData<Event<Boolean>>()

    val makeScreenUntouchable = MutableLiveData<Event<Boolean>>()

    // Activation starts automatically once all digits are entered
    private var lastFourDigits: String by Delegates.observable("") { _, oldValue, newValue ->
        if (newValue.length == LENGTH_TO_ENTER) {
            onDigitsEntered()
        }
    }

    fun numClicked(num: Int) {
        // After a successful activation the string stays full, so clicks are ignored.
        if (lastFourDigits.length >= LENGTH_TO_ENTER) return
        commandBusLiveDate.value = Command.IncreaseProgress().asEvent()
        // Appending the fourth digit fires the observer and starts activation before the digit
        // string below is published.
        lastFourDigits += num.toString()

        lastFourDigitsLiveData.value = lastFourDigits.asEvent()
    }

    fun backspaceClicked() {
        if (lastFourDigits.isEmpty()) return
        commandBusLiveDate.value = Command.DecreaseProgress.asEvent()
        // A length below four never triggers activation.
        lastFourDigits = lastFourDigits.dropLast(1)
        lastFourDigitsLiveData.value = lastFourDigits.asEvent()
    }

    /**
     * Locks the screen and waits 700 ms before showing the loader and calling the repository. Both
     * outcomes clear the lock and loader and re-enable input.
     */
    private fun onDigitsEntered(): Job =
        viewModelScope.launch {
            makeScreenUntouchable.value = true.asEvent()
            delay(700)
            showLoaderLiveData.value = true.asEvent()
            val activationResult = dzingRepository.activateCard(lastFourDigits)
            activationResult.doOnSuccess {
                makeScreenUntouchable.value = false.asEvent()
                showLoaderLiveData.value = false.asEvent()
                commandBusLiveDate.value = Command.PinInputAvailable(true).asEvent()
                appRouter.navigateTo(screenList.bankScreens.successfulActivationCard(card))
            }.doOnError {
                // Clearing to empty fires the observer with length 0, which does not relaunch
                // activation and allows four new digits.
                lastFourDigits = ""
                lastFourDigitsLiveData.value = lastFourDigits.asEvent()
                makeScreenUntouchable.value = false.asEvent()
                showLoaderLiveData.value = false.asEvent()
                commandBusLiveDate.value = Command.PinInputAvailable(true).asEvent()
                appRouter.navigateTo(screenList.bankScreens.incorrectCardNumber())

            }

        }

    companion object {
        private const val LENGTH_TO_ENTER = 4
    }
}
