/*
 * Shared base for screen view models. It injects the router, the screen factory and the resource
 * providers through Koin. It also exposes LiveData channels that views observe to show or hide
 * loaders. Loader and progress bar commands are wrapped with asEvent and set on the main
 * dispatcher inside viewModelScope. Error helpers either navigate outright or open a screen for a
 * result and pass only ErrorScreenResult values back. The tier helpers return a Screen choice
 * without navigating, so callers decide what to do with it.
 */
package com.ralmedor.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.base.screens.error.ErrorScreenResult
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.enums.Tier3State
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.order_status.Data
import com.ralmedor.models.order_status.OrderStatus
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.common.CommonProvider
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel : ViewModel(), KoinComponent {

    sealed class LoaderCommand {
        /**
         * withDelay defaults to true for both Show and Hide; whatever observes
         * fullScreenLoaderLiveData interprets it.
         */
        class Show(val withDelay: Boolean = true) : LoaderCommand()
        class Hide(val withDelay: Boolean = true) : LoaderCommand()
    }

    sealed class ProgressBarCommand {
        class Show(val withBlur: Boolean, val isBackEnabled: Boolean) : ProgressBarCommand()
        /**
         * Hide carries no data, so one shared object serves every hide command.
         */
        object Hide : ProgressBarCommand()
    }

    // region [Properties]
    val appRouter: AppRouter by inject()
    /**
     * The injected properties are resolved lazily on first access, so the Koin definitions must
     * exist before a subclass first reads any of them.
     */
    val screenList: ScreenList by inject()
    val colorProvider: ColorProvider by inject()
    protected val commonProvider: CommonProvider by inject()
    protected val drawableProvider: DrawableProvider by inject()
    val stringProvider: StringProvider by inject()

    /**
     * Views observe these two channels; each posted command is wrapped with asEvent before being
     * set.
     */
    val fullScreenLoaderLiveData = MutableLiveData<Event<LoaderCommand>>()
    val progressBarLiveData = MutableLiveData<Event<ProgressBarCommand>>()
    // endregion

    open fun launchOnViewCreated(): Job = viewModelScope.launch {

    }

    /**
     * Subclasses can override this to change back handling; by default it just exits through the
     * router.
     */
    open fun navBack() {
        appRouter.exit()
    }

    /** Screen navigation **/

    fun openBackendError(
        returnScreen: Screen? = null,
        retryScreen: Screen? = null
    ) {
        // Plain navigation with no result callback; both target screens are optional and passed
        // through unchanged.
        appRouter.navigateTo(
            screenList.errorScreens.backendError(
                returnScreen = returnScreen,
                retryScreen = retryScreen
            )
        )
    }

    fun openErrorSomethingWrong(
        screenOnCancelClicked: Screen,
        typeOfNavigatingBack: TypeOfNavigatingBack,
        onTryAgainClicked: () -> Unit = {},
        isContactSupportVisible: Boolean = true
    ) {
        // onTryAgainClicked defaults to a no-op, so the retry action does nothing unless the
        // caller supplies one.
        appRouter.navigateTo(screenList.bankScreens.errorSomethingWentWrong(
            onTryAgainClicked = onTryAgainClicked,
            screenOnCancelClicked = screenOnCancelClicked,
            typeOfNavigatingBack = typeOfNavigatingBack,
            isContactSupportVisible = isContactSupportVisible
        ))
    }

    fun processRequestErrorForResult(
        error: NetResult.Error,
        returnScreen: Screen? = null,
        onResult: ((ErrorScreenResult) -> Unit)? = null
    ) {
        // Only NetworkError goes to the network screen; every other Error subtype falls through to
        // the backend error screen.
        if (error is NetResult.Error.NetworkError) {
            openNetworkErrorForResult(returnScreen, onResult)
        } else {
            openBackendErrorForResult(returnScreen, onResult)
        }
    }

    fun openBackendErrorForResult(
        returnScreen: Screen? = null,
        onResult: ((ErrorScreenResult) -> Unit)?
    ) {
        appRouter.openForResult(
            screen = screenList.errorScreens.backendErrorForResult(returnScreen),
            resultCode = AppRouter.RESULT_CODE_BACKEND_ERROR
        ) { result: Any? ->
            if (result is ErrorScreenResult) {
                // Results that are not ErrorScreenResult, including null, are dropped. A null
                // onResult still opens the screen but ignores its result.
                onResult?.invoke(result)
            }
        }
    }

    fun openNetworkErrorForResult(
        returnScreen: Screen? = null,
        onResult: ((ErrorScreenResult) -> Unit)?
    ) {
        appRouter.openForResult(
            screen = screenList.errorScreens.networkError(returnScreen),
            resultCode = AppRouter.RESULT_CODE_NETWORK_ERROR
        ) { result: Any? ->
            if (result is ErrorScreenResult) {
                // Same filtering as the backend variant, but keyed by RESULT_CODE_NETWORK_ERROR.
                onResult?.invoke(result)
            }
        }
    }

    /** Loader **/

    fun handleLoader(netResult: NetResult<*>) {
        // Any non-Loading result, whether success or error, hides the loader.
        if (netResult is NetResult.Loading) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    @Deprecated("Use showProgressBar() instead of showLoader()")
    fun showLoader(withDelay: Boolean = true): Job = viewModelScope.launch(Dispatchers.Main) {
        // Setting value must happen on the main thread, which is why these helpers launch on
        // Dispatchers.Main and can be called from any thread.
        fullScreenLoaderLiveData.value = LoaderCommand.Show(withDelay).asEvent()
    }

    @Deprecated("Use hideProgressBar() instead of hideLoader()")
    fun hideLoader(withDelay: Boolean = true): Job = viewModelScope.launch(Dispatchers.Main) {
        fullScreenLoaderLiveData.value = LoaderCommand.Hide(withDelay).asEvent()
    }

    /**
     * Defaults blur the background and block back navigation while the bar is shown.
     */
    fun showProgressBar(withBlur: Boolean = true, isBackEnabled: Boolean = false) {
        viewModelScope.launch(Dispatchers.Main) {
            progressBarLiveData.value = ProgressBarCommand.Show(withBlur, isBackEnabled).asEvent()
        }
    }

    fun hideProgressBar() {
        viewModelScope.launch(Dispatchers.Main) {
            progressBarLiveData.value = ProgressBarCommand.Hide.asEvent()
        }
    }

    // region [Base Tier 3 logic]

    fun getScreenForTier3Flow(orders: List<OrderStatus>?): Screen? {
        // Stays null if the chosen order's status is not one of the three handled below, so the
        // caller may receive null.
        var screen: Screen? = null
        // Example: offered orders created at 1 and 5 pick the one at 5. If that order is
        // COMPLETED, the result is successfulTierUpgrade.
        val latestOrderForTier3 = orders
            ?.filter { it.haveTier3Offer }
            ?.maxByOrNull { it.orderCreated }
        // apply returns its non-null receiver, so the run branch runs only when no order has a
        // tier-3 offer or the list is null.
        latestOrderForTier3?.apply {
            when (data.status) {
                com.ralmedor.enums.OrderStatus.IN_PROCESS -> {
                    screen = screenList.bankScreens.checkingInformation()
                }
                com.ralmedor.enums.OrderStatus.COMPLETED -> {
                    screen = screenList.bankScreens.successfulTierUpgrade()
                }
                com.ralmedor.enums.OrderStatus.ERROR -> {
                    screen = processErrorStateForTier3(data)
                }
                else -> Unit
            }
        } ?: kotlin.run {
            // With no qualifying order, the user is sent to start the tier-3 upgrade.
            screen = screenList.bankScreens.upgradeToTierThree()
        }
        return screen
    }

    private fun processErrorStateForTier3(data: Data): Screen {
        return when {
            // Reasons are compared by exact equality, checked in order. Any unrecognised reason
            // falls to tierUpgradeError.
            data.failReason.equals(
                Data.FailReason.OPERATOR_DECISION.value
            ) -> {
                screenList.bankScreens.verificationRequestDeclined()
            }

            data.failReason.equals(
                Data.FailReason.INCORRECT_DOCUMENT_TYPES.value
            ) -> {
                // Document-type and quality failures send the user back to the upgrade screen with
                // a state describing the problem.
                screenList.bankScreens.upgradeToTierThree(
                    state = Tier3State.INVALID_DOCUMENT_STATE
                )
            }

            data.failReason.equals(
                Data.FailReason.BAD_DOCUMENT_QUALITY.value
            ) -> {
                screenList.bankScreens.upgradeToTierThree(
                    state = Tier3State.POOR_QUALITY_DOCUMENT_STATE
                )
            }
            else -> {
                screenList.bankScreens.tierUpgradeError()
            }
        }
    }

    // endregion

    // region [Base Tier 2 logic]

    fun processErrorStateForTier2(failReason: String?): Screen {
        return when {
            // Exact-match checks come first, so a reason equal to one of these wins over the
            // substring checks below.
            failReason.equals(
                Data.FailReason.ARTEFACTS_DOWNLOADING_ERROR.value
            ) -> screenList.bankScreens.errorArtefactsDownloading()

            failReason.equals(
                Data.FailReason.INCORRECT_DOCUMENT_TYPES.value
            ) -> screenList.bankScreens.errorIncorrectDocumentTypes()

            failReason.equals(
                Data.FailReason.OPERATOR_DECISION.value
            ) -> screenList.bankScreens.errorOperatorDecision()

            // KYC mismatches are matched by substring, so a reason containing any of the three
            // field values maps to the not-matching-data screen. A null reason skips this branch.
            failReason?.contains(Data.FailReason.KYC_NOT_MATCH.FIRST_NAME.value) == true ||
                    failReason?.contains(Data.FailReason.KYC_NOT_MATCH.LAST_NAME.value) == true ||
                    failReason?.contains(Data.FailReason.KYC_NOT_MATCH.DATE_OF_BIRTH.value) == true -> {
                // Unmatched or null reasons land on the operator-decision screen, the same as an
                // explicit OPERATOR_DECISION.
                screenList.bankScreens.errorNotMatchingData()
            }
            else -> screenList.bankScreens.errorOperatorDecision()
        }
    }

    // endregion
}
