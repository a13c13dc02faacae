/*
 * Runs a keypad screen for entering an auto top-up amount. onCreate loads the profile to get the
 * bundle end date, then prefills the amount from the existing recurring configuration. Keypad
 * presses go through onKeyboardClicked to the digit, point and backspace handlers, which edit
 * recurringLiveData as text. onContinueClicked deletes the current recurring payment, then creates
 * a new one from the entered amount and bundleEndDate, and navigates to a confirmation screen or
 * an error screen. Continue does nothing until onCreate has set bundleEndDate.
 */
package com.ralmedor.settings.card.enter_auto_top_up_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.extensions.getDigitsCountAfterPoint
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.extensions.addZerosToDecimalPart
import com.ralmedor.extensions.isNullEmptyOrZeroForFormattedString
import com.ralmedor.settings.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDate

class EnterAutoTopUpViewModel : BaseViewModel(), KoinComponent {

    private val profileRepository: ProfileRepository by inject()
    internal val paymentManagementRepository: PaymentManagementRepository by inject()

    // Amount text prefixed with the currency sign, hence the drop(1) calls below
    val recurringLiveData = MutableLiveData(getDefaultString())
    /**
     * Set only when the profile has a bundle end date; onContinueClicked checks isInitialized
     * before reading it.
     */
    internal lateinit var bundleEndDate: LocalDate

    fun onCreate() {
        viewModelScope.launch {
            val result = profileRepository.fetchProfileInfo()
            result.doOnSuccess(coroutineContext) { profileInfo ->
                val bundleEndDate = profileInfo.bundle?.endDate ?: return@doOnSuccess
                this@EnterAutoTopUpViewModel.bundleEndDate = bundleEndDate

                // A missing configuration or payment leaves the amount at its default.
                val rec = paymentManagementRepository
                    .getRecurringConfiguration(true)
                    .get()
                    ?.payment
                    ?.addZerosToDecimalPart(2) ?: return@doOnSuccess
                recurringLiveData.value = stringProvider.getString(R.string.pound_string, rec)
            }.doOnError {
                if (it.isServerError()) appRouter.navigateTo(screenList.errorScreens.backendError())
                else appRouter.navigateTo(screenList.errorScreens.networkError())
            }
        }
    }

    private fun onNumClicked(num: Int) {
        val curStr = recurringLiveData.value!!

        // Checks the text as it would read after appending: "£5" then 1 gives "51", which is more
        // than 50, so the amount is clamped to "50".
        if (isStringBiggerThanMax(curStr + num)) {
            recurringLiveData.value = stringProvider.getString(
                R.string.pound_string,
                MAX_TOP_UP_VALUE.toString()
            )
            return
        }
        // Only the exact text "0.00" triggers this: "£0.0" then 0 becomes the minimum "0.01".
        if (isStringLowerThanMin(curStr + num)) {
            recurringLiveData.value = stringProvider.getString(
                R.string.pound_string,
                "0.01"
            )
            return
        }
        if (curStr.getDigitsCountAfterPoint() > 2)
            return

        val firstAmountChar = curStr.getOrNull(1)
        val secondAmountChar = curStr.getOrNull(2)

        var outRes: String = curStr
        // When the text is "£0", the zero is dropped, so typing 7 gives "£7" rather than "£07"; a
        // "0." prefix is kept.
        if (firstAmountChar == '0' && secondAmountChar != '.') {
            outRes = curStr.replace("0", "")
        }
        recurringLiveData.value = "$outRes$num"
    }

    private fun onBackspaceClicked() {
        val curStr = recurringLiveData.value!!
        // At length 2 only the sign and one character remain, so deleting resets to the default
        // "0" instead of leaving a bare sign.
        if (curStr.length > 2) {
            recurringLiveData.value = curStr.dropLast(1)
        } else recurringLiveData.value = getDefaultString()
    }

    private fun onPointClicked(char: Char) {
        val curStr = recurringLiveData.value ?: ""

        // Needs at least one amount character after the sign and allows only one point.
        if (curStr.length < 2 || curStr.contains(char)) return
        // Stops the maximum from becoming "50." and then a larger decimal.
        if (curStr.drop(1) == MAX_TOP_UP_VALUE.toString()) return
        recurringLiveData.value = "$curStr$char"
    }

    fun onKeyboardClicked(keyboardItem: KeyboardItem) {
        // Keyboard items not listed are ignored.
        when (keyboardItem) {
            KeyboardItem.ZERO -> onNumClicked(0)
            KeyboardItem.ONE -> onNumClicked(1)
            KeyboardItem.TWO -> onNumClicked(2)
            KeyboardItem.THREE -> onNumClicked(3)
            KeyboardItem.FOUR -> onNumClicked(4)
            KeyboardItem.FIVE -> onNumClicked(5)
            KeyboardItem.SIX -> onNumClicked(6)
            KeyboardItem.SEVEN -> onNumClicked(7)
            KeyboardItem.EIGHT -> onNumClicked(8)
            KeyboardItem.NINE -> onNumClicked(9)
            KeyboardItem.POINT -> onPointClicked('.')
            KeyboardItem.BACKSPACE -> onBackspaceClicked()
            else -> Unit
        }
    }

    private fun isStringBiggerThanMax(amountText: String): Boolean {
        // Drops the sign and parses the rest as a Double; callers pass text that ends in a digit.
        return amountText.drop(1).toDouble() > MAX_TOP_UP_VALUE
    }

    private fun isStringLowerThanMin(amountText: String): Boolean {
        // Only the exact text "0.00" counts as below the minimum; "0" and "0.0" do not.
        return amountText.drop(1) == "0.00"
    }

    private fun getDefaultString(): String {
        return stringProvider.getString(R.string.pound_string, "0")
    }

    fun onContinueClicked() {
        val recStr = recurringLiveData.value?.drop(1)
        if (recStr.isNullEmptyOrZeroForFormattedString()) return
        // Without a bundle end date from onCreate, no payment can be set up.
        if (!::bundleEndDate.isInitialized) return

        viewModelScope.launch {
            showProgressBar()

            // The new payment is created only after this deletion succeeds.
            val result =
                paymentManagementRepository.deleteRecurringPayment()
            result.doOnSuccess(coroutineContext) {
                val recValue = recurringLiveData.value!!.drop(1)
                // A trailing point is trimmed, so "£12." sends "12".
                val rec = if (recValue.last() == '.') recValue.dropLast(1) else recValue
                paymentManagementRepository.initRecurringPayment(bundleEndDate, rec).let {
                    it.doOnSuccess {
                        hideProgressBar()
                        appRouter.navigateTo(screenList.settingsScreens.autoTopUpChanged(rec, bundleEndDate))
                    }.doOnError(Dispatchers.Main) {
                        onError(it)
                    }
                }
            }.doOnError(Dispatchers.Main) {
                onError(it)
            }
        }
    }

    /**
     * Hides the progress bar shown by onContinueClicked, then sends network errors to the network
     * screen and all others to the backend screen.
     */
    internal fun onError(remoteInteractorResult: NetResult.Error) {
        hideProgressBar()
        if (remoteInteractorResult.isNetworkError()) appRouter.navigateTo(screenList.errorScreens.networkError())
        else appRouter.navigateTo(screenList.errorScreens.backendError())
    }

    companion object {
        /**
         * Upper limit used both for clamping digits and for blocking a point after it.
         */
        private const val MAX_TOP_UP_VALUE = 50
    }
}
