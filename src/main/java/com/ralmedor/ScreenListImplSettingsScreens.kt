/*
 * Supplies the settings-module destinations of ScreenList.SettingsScreens: notifications, saved
 * card and auto top-up, personal details, email OTP, login-number change, PIN and password
 * security, and free bundle renewal. Each method wraps a fragment from its newInstance factory in
 * a Screen and forwards any arguments unchanged, so the object keeps no state and needs no call
 * order. A few entries reuse fragments from the login and bank modules and fix them to a set
 * screen-mode constant. That choice of mode is the only value decided here rather than by the
 * caller.
 */
package com.ralmedor

import android.text.SpannedString

import com.ralmedor.bank.password_flow.enter_password.EnterPasswordFragment
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.enums.DeleteCardState
import com.ralmedor.enums.EnterPasswordScreenMode
import com.ralmedor.enums.EnterPhoneScreenMode
import com.ralmedor.enums.FinancesRecurringState
import com.ralmedor.enums.PhonePrefixScreenMode
import com.ralmedor.login.enter_phone_new.EnterPhoneNewFragment
import com.ralmedor.login.phone_prefix.PhonePrefixFragment
import com.ralmedor.models.TrafficPrice
import com.ralmedor.models.dzing.DzingCards
import com.ralmedor.models.sealeds.EditPersonalInfoState
import com.ralmedor.settings.card.auto_top_up_card_added_success_fragment.AutoTopUpCardAddedSuccessFragment
import com.ralmedor.settings.card.auto_top_up_changed_fragment.AutoTopUpChangedFragment
import com.ralmedor.settings.card.auto_top_up_disabled.AutoTopUpDisabledFragment
import com.ralmedor.settings.card.auto_top_up_enabled_fragment.AutoTopUpEnabledFragment
import com.ralmedor.settings.card.auto_top_up_fragment.AutoTopUpFragment
import com.ralmedor.settings.card.card_removed_fragment.CardRemovedFragment
import com.ralmedor.settings.card.card_settings_fragment.CardSettingsFragment
import com.ralmedor.settings.card.delete_card_confirmation_fragment.DeleteCardConfirmationFragment
import com.ralmedor.settings.card.delete_card_finances.DeleteCardFinancesFragment
import com.ralmedor.settings.card.disable_auto_top_up_fragment.DisableAutoTopUpFragment
import com.ralmedor.settings.card.enter_auto_top_up_fragment.EnterAutoTopUpFragment
import com.ralmedor.settings.card.finance_auto_top_up_cancel.FinanceAutoTopUpCancelFragment
import com.ralmedor.settings.card.setup_auto_top_up_fragment.SetupAutoTopUpFragment
import com.ralmedor.settings.card.successful_delete_card.SuccessfulDeleteCardFragment
import com.ralmedor.settings.card.successful_finance_auto_top_up_cancel.SuccessfulFinanceAutoTopUpCancelFragment
import com.ralmedor.settings.edit_personal_info.EditPersonalInfoFragment
import com.ralmedor.settings.email_notifications.EmailNotificationsFragment
import com.ralmedor.settings.email_otp.EmailOTPFragment
import com.ralmedor.settings.enter_email_otp.EnterEmailOTPFragment
import com.ralmedor.settings.finance.FinanceFragment
import com.ralmedor.settings.free_bundle_renewal.disable.FreeBundleRenewalDisableFragment
import com.ralmedor.settings.free_bundle_renewal.enable.FreeBundleRenewalOptOutSuccessFragment
import com.ralmedor.settings.free_bundle_renewal.free_bundle_is_set_up.FreeBundleIsSetUpFragment
import com.ralmedor.settings.login_number.LoginNumberFragment
import com.ralmedor.settings.login_number_changed_success.LoginNumberChangedSuccessFragment
import com.ralmedor.settings.notifications_fragment.NotificationsFragment
import com.ralmedor.settings.personal_settings.PersonalSettingsFragment
import com.ralmedor.settings.pin_and_password_settings.PinAndPasswordSecurityFragment
import com.ralmedor.settings.privacy_and_security.PrivacyAndSecurityFragment
import com.ralmedor.settings.settings_fragment.SettingsFragment
import com.ralmedor.settings.sms_notifications.SmsNotificationsFragment
import com.ralmedor.settings.subscription.SubscriptionFragment
import com.ralmedor.settings.successful_update_details.SuccessfulUpdateDetailsFragment
import com.ralmedor.settings.update_details_via_support.UpdateDetailsViaSupportFragment

import org.threeten.bp.LocalDate

/**
 * Объект [ScreenListImplSettingsScreens] предоставляет доступ к логическим экранам модуля settings.
 * Содержит функции для инициализации фрагментов.
 */
object ScreenListImplSettingsScreens : ScreenList.SettingsScreens {
    override fun settings() = Screen(SettingsFragment.newInstance())
    override fun notifications() = Screen(NotificationsFragment.newInstance())
    override fun emailNotifications() = Screen(EmailNotificationsFragment.newInstance())
    override fun smsNotifications() = Screen(SmsNotificationsFragment.newInstance())
    /**
     * The DeleteCardState chosen by the caller is the only input to the confirmation screen; it is
     * passed through with no default.
     */
    override fun deleteCardConfirmation(deleteCardState: DeleteCardState) =
        Screen(DeleteCardConfirmationFragment.newInstance(deleteCardState))

    override fun disableAutoTopUp() = Screen(DisableAutoTopUpFragment.newInstance())
    override fun cardRemoved() = Screen(CardRemovedFragment.newInstance())
    override fun cardSettings() = Screen(CardSettingsFragment.newInstance())
    override fun autoTopUp() = Screen(AutoTopUpFragment.newInstance())
    /**
     * The amount is a String, not a number, so whatever text the caller builds reaches the
     * fragment unparsed. The date is a threetenbp LocalDate, which carries no time or zone.
     */
    override fun autoTopUpChanged(
        amount: String,
        date: LocalDate
    ): Screen = Screen(AutoTopUpChangedFragment.newInstance(amount, date))


    /**
     * Here trafficPrice is nullable, so callers may open this screen without a price and the
     * fragment then receives null. autoTopUpCardAddedSuccess below, by contrast, requires a
     * non-null TrafficPrice.
     */
    override fun autoTopUpEnabled(
        amount: String,
        date: LocalDate,
        trafficPrice: TrafficPrice?
    ): Screen = Screen(AutoTopUpEnabledFragment.newInstance(amount, date, trafficPrice))


    override fun autoTopUpDisabled() = Screen(AutoTopUpDisabledFragment.newInstance())
    override fun setupAutoTopUp() = Screen(SetupAutoTopUpFragment.newInstance())
    override fun autoTopUpCardAddedSuccess(trafficPrice: TrafficPrice) =
        Screen(AutoTopUpCardAddedSuccessFragment.newInstance(trafficPrice))

    override fun enterAutoTopUpFragment() = Screen(EnterAutoTopUpFragment.newInstance())
    override fun privacyAndSecurity() = Screen(PrivacyAndSecurityFragment.newInstance())
    /**
     * Although it is named changePhoneNumber, this opens LoginNumberFragment, not a phone-entry
     * fragment; the phone entry for the number change is enterPhone below.
     */
    override fun changePhoneNumber(): Screen = Screen(LoginNumberFragment.newInstance())
    override fun subscription(): Screen = Screen(SubscriptionFragment.newInstance())
    override fun personalSettings(): Screen = Screen(PersonalSettingsFragment.newInstance())
    override fun finance(): Screen = Screen(FinanceFragment.newInstance())
    override fun updateDetailsViaSupport(): Screen = Screen(UpdateDetailsViaSupportFragment.newInstance())
    /**
     * The EditPersonalInfoState from the sealeds package is forwarded unchanged as the fragment's
     * only argument.
     */
    override fun editPersonalInfo(editPersonalInfoState: EditPersonalInfoState): Screen =
        Screen(EditPersonalInfoFragment.newInstance(editPersonalInfoState))

    /**
     * Takes a SpannedString rather than a String, so the caller can pass a styled title with its
     * spans already applied.
     */
    override fun successfulUpdateDetails(title: SpannedString) =
        Screen(SuccessfulUpdateDetailsFragment.newInstance(title))

    override fun pinAndPasswordSecurityFragment(): Screen = Screen(PinAndPasswordSecurityFragment.newInstance())
    /**
     * Passes both the recurring-payment state and the saved card object, so the fragment receives
     * the card itself rather than an identifier.
     */
    override fun deleteCardFinances(state: FinancesRecurringState, savedCard: DzingCards.Card) =
        Screen(DeleteCardFinancesFragment.newInstance(state, savedCard))

    override fun successfulDeleteCard(): Screen = Screen(SuccessfulDeleteCardFragment.newInstance())
    /**
     * Only the id string reaches the cancel fragment, unlike deleteCardFinances, which passes the
     * whole card.
     */
    override fun financeAutoTopUpCancel(id: String) = Screen(FinanceAutoTopUpCancelFragment.newInstance(id))
    override fun successfulFinanceAutoTopUpCancel() =
        Screen(SuccessfulFinanceAutoTopUpCancelFragment.newInstance())

    override fun emailOTP() = Screen(EmailOTPFragment.newInstance())
    override fun enterEmailOTP() = Screen(EnterEmailOTPFragment.newInstance())

    /**
     * Reuses the bank password fragment with its mode fixed to
     * CHANGE_LOGIN_NUMBER_ADDITIONAL_SECURITY, so this entry cannot open it in any other mode.
     */
    override fun enterPassword(): Screen =
        Screen(EnterPasswordFragment.newInstance(EnterPasswordScreenMode.CHANGE_LOGIN_NUMBER_ADDITIONAL_SECURITY))

    /**
     * Both enterPhone and phonePrefix fix CHANGING_NUMBER on fragments from the login module, so
     * through these entries those fragments always open in that mode.
     */
    override fun enterPhone(): Screen = Screen(EnterPhoneNewFragment.newInstance(EnterPhoneScreenMode.CHANGING_NUMBER))
    override fun phonePrefix(): Screen = Screen(PhonePrefixFragment.newInstance(PhonePrefixScreenMode.CHANGING_NUMBER))
    override fun successLoginNumber(): Screen = Screen(LoginNumberChangedSuccessFragment.newInstance())
    /**
     * The two free-bundle renewal entries come from different packages, disable and enable, and
     * take no arguments, so this call gives their fragments no renewal data.
     */
    override fun freeBundleRenewalDisableFragment(): Screen =
        Screen(FreeBundleRenewalDisableFragment.newInstance())

    override fun freeBundleRenewalOptOutSuccessFragment(): Screen =
        Screen(FreeBundleRenewalOptOutSuccessFragment.newInstance())


    override fun freeBundleIsSetUpFragment(): Screen = Screen(FreeBundleIsSetUpFragment.newInstance())
}
