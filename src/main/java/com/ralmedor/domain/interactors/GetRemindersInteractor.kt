/*
 * Fetches the reminders and, for each one with the not-reached-level code, fills in its text
 * parameters before storing the list. execute gets the list from the reminder repository and, only
 * on success, passes it through mapReminders. For each matching reminder,
 * getNotReachedLevelReminderParameters chains four requests: cached customer info, free bundle
 * offers, accumulators and MSISDN info. Each request runs only after the previous one succeeded,
 * and the first Loading or Error is returned as it is. On success it works out the missing spend
 * amount and the renewal date.
 */
package com.ralmedor.domain.interactors

import com.ralmedor.common.NetResult
import com.ralmedor.common.NetResultContainer4
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.reminder.ReminderRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.models.reminder.Reminder
import java.math.BigDecimal
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

private const val NOT_REACHED_LEVEL_REMINDER_CODE = "not_reached_level_r"
private const val BASIC_MOBILE_PRODUCT_CODE = "BASICMOBILEPRODUCT"

class GetRemindersInteractor(
    private val remindersRepository: ReminderRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository,
    private val dzingScenariosRepository: DzingScenariosRepository
) {

  /**
   * Loading and Error from the repository are returned unchanged, with no mapping or storing.
   */
  suspend fun execute(): NetResult<List<Reminder>> {
    val mappedResult: NetResult<List<Reminder>> = when (val result = remindersRepository.getReminders()) {
      is NetResult.Loading -> result
      is NetResult.Error -> result
      is NetResult.Success -> mapReminders(result.data).asSuccess()
    }
    // Storage happens only on success and receives the list whose reminders have already had their
    // parameters assigned.
    return mappedResult
        .doOnSuccess { reminders -> remindersRepository.setRemindersToStorage(reminders) }
  }

  private suspend fun mapReminders(reminders: List<Reminder>): List<Reminder> {
    // Parameters are assigned on the existing reminder objects. The whole request chain runs again
    // for every matching reminder. When the chain does not succeed, that reminder keeps whatever
    // reminderTextParameters it already had.
    reminders.indices.forEach { index ->
      if (reminders[index].reminderCode == NOT_REACHED_LEVEL_REMINDER_CODE) {
        getNotReachedLevelReminderParameters()
            .doOnSuccess { parameters -> reminders[index].reminderTextParameters = parameters }
      }
    }
    return reminders
  }

  private suspend fun getNotReachedLevelReminderParameters(): NetResult<Map<String, String>> {
    // Each request is only made once the previous one has succeeded
    val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)

    // The offers request is made only when customer info succeeded. The pair carries the customer
    // info forward so the later steps can use it.
    val offersResult: NetResult<Pair<CustomerInfo, List<FreeBundleOffer>>> = when (customerInfoResult) {
      is NetResult.Loading -> customerInfoResult
      is NetResult.Error -> customerInfoResult
      is NetResult.Success -> when (val offers = dzingScenariosRepository.getFreeBundleOffers()) {
        is NetResult.Loading -> offers
        is NetResult.Error -> offers
        is NetResult.Success -> (customerInfoResult.data to offers.data).asSuccess()
      }
    }

    val accumulatorsResult: NetResult<Triple<CustomerInfo, List<FreeBundleOffer>, List<Accumulator>>> =
        when (offersResult) {
          is NetResult.Loading -> offersResult
          is NetResult.Error -> offersResult
          is NetResult.Success -> when (val accumulators = dzingScenariosRepository.searchAccumulators()) {
            is NetResult.Loading -> accumulators
            is NetResult.Error -> accumulators
            is NetResult.Success -> Triple(
                offersResult.data.first, offersResult.data.second, accumulators.data
            ).asSuccess()
          }
        }

    // The four results are collected into one container so the final step can destructure them
    // together.
    val containerResult: NetResult<NetResultContainer4<CustomerInfo, List<FreeBundleOffer>, List<Accumulator>, MsisdnInfo>> =
        when (accumulatorsResult) {
          is NetResult.Loading -> accumulatorsResult
          is NetResult.Error -> accumulatorsResult
          is NetResult.Success -> when (val msisdnInfo = telephonyScenariosRepository.fetchMSISDNInfo(true)) {
            is NetResult.Loading -> msisdnInfo
            is NetResult.Error -> msisdnInfo
            is NetResult.Success -> NetResultContainer4(
                accumulatorsResult.data.first,
                accumulatorsResult.data.second,
                accumulatorsResult.data.third,
                msisdnInfo.data
            ).asSuccess()
          }
        }

    return when (containerResult) {
      is NetResult.Loading -> containerResult
      is NetResult.Error -> containerResult
      is NetResult.Success -> {
        val (customerInfo, offers, accumulators, msisdnInfo) = containerResult.data
        // The pending offer is the offer of the first product whose spec code matches the basic
        // mobile code, ignoring case. If no product matches, the id is null.
        val pendingOfferId = customerInfo.products.firstOrNull { product ->
          product.product?.specCode?.equals(BASIC_MOBILE_PRODUCT_CODE, true) == true
        }?.offer?.id

        // If any link is missing (no product, no matching offer, or an offer without a spend
        // value), the result is an empty map, still returned as a success.
        val parameters: Map<String, String> = pendingOfferId?.let { offerId ->
          offers.firstOrNull { offer ->
            offer.offerId == offerId
          }
        }?.let { offer ->
          offer.spend?.let { requiredAmount ->
            val currentAmount = accumulators
                .firstOrNull { accumulator ->
                  accumulator.type == Accumulator.Type.SPEND
                }?.value ?: BigDecimal.ZERO

            requiredAmount.subtract(currentAmount).let { missingAmount ->
              val formattedAmount = "\u00a3${missingAmount.setScale(0, BigDecimal.ROUND_DOWN)}"
              // Day, month and two-digit year, separated by slashes.
              val formatter = DateTimeFormatter.ofPattern("dd/MM/yy", Locale.UK)
              val renewalDate = msisdnInfo.bundle?.endDate?.format(formatter)
              // Both keys are set or neither is. Without a bundle end date, the missing amount is
              // dropped as well.
              if (renewalDate == null) {
                emptyMap<String, String>()
              } else {
                mapOf(
                    "MISSING_AMOUNT" to formattedAmount,
                    "RENEWAL_DATE" to renewalDate
                )
              }
            }
          }
        } ?: emptyMap()

        parameters.asSuccess()
      }
    }
  }
}
