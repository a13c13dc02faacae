/*
 * Runs a top-up amount screen. onCreate loads the profile, suggests an amount equal to the bundle
 * price minus the current balance, and publishes the balance and amount strings through the two
 * LiveData fields. Keypad presses go through onKeyboardClicked to the digit, point and backspace
 * handlers, which edit the amount string in place and clamp it to limits. onBtnTopUpClicked checks
 * the range and navigates to payment using the bundle id and end date, so onCreate must have
 * succeeded before it runs. Each amount string keeps the first character of the pound_string
 * output as a prefix, which substring(1) strips before parsing.
 */
package com.ralmedor.telecom.top_up_fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.extensions.getDigitsCountAfterPoint
import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.extensions.autoTopUpFormat
import com.ralmedor.extensions.format
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.profile_info.ProfileInfo
import com.ralmedor.telecom.R
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import java.math.BigDecimal

class TopUpViewModel(
  private val parameters: Parameters,
  private val profileRepository: ProfileRepository,
) : BaseViewModel() {

  class Parameters(val trafficPrice: TrafficPrice?, val state: GlobalTopUpPaymentState)

  /**
   * Both lateinit fields are set only in onCreate, so reading them before a successful profile
   * fetch throws.
   */
  private lateinit var bundleId: String
  private lateinit var bunldeEndDate: LocalDate

  val balanceLiveData = MutableLiveData<String>()
  val topUpLiveData = MutableLiveData<String>()

  private var balance = BigDecimal.ZERO

  fun onCreate() = viewModelScope.launch {
    var profileInfo: ProfileInfo? = null
    // profileInfo stays null unless the success callback runs, and the null check below depends on
    // that to stop on failure.
    profileRepository.fetchProfileInfo()
      .doOnSuccess { info ->
        profileInfo = info

        bunldeEndDate = info.bundle?.endDate ?: LocalDate.now()

        balance = info.balance
      }

    if (profileInfo == null) {
      openBackendError()
      return@launch
    }

    // A price in the parameters takes priority, and its bundle id replaces the one from the
    // profile.
    val sumFromParameters = parameters.trafficPrice?.let { trafficPrice ->
      bundleId = trafficPrice.bundleId
      trafficPrice.price.amount
    }
    // Falls back to the profile's bundle when no price came with the parameters
    val sumToBalance = sumFromParameters ?: run {
      bundleId = profileInfo?.bundle?.id ?: ""
      profileInfo?.bundle?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
    // The balance is formatted and parsed back, so it is rounded to GBP display precision before
    // subtracting. For example, a price of 10 and a balance of 3.5 suggest 6.50.
    val sumToPay = sumToBalance.subtract(
      balance.format(CurrencyCode.GBP).toBigDecimalFromFormattedString()
    )

    // If the balance already covers the price, the suggestion becomes "0" rather than a negative
    // amount.
    val value = when {
      sumToPay < BigDecimal.ZERO -> {
        "0"
      }
      else -> sumToPay.formatWithExactFractionDigits(CurrencyCode.GBP)
    }

    balanceLiveData.value =
      stringProvider
        .getString(R.string.pound_string, balance.formatWithExactFractionDigits(CurrencyCode.GBP))
    topUpLiveData.value = stringProvider.getString(R.string.pound_string, value)
  }

  private fun onNumClicked(
    num: Int,
  ) {
    var value = topUpLiveData.value!!
    topUpLiveData.value = when {
      // The checks are tried in order on the string with the digit appended. An amount over 1000
      // is clamped to 1000, and an exact "0.00" becomes 0.01.
      isStringBiggerThanMax(value + num) -> {
        stringProvider.getString(R.string.pound_string, MAX_TOP_UP_VALUE.toString())
      }
      isStringLowerThanMin(value + num) -> {
        stringProvider.getString(R.string.pound_string, "0.01")
      }
      (value + num).substring(1).toBigDecimalOrNull() ?: BigDecimal.ZERO > MAX_BALANCE -> {
        stringProvider.getString(R.string.pound_string, (MAX_BALANCE - balance).toString())
      }
      // The count includes the point, so once two digits follow it, further digits are ignored
      // and the value is left unassigned.
      value.getDigitsCountAfterPoint() > 2 -> {
        return
      }
      // This replaces a lone leading zero instead of extending it, so a shown 0 followed by 7
      // gives 7, not 07.
      value.getOrNull(1) == '0' && value.getOrNull(2) != '.' -> {
        value = value.replaceFirst("0", "")
        value.plus(num)
      }
      else -> {
        value.plus(num)
      }
    }
  }

  private fun onBackspaceClicked() {
    val value = topUpLiveData.value!!
    when {
      // When only the prefix and one character remain, that character is replaced with "0", so the
      // field is never empty.
      value.length > 2 -> {
        topUpLiveData.value = value.dropLast(1)
      }

      else -> {
        topUpLiveData.value = value.dropLast(1).plus("0")
      }
    }
  }

  private fun onPointClicked(
    point: Char,
  ) {
    val value = topUpLiveData.value ?: ""
    when {
      // should be a number before point
      value.length < 2 -> {
      }

      // should be one point
      value.contains(point) -> {
      }

      // should not be the max value
      value.substring(1, value.length) == MAX_TOP_UP_VALUE.toString() -> {
      }

      else -> {
        topUpLiveData.value = value.plus(point)
      }
    }
  }

  fun onKeyboardClicked(keyboardItem: KeyboardItem) {
    when (keyboardItem) {
      KeyboardItem.ONE -> onNumClicked(1)
      KeyboardItem.TWO -> onNumClicked(2)
      KeyboardItem.THREE -> onNumClicked(3)
      KeyboardItem.FOUR -> onNumClicked(4)
      KeyboardItem.FIVE -> onNumClicked(5)
      KeyboardItem.SIX -> onNumClicked(6)
      KeyboardItem.SEVEN -> onNumClicked(7)
      KeyboardItem.EIGHT -> onNumClicked(8)
      KeyboardItem.NINE -> onNumClicked(9)
      KeyboardItem.ZERO -> onNumClicked(0)
      KeyboardItem.POINT -> onPointClicked('.')
      KeyboardItem.BACKSPACE -> onBackspaceClicked()
      else -> {
      }
    }
  }

  private fun isStringBiggerThanMax(value: String) = value.substring(1, value.length)
    .toBigDecimalFromFormattedString() > MAX_TOP_UP_VALUE

  /**
   * Only the exact text "0.00" counts as below the minimum, so "0", "0.0" or "0." pass this check.
   */
  private fun isStringLowerThanMin(value: String) = value.substring(1, value.length) == "0.00"

  fun onBtnTopUpClicked() {
    if (isSumForTopUpIsValid()) {
      // The amount is reformatted first, so the value read next and sent to payment has exact GBP
      // fraction digits.
      onClearClicked()

      val sumForTopUp = topUpLiveData.value!!

      appRouter
        .navigateTo(
          screenList.telecomScreens.topUpPayment(
            bundleId,
            sumForTopUp.substring(1, sumForTopUp.length),
            parameters.state,
            bunldeEndDate.autoTopUpFormat(),
            isFromTelecom = true,
            isFromOptInPayg = false,
          )
        )
    }
  }

  private fun isSumForTopUpIsValid(): Boolean {
    val sumForTopUp = topUpLiveData.value!!
    val max = MAX_TOP_UP_VALUE.toDouble()
    val value = sumForTopUp
      .substring(1, sumForTopUp.length)
      .toBigDecimalFromFormattedString()
      .toDouble()

    // The range is inclusive at both ends and compared as doubles, so both 0.01 and 1000 are
    // accepted.
    return value in MIN_TOP_UP_VALUE..max
  }

  companion object {
    private val MIN_TOP_UP_VALUE = 0.01
    private val MAX_TOP_UP_VALUE = BigDecimal(1000)

    private val MAX_BALANCE = BigDecimal(9999.99)
  }

  fun onClearClicked() {
    topUpLiveData.value?.let {
      val value =
        it.substring(1, it.length).toBigDecimalFromFormattedString()
          .formatWithExactFractionDigits(CurrencyCode.GBP)
      topUpLiveData.value = stringProvider.getString(R.string.pound_string, value)
    }
  }
}
