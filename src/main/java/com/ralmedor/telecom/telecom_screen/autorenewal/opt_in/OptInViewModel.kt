/*
 * Builds the content of an auto-renewal opt-in screen from four repository calls that run in order
 * when the view model is created. Each call runs only after the previous one succeeds, and the
 * results build up into a pair, then a triple, then a NetResultContainer4. On success, the spend
 * accumulator, the customer's basic product and the bundle offers sorted by spend decide a title,
 * a bundle code and a formatted spend figure, which are posted together through showData. After
 * that, either showFullProgress or animateProgress is posted. Every early return in the success
 * handler leaves all three LiveData fields unposted.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in

import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.NetResultContainer4
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing_scenarios.Accumulator
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.models.msisdn_info.MsisdnInfo
import com.ralmedor.telecom.R
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class OptInViewModel(
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val telephonyScenariosRepository: TelephonyScenariosRepository
) :
    BaseViewModel() {

    /**
     * Formats the bundle end date as day/month/two-digit year with the UK locale before it is put
     * into each title string.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yy", Locale.UK)

    /**
     * Posted once per successful load. The title and freeData fields may carry spans from bgSpan.
     */
    val showData = MutableLiveData<Event<Data>>()

    /**
     * Percentage of the current bundle's spend goal, truncated to an Int. It is posted only while
     * the goal is unmet, so leftToSpend is positive and progress is below 1.
     */
    val animateProgress = MutableLiveData<Event<Int>>()

    /**
     * Posted instead of animateProgress once the current bundle's spend goal has been met.
     */
    val showFullProgress = MutableLiveData<Event<Unit>>()

    init {
        // The start method is private and is called only here, so the load runs once per view
        // model instance.
        start()
    }

    // Loads accumulators, bundle offers, MSISDN info and customer info in turn;
    // the first Loading or Error result is passed through unchanged.
    private fun start(): Job = viewModelScope.launch {
        val accumulatorsResult = dzingScenariosRepository.searchAccumulators()
        // A Loading or Error result from searchAccumulators skips the free bundle offers request,
        // and every later request is skipped too.
        val bundlesResult: NetResult<Pair<List<Accumulator>, List<FreeBundleOffer>>> =
            when (accumulatorsResult) {
                is NetResult.Loading -> accumulatorsResult
                is NetResult.Error -> accumulatorsResult
                is NetResult.Success -> {
                    val accumulators = accumulatorsResult.data
                    when (val offersResult = dzingScenariosRepository.getFreeBundleOffers()) {
                        is NetResult.Loading -> offersResult
                        is NetResult.Error -> offersResult
                        is NetResult.Success -> (accumulators to offersResult.data).asSuccess()
                    }
                }
            }
        val msisdnResult: NetResult<Triple<List<Accumulator>, List<FreeBundleOffer>, MsisdnInfo>> =
            when (bundlesResult) {
                is NetResult.Loading -> bundlesResult
                is NetResult.Error -> bundlesResult
                is NetResult.Success -> {
                    val (accumulators: List<Accumulator>, bundles: List<FreeBundleOffer>) = bundlesResult.data
                    when (val msisdnInfoResult = telephonyScenariosRepository.fetchMSISDNInfo(true)) {
                        is NetResult.Loading -> msisdnInfoResult
                        is NetResult.Error -> msisdnInfoResult
                        is NetResult.Success -> Triple(accumulators, bundles, msisdnInfoResult.data).asSuccess()
                    }
                }
            }
        val customerResult =
            when (msisdnResult) {
                is NetResult.Loading -> msisdnResult
                is NetResult.Error -> msisdnResult
                is NetResult.Success -> {
                    val (accumulators: List<Accumulator>, bundles: List<FreeBundleOffer>, msisdnInfo: MsisdnInfo) =
                        msisdnResult.data
                    // Customer info is requested with RequestType.CACHED, unlike the other three
                    // calls.
                    when (val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                        is NetResult.Loading -> customerInfoResult
                        is NetResult.Error -> customerInfoResult
                        is NetResult.Success ->
                            NetResultContainer4(accumulators, bundles, msisdnInfo, customerInfoResult.data).asSuccess()
                    }
                }
            }
        // An Error from any of the four stages ends up here and opens the backend error.
        customerResult
            .doOnError { openBackendError() }
            .doOnSuccess { (accumulators, bundles, msisdnInfo, customerInfo) ->
                val bundlesSorted = bundles.sortedBy { it.spend }
                // With no SPEND accumulator the handler returns without posting anything.
                val spendAccumulator =
                    accumulators.firstOrNull { it.type == Accumulator.Type.SPEND }
                        ?: return@doOnSuccess
                // The basic product is matched by spec code, ignoring case. Its currency falls
                // back to GBP when the product or its characteristics are missing.
                val basicProduct = customerInfo.products
                    .firstOrNull { it.product?.specCode?.equals("BASICMOBILEPRODUCT", ignoreCase = true) == true }
                val currency = basicProduct?.product?.characteristics?.currency ?: CurrencyCode.GBP
                val currentBundleId = basicProduct?.offer?.id ?: return@doOnSuccess
                val currentBundleIndex =
                    bundlesSorted.indexOfFirst { it.offerId == currentBundleId }
                // The customer's current offer must be among the fetched offers, or nothing is
                // posted.
                if (currentBundleIndex < 0) return@doOnSuccess
                val currentBundle = bundlesSorted[currentBundleIndex]
                val youHaveSpend = spendAccumulator.value
                // Spend as a fraction of the current goal, kept to six decimals with HALF_EVEN
                // rounding. For example, 12.34 / 20 gives 0.617000. The current bundle's spend
                // must be non-zero, because BigDecimal.divide throws on a zero divisor.
                val progress =
                    youHaveSpend.divide(currentBundle.spend, 6, RoundingMode.HALF_EVEN)
                // The remaining amount is kept exact; the title rounds it up to a whole unit.
                val leftToSpend = currentBundle.spend.subtract(youHaveSpend)
                // A missing bundle end date stops the handler before anything is posted.
                val endDate = (msisdnInfo.bundle?.endDate ?: return@doOnSuccess).format(
                    dateFormatter
                )
                // This is null when the current offer is the highest tier.
                val nextBundle = bundlesSorted.getOrNull(currentBundleIndex + 1)
                // The spend goal of the current bundle has been met
                val showFull =
                    progress.compareTo(1.toBigDecimal()) > 0 || leftToSpend.signum() <= 0

                val title: CharSequence
                val freeCode: CharSequence
                // Goal not met: the code shows the not-available text, and the title gets the
                // remaining amount rounded up. For example, 3.20 left becomes "4". The title also
                // gets the end date and the current bundle value.
                if (!showFull) {
                    freeCode = stringProvider.getString(R.string.opt_in_not_available)
                    title = stringProvider.getString(
                        R.string.opt_in_title_spend,
                        leftToSpend.setScale(0, RoundingMode.CEILING).toPlainString(),
                        endDate,
                        currentBundle.bundleValue.toString()
                    )
                } else {
                    // The current offer is the top tier, so the title describes the offer with the
                    // largest spend goal.
                    if (nextBundle == null) {
                        val maxBundle = bundlesSorted.last()
                        freeCode = maxBundle.bundleCode
                        title = getMaxBundleTitle(maxBundle, currentBundle)
                    } else {
                        // The spend has already passed the next tier's goal as well.
                        if (youHaveSpend >= nextBundle.spend) {
                            val nextSpendBundle =
                                bundlesSorted.firstOrNull { it.spend > youHaveSpend }
                            if (nextSpendBundle == null) {
                                val maxBundle = bundlesSorted.last()
                                freeCode = maxBundle.bundleCode
                                title = getMaxBundleTitle(maxBundle, currentBundle)
                            } else {
                                // The gap up to that tier, formatted with the currency symbol and
                                // HALF_UP rounding.
                                val newSpendCurrentBundle =
                                    CurrencyAmount(
                                        nextSpendBundle.spend.subtract(youHaveSpend),
                                        currency
                                    ).formatWithSymbol(
                                        RoundingMode.HALF_UP
                                    )
                                // The highest tier already earned supplies the bundle code. For
                                // example, with goals 10, 20 and 30, a current tier of 10 and a
                                // spend of 25, this is the 20 tier and nextSpendBundle is the 30
                                // tier with a gap of 5.
                                val currentGivenBundle =
                                    bundlesSorted.lastOrNull { it.spend <= youHaveSpend }
                                        ?: return@doOnSuccess
                                freeCode = currentGivenBundle.bundleCode
                                // Arguments in order: the highlighted extra data of the earned
                                // tier over the current one, the gap to the next unmet tier, the
                                // end date, and that tier's extra data over the earned tier.
                                title = SpanFormatter.format(
                                    stringProvider.getString(
                                        R.string.opt_in_title_good_news_spend
                                    ),
                                    bgSpan(
                                        stringProvider.getString(
                                            R.string.opt_in_title_good_news_extra_data,
                                            (currentGivenBundle.bundleValue - currentBundle.bundleValue).toString()
                                        )
                                    ),
                                    newSpendCurrentBundle,
                                    endDate,
                                    (nextSpendBundle.bundleValue - currentGivenBundle.bundleValue).toString()
                                )
                            }
                        } else {
                            // The spend meets the current goal but not the next one. This is the
                            // amount still needed to reach the next tier.
                            val updatedLeftToSpend =
                                CurrencyAmount(
                                    nextBundle.spend.subtract(youHaveSpend),
                                    currency
                                )
                            val extraDataInt = nextBundle.bundleValue - currentBundle.bundleValue
                            // Offers after the current one have goals above the spend, so this
                            // resolves to the current bundle.
                            val currentGivenBundle =
                                bundlesSorted.lastOrNull { it.spend <= youHaveSpend }
                                    ?: return@doOnSuccess
                            freeCode = currentGivenBundle.bundleCode
                            // Arguments in order: the current bundle value as a whole number, the
                            // highlighted "for free" text, the gap to the next tier, the end date,
                            // and the extra data the next tier adds.
                            title = SpanFormatter.format(
                                stringProvider.getString(R.string.opt_in_title_goal_reached),
                                (currentBundle.bundleValue.toInt().toString()),
                                bgSpan(
                                    stringProvider.getString(
                                        R.string.opt_in_title_goal_reached_for_free
                                    )
                                ),
                                updatedLeftToSpend.formatWithSymbol(RoundingMode.HALF_UP),
                                endDate,
                                extraDataInt
                            )
                        }
                    }
                }
                // The amount spent so far is formatted with HALF_UP rounding in every branch and
                // shown alongside the title.
                val newYouHaveSpend =
                    CurrencyAmount(youHaveSpend, currency).formatWithSymbol(RoundingMode.HALF_UP)

                // postValue is used because this runs inside a coroutine. LiveData hands the value
                // to observers on the main thread.
                showData.postValue(Data(title, freeCode, newYouHaveSpend).asEvent())

                // For example, a progress of 0.750000 times 100 gives 75 for the animation. A met
                // goal skips the animation and shows a full bar.
                if (showFull) {
                    showFullProgress.postValue(Unit.asEvent())
                } else {
                    val posProgress =
                        progress.times(BigDecimal("100.0")).toInt()
                    animateProgress.postValue(posProgress.asEvent())
                }
            }
    }

    /**
     * Builds the top-tier title, highlighting the data the max bundle gives beyond the current
     * bundle.
     */
    private fun getMaxBundleTitle(
        maxBundle: FreeBundleOffer,
        currentBundle: FreeBundleOffer
    ): CharSequence {
        val extraDataInt = maxBundle.bundleValue - currentBundle.bundleValue

        return SpanFormatter.format(
            stringProvider.getString(R.string.opt_in_title_good_news),
            bgSpan(stringProvider.getString(R.string.opt_in_title_good_news_extra_data, extraDataInt.toString()))
        )
    }

    /**
     * Passes a dark background-colour span and a green foreground-colour span to applySpan. This
     * is used to highlight the extra data text inside titles.
     */
    private fun bgSpan(text: String) = text.applySpan(
        BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
        ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
    )

    /**
     * Screen content for one load. freeData holds either the not-available string or a bundle
     * code, and youSpent is the formatted spend amount.
     */
    class Data(
        val title: CharSequence,
        val freeData: CharSequence,
        val youSpent: String
    )
}
