/*
 * Success callback for OTP validation that sends the user on once the code is accepted. In PIN
 * mode it goes straight to PIN creation. Otherwise it reports success and requests delayed
 * notifications, then continues only after both bank and mobile terms are accepted, asking through
 * a bottom dialog if they are not.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.models.ValidateOTP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckOtpSuccess(
    private val viewModel: EnterOTPViewModel,
    private val scope: CoroutineScope,
    private val msisdn: String
    ) : (ValidateOTP) -> Unit {
    override fun invoke(responseModel: ValidateOTP) {
        viewModel.pinSuccessful = true
        viewModel.hideProgressBar()
        if (viewModel.parameters.pinMode != null) {
            // Routing is launched on the main dispatcher inside the scope passed in at
            // construction.
            scope.launch(Dispatchers.Main) {
                viewModel.appRouter.replaceScreen(viewModel.screenList.pinCode.createPinCode())
            }
        } else {
            viewModel.oneSignalProviderOTP.sendSuccess()
            viewModel.getDelayedNotificationsRequest()
            if (responseModel.bankTncAccepted && responseModel.mobileTncAccepted) {
                viewModel.authRepository.onTermsAndConditionsAccepted()
                viewModel.navigateToNext(responseModel,msisdn)
            } else {
                // The dialog callback records the user's terms choice and then navigates on with
                // the same response and msisdn, whatever that choice was.
                viewModel.bottomDialogLiveData.postValue { acceptTerms ->
                    viewModel.onTermsAndConditionsAccepted(acceptTerms)
                    viewModel.navigateToNext(responseModel,msisdn)
                }
            }
        }
    }


}
