/*
 * Loads the customer's identity-check (KYC) name and birth date, checks each one against the main
 * profile in the same response, and publishes the result for the screen. It also retries a tier
 * upgrade. For the retry, it looks up an offer id in the CMS finances, sends the retry, and routes
 * on the returned order status. Each flow shows the progress bar first and hides it on every
 * success or error branch. Missing data or a failed call opens the backend error.
 */
package com.ralmedor.bank.error_not_matching_data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.OrderStatus
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.cms.FinancesStatic
import com.ralmedor.models.dzing_scenarios.TierUpgrade
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class ErrorNotMatchingDataViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val cmsRepository: CmsRepository,
    private val dzingScenariosRepository: DzingScenariosRepository
) : BaseViewModel() {

    /**
     * Set only from viewModelScope coroutines, which run on the main dispatcher, so assigning
     * value directly is allowed.
     */
    val kycInfoLiveData = MutableLiveData<KycInfo>()

    override fun launchOnViewCreated() = viewModelScope.launch {
        showProgressBar(false)

        customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)
            .doOnSuccess { customerInfo ->
                hideProgressBar()

                val firstName = customerInfo.roles?.kyc?.firstName
                val lastName = customerInfo.roles?.kyc?.lastName
                val dateOfBirth = customerInfo.roles?.kyc?.dateOfBirth

                // All three KYC fields must be present. If any one is null, no KycInfo is posted
                // and the backend error opens instead.
                if (firstName != null && lastName != null && dateOfBirth != null) {
                    // Name checks use exact, case-sensitive String equality. A null main value
                    // makes the field invalid.
                    kycInfoLiveData.value = KycInfo(
                        firstName = KycInfo.Field(
                            value = firstName,
                            isValid = firstName == customerInfo.main?.firstName,
                        ),
                        lastName = KycInfo.Field(
                            value = lastName,
                            isValid = lastName == customerInfo.main?.lastName,
                        ),
                        dateOfBirth = KycInfo.Field(
                            value = dateOfBirth.formatWithPattern("dd.MM.yyyy"),
                            isValid = dateOfBirth == customerInfo.main?.dateOfBirth?.let {
                                // LocalDate.parse expects ISO text. For example, main "1990-05-12"
                                // equals a KYC date of 1990-05-12, which is shown as "12.05.1990"
                                // and marked valid. A null main date yields null and so false.
                                LocalDate.parse(it)
                            },
                        )
                    )
                } else {
                    openBackendError()
                }
            }
            .doOnError {
                hideProgressBar()
                openBackendError()
            }
    }

    fun retryTierUpgrade() {
        showProgressBar(false)

        viewModelScope.launch {
            // Loading and Error results from the CMS call pass through unchanged as the final
            // result.
            val result: NetResult<TierUpgrade> = when (val finances = cmsRepository.getFinances()) {
                is NetResult.Loading -> finances
                is NetResult.Error -> finances
                is NetResult.Success -> {
                    // The retry needs the offer id of the tier 2 offer from the CMS finances
                    val offerId = finances.data.response.files.finances.Cards.firstOrNull { offer ->
                        offer.name == FinancesStatic.OfferName.TIER_2_DZING_OFFER
                    }?.offerId
                    // If no card matches the tier 2 offer name, the result becomes EmptyResponse,
                    // so the error branch runs.
                    if (offerId == null) {
                        NetResult.Error.EmptyResponse
                    } else {
                        // A null return from the retry is also turned into EmptyResponse.
                        dzingScenariosRepository.retryTierUpgrade(offerId)
                            ?: NetResult.Error.EmptyResponse
                    }
                }
            }
            result.doOnSuccess {
                hideProgressBar()

                val orderStatus = OrderStatus.parse(it.orderStatus)
                // Only IN_PROCESS moves on to the checking-information screen. Any other parsed
                // status exits.
                if (orderStatus == OrderStatus.IN_PROCESS) {
                    appRouter.replaceScreen(screenList.bankScreens.checkingInformation())
                } else {
                    appRouter.exit()
                }
            }.doOnError {
                hideProgressBar()
                openBackendError()
            }
        }
    }

    /**
     * Each Field pairs the display text with whether it matched the main profile.
     */
    data class KycInfo(
        val firstName: Field,
        val lastName: Field,
        val dateOfBirth: Field,
    ) {

        data class Field(
            val value: String,
            val isValid: Boolean,
        )
    }
}
