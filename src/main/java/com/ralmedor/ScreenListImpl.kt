package com.ralmedor

import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.bank.email_verification.change_email_fragment.ChangeEmailFragment
import com.ralmedor.bank.email_verification.email_check_fragment.EmailCheckFragment
import com.ralmedor.bank.email_verification.email_verification_deeplink_fragment.EmailVerificationDeeplinkFragment
import com.ralmedor.bank.email_verification.enter_code_fragment.EnterCodeFragment
import com.ralmedor.bank.email_verification.start_email_confirmation_fragment.StartEmailConfirmationFragment
import com.ralmedor.bank.email_verification.successful_verification.SuccessfulVerificationFragment
import com.ralmedor.bank.error_creating_card.ErrorCreatingCardFragment
import com.ralmedor.bank.password_flow.email_is_not_verified.EmailIsNotVerifiedFragment
import com.ralmedor.base.screens.error.backend.BackendErrorWithResultFragment
import com.ralmedor.base.screens.error.network.NetworkErrorFragment
import com.ralmedor.chat.ChatFragment
import com.ralmedor.chat.tab_less_chat.SingleChatFragment
import com.ralmedor.chat.tab_less_chat.SingleChatMode
import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.ChangeBundleScreenMode
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.EnterPhoneScreenMode
import com.ralmedor.enums.PhonePrefixScreenMode
import com.ralmedor.enums.PinMode
import com.ralmedor.enums.WaitingFor
import com.ralmedor.login.best_deal_onboarding.BestDealOnboardingFragment
import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment.ChangeBundleConfirmationFragment
import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationFragment
import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.not_enough_funds_fragment.NotEnoughFundsFragment
import com.ralmedor.login.card_sim_offer.CardSimOfferFragment
import com.ralmedor.login.enter_birthday.EnterBirthdayAfterOtpFragment
import com.ralmedor.login.enter_email.EnterEmailFragment
import com.ralmedor.login.enter_phone_new.EnterPhoneNewFragment
import com.ralmedor.login.error_screens.authorization_error_fragment.AuthorizationErrorFragment
import com.ralmedor.login.error_screens.backend_error.BackendErrorFragment
import com.ralmedor.login.error_screens.connectivity_error.ConnectivityErrorFragment
import com.ralmedor.login.error_screens.payment_rejected.PaymentRejectedFragment
import com.ralmedor.login.error_screens.payment_rejected_try_again.PaymentRejectedTryAgainFragment
import com.ralmedor.login.error_screens.sim_status_error.SimStatusErrorFragment
import com.ralmedor.login.phone_prefix.PhonePrefixFragment
import com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPFragment
import com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPFragment
import com.ralmedor.login.sim_activation_screens.free_sim.plan_is_set_up.FreePlanIsSetUpFragment
import com.ralmedor.login.sim_activation_screens.free_sim.spending_goal.SpendingGoalFragment
import com.ralmedor.login.sim_activation_screens.insert_sim_fragment.InsertSimActivationFragment
import com.ralmedor.login.sim_activation_screens.login_disabled.MsisdnLoginDisabledFragment
import com.ralmedor.login.successful_docs_review.SuccessfulDocsReviewFragment
import com.ralmedor.login.waiting.WaitingFragment
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import com.ralmedor.settings.legal_fragment.LegalFragment
import com.ralmedor.settings.pdf_renderer_fragment.PdfViewerFragment
import com.ralmedor.telecom.mnp.fill_in_fragment.FillInFragment
import com.ralmedor.telecom.mnp.info_fragment.InfoCanceledFragment
import com.ralmedor.telecom.mnp.info_fragment.InfoCompletedFragment
import com.ralmedor.telecom.mnp.info_fragment.InfoInProcessFragment
import com.ralmedor.telecom.mnp.mnp_selector.MNPSelectorFragment
import com.ralmedor.telecom.mnp.onBoardingFragment.MNPOnboardingFragment
import com.ralmedor.telecom.mnp.requstsubmitted.RequestSubmittedFragment
import java.math.BigDecimal

/**
 * Holds only val properties set during construction, so every group object stays fixed for the
 * lifetime of this instance.
 */
class ScreenListImpl : ScreenList {

    /**
     * Named without a constructor call, so every ScreenListImpl shares this same order screens
     * value instead of getting its own copy.
     */
    override val orderScreens: ScreenList.OrderScreens = ScreenListImplOrderScreens

    /**
     * Error destinations take other Screen values as arguments, so one Screen can carry the next
     * one. For example, backendError(authScreens.enterPhone(), null) builds a backend error
     * fragment that is handed the enter-phone Screen as its return target.
     */
    override val errorScreens: ScreenList.ErrorScreens = object : ScreenList.ErrorScreens {
        // A null returnScreen is passed to the fragment factory unchanged; this method does not
        // replace it with a default.
        override fun networkError(returnScreen: Screen?): Screen {
            return Screen(NetworkErrorFragment.newInstance(returnScreen))
        }

        // The return and retry targets are separate arguments, so a caller can supply one, both or
        // neither, and each is forwarded in the same order.
        override fun backendError(returnScreen: Screen?, retryScreen: Screen?): Screen {
            return Screen(BackendErrorFragment.newInstance(returnScreen, retryScreen))
        }

        // Uses a different fragment class from backendError and takes no retry target, only an
        // optional return Screen.
        override fun backendErrorForResult(returnScreen: Screen?): Screen {
            return Screen(BackendErrorWithResultFragment.newInstance(returnScreen))
        }

        // Takes a back target rather than a return target; the nullable value is forwarded as is.
        override fun authorizationError(backScreen: Screen?): Screen {
            return Screen(AuthorizationErrorFragment.newInstance(backScreen))
        }

        override fun paymentRejected(backScreen: Screen?): Screen {
            return Screen(PaymentRejectedFragment.newInstance(backScreen))
        }

        // Takes no arguments, so the fragment receives no Screen to go to next, unlike
        // paymentRejected.
        override fun paymentRejectedTryAgain(): Screen {
            return Screen(PaymentRejectedTryAgainFragment.newInstance())
        }

        // Has the same argument shape as backendError but builds the SIM status error fragment.
        override fun simStatusError(returnScreen: Screen?, retryScreen: Screen?): Screen {
            return Screen(SimStatusErrorFragment.newInstance(returnScreen, retryScreen))
        }

        // Grouped with the error screens even though its fragment comes from the bank package; it
        // takes no arguments.
        override fun createCardError(): Screen {
            return Screen(ErrorCreatingCardFragment.newInstance())
        }

        override fun connectivityError(): Screen {
            return Screen(ConnectivityErrorFragment.newInstance())
        }
    }

    /**
     * Login and SIM activation destinations. Several of them fix a screen mode here, so callers
     * cannot choose it.
     */
    override val authScreens: ScreenList.AuthScreens = object : ScreenList.AuthScreens {
        // The isFromLogin flag is passed straight to the fragment, which receives the same value
        // the caller gave.
        override fun insertSim(isFromLogin: Boolean): Screen {
            return Screen(InsertSimActivationFragment.newInstance(isFromLogin))
        }

        override fun simActivationOtp(): Screen {
            return Screen(SimActivationOTPFragment.newInstance())
        }

        // fromSpendingGoal is forwarded as given; spendingGoal() below builds the screen that can
        // precede this one.
        override fun freePlanIsSetUp(fromSpendingGoal: Boolean): Screen {
            return Screen(FreePlanIsSetUpFragment.newInstance(fromSpendingGoal))
        }

        override fun spendingGoal(): Screen {
            return Screen(SpendingGoalFragment.newInstance())
        }

        override fun msisdnLoginDisabledError(): Screen {
            return Screen(MsisdnLoginDisabledFragment.newInstance())
        }

        // Always opens the new phone entry fragment in AUTHENTICATION mode; callers have no way to
        // choose another EnterPhoneScreenMode here.
        override fun enterPhone(): Screen {
            return Screen(EnterPhoneNewFragment.newInstance(EnterPhoneScreenMode.AUTHENTICATION))
        }

        // pinMode may be null while screenMode is required; both reach the fragment factory in the
        // same order they are received.
        override fun enterOTP(pinMode: PinMode?, screenMode: EnterOTPScreenMode): Screen {
            return Screen(EnterOTPFragment.newInstance(pinMode, screenMode))
        }

        override fun enterBirthday(): Screen {
            return Screen(EnterBirthdayAfterOtpFragment.newInstance())
        }

        override fun enterEmail(): Screen {
            return Screen(EnterEmailFragment.newInstance())
        }

        // Fixed to PhonePrefixScreenMode.AUTHENTICATION, the same way enterPhone fixes its mode.
        override fun phonePrefix(): Screen {
            return Screen(PhonePrefixFragment.newInstance(PhonePrefixScreenMode.AUTHENTICATION))
        }

        override fun bestDealOnboarding(): Screen {
            return Screen(BestDealOnboardingFragment.newInstance())
        }

        // The WaitingFor value selects what the shared waiting fragment waits for, so one fragment
        // class serves every waiting case.
        override fun waiting(waitingFor: WaitingFor): Screen {
            return Screen(WaitingFragment.newInstance(waitingFor))
        }

        override fun successfulDocsReview(): Screen {
            return Screen(SuccessfulDocsReviewFragment.newInstance())
        }

        override fun cardSimOffer(): Screen {
            return Screen(CardSimOfferFragment.newInstance())
        }
    }

    /**
     * Email confirmation steps. Most of them take isEditingState so that one set of fragments
     * serves both first-time confirmation and later editing.
     */
    override val emailConfirmation: ScreenList.EmailConfirmation = object : ScreenList.EmailConfirmation {

        // Each method in this group is written as an expression body, but it behaves like the
        // block-bodied methods above: one new fragment per call.
        override fun startEmailConfirmation(isEditingState: Boolean): Screen =
            Screen(StartEmailConfirmationFragment.newInstance(isEditingState))

        override fun emailCheck(isEditingState: Boolean): Screen =
            Screen(EmailCheckFragment.newInstance(isEditingState))

        // Besides the editing flag, passes currentEmail to the fragment as given; this method
        // applies no check to the string.
        override fun changeEmail(isEditingState: Boolean, currentEmail: String): Screen =
            Screen(ChangeEmailFragment.newInstance(isEditingState, currentEmail))

        override fun enterCode(isEditingState: Boolean): Screen =
            Screen(EnterCodeFragment.newInstance(isEditingState))

        override fun successfulVerification(isEditingState: Boolean): Screen =
            Screen(SuccessfulVerificationFragment.newInstance(isEditingState))

        // Takes no editing flag, unlike the earlier steps in this group.
        override fun emailVerificationDeeplink(): Screen =
            Screen(EmailVerificationDeeplinkFragment.newInstance())

        // Its fragment comes from the password flow package but is reached through this group.
        override fun emailIsNotVerified(): Screen =
            Screen(EmailIsNotVerifiedFragment.newInstance())
    }

    /**
     * MNP destinations. Request details travel as plain strings from the caller straight into the
     * fragment factories.
     */
    override val mnpScreens: ScreenList.MNPScreens = object : ScreenList.MNPScreens {
        // The method name is spelled as the ScreenList interface declares it, so renaming it here
        // alone would not compile.
        override fun mnpOnbarding(): Screen {
            return Screen(MNPOnboardingFragment.newInstance())
        }

        override fun fillIn(): Screen {
            return Screen(FillInFragment.newInstance())
        }

        // The selected item, the list it was picked from and the result code are forwarded
        // together, so the caller can tell which selection a returned result belongs to.
        override fun selector(selected: ISelectorItem, selectedFrom: List<ISelectorItem>, resultCode: Int): Screen {
            return Screen(MNPSelectorFragment.newInstance(selected, selectedFrom, resultCode))
        }

        // Argument order pac, msdin, newNumber must match the factory's parameter order, because
        // all three are Strings and the compiler cannot catch a swap.
        override fun requestSubmitted(pac: String, msdin: String, newNumber: String): Screen {
            return Screen(RequestSubmittedFragment.newInstance(pac, msdin, newNumber))
        }

        // Shares the four-string signature with the in-process and canceled variants; only the
        // fragment class differs. requestDate comes first in every one of them.
        override fun infoCompletedFragment(
            requestDate: String,
            pac: String,
            msdin: String,
            newNumber: String
        ): Screen {
            return Screen(
                InfoCompletedFragment.newInstance(
                    requestDate,
                    pac,
                    msdin,
                    newNumber
                )
            )
        }

        override fun infoInProcessFragment(
            requestDate: String,
            pac: String,
            msdin: String,
            newNumber: String
        ): Screen {
            return Screen(
                InfoInProcessFragment.newInstance(
                    requestDate,
                    pac,
                    msdin,
                    newNumber
                )
            )
        }

        override fun infoCanceledFragment(
            requestDate: String,
            pac: String,
            msdin: String,
            newNumber: String
        ): Screen {
            return Screen(
                InfoCanceledFragment.newInstance(
                    requestDate,
                    pac,
                    msdin,
                    newNumber
                )
            )
        }
    }

    /**
     * Chat destinations. Three of them open the same single-chat fragment and differ only in the
     * SingleChatMode they pass.
     */
    override val chatScreens: ScreenList.ChatScreens = object : ScreenList.ChatScreens {
        // infoForSupport is handed to the tabbed chat fragment unchanged.
        override fun chat(infoForSupport: String): Screen {
            return Screen(ChatFragment.newInstance(infoForSupport))
        }

        // Picks DEFAULT mode, whereas the next two methods pick ORDER_TRACKING and
        // RESTORE_PASSWORD for the same fragment class.
        override fun singleChat(): Screen {
            return Screen(SingleChatFragment.newInstance(SingleChatMode.DEFAULT))
        }

        override fun singleChatFromOrderTracking(): Screen {
            return Screen(SingleChatFragment.newInstance(SingleChatMode.ORDER_TRACKING))
        }

        override fun singleChatFromPasswordRestoring(): Screen {
            return Screen(SingleChatFragment.newInstance(SingleChatMode.RESTORE_PASSWORD))
        }
    }

    /**
     * The property is named documentsScreen but is typed as DocumentScreens.
     */
    override val documentsScreen: ScreenList.DocumentScreens = object : ScreenList.DocumentScreens {
        override fun legal(): Screen {
            return Screen(LegalFragment.newInstance())
        }

        // Both strings are forwarded as given; this method does not parse or fetch pdfUrl.
        override fun pdfViewer(title: String, pdfUrl: String): Screen {
            return Screen(PdfViewerFragment.newInstance(title, pdfUrl))
        }
    }

    /**
     * A shared value, like orderScreens, since it is not constructed here.
     */
    override val settingsScreens: ScreenList.SettingsScreens = ScreenListImplSettingsScreens
    /**
     * Constructed here, so each ScreenListImpl gets its own TelecomScreensImpl instance.
     */
    override val telecomScreens: ScreenList.TelecomScreens =
        TelecomScreensImpl()

    /**
     * Bundle change destinations, keyed on the TrafficPrice of the bundle being chosen.
     */
    override val changeBundleScreens: ScreenList.ChangeBundleScreens =
        object : ScreenList.ChangeBundleScreens {
            override fun changeBundleConfirmation(
                trafficPrice: TrafficPrice
            ): Screen {
                return Screen(
                    ChangeBundleConfirmationFragment.newInstance(
                        trafficPrice
                    )
                )
            }

            // The five values reach the fragment in the order they are declared here; the three
            // Booleans are adjacent, so swapping them would still compile.
            override fun notEnoughFunds(
                balance: BigDecimal,
                trafficPrice: TrafficPrice,
                isFreeTelecomEnabled: Boolean,
                isPayg: Boolean,
                isSwitchBundle: Boolean
            ): Screen {
                return Screen(
                    NotEnoughFundsFragment.newInstance(
                        balance,
                        trafficPrice,
                        isFreeTelecomEnabled,
                        isPayg,
                        isSwitchBundle
                    )
                )
            }

            // The ChangeBundleScreenMode is supplied by the caller rather than fixed here, unlike
            // the fixed modes in authScreens.
            override fun freeBundleConfirmation(
                freeBundleOffer: FreeBundleOffer,
                trafficPrice: TrafficPrice,
                mode: ChangeBundleScreenMode
            ): Screen {
                return Screen(
                    FreeBundleConfirmationFragment.newInstance(freeBundleOffer, trafficPrice, mode)
                )
            }
        }

    /**
     * A new ScreenListBankScreens is created for each ScreenListImpl, as with telecomScreens.
     */
    override val bankScreens: ScreenList.BankScreens =
        ScreenListBankScreens()

    /**
     * Referenced without a constructor call, so the same pin code value is shared by all
     * instances.
     */
    override val pinCode: ScreenList.PinCode =
        ScreenListImplPinCode
}
