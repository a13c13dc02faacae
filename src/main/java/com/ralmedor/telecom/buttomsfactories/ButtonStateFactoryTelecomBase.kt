package com.ralmedor.telecom.buttomsfactories

import com.ralmedor.analytics.Analytics
import com.ralmedor.bottomsheettelecom.bselement.Alert
import com.ralmedor.bottomsheettelecom.bselement.BSElement.Colors
import com.ralmedor.bottomsheettelecom.bselement.BSElement.RemainderId
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.bottomsheettelecom.bselement.NewOffer
import com.ralmedor.bottomsheettelecom.bselement.NewReminder
import com.ralmedor.bottomsheettelecom.bselement.Offer
import com.ralmedor.bottomsheettelecom.bselement.RegularNotification
import com.ralmedor.extensions.DateExtensions
import com.ralmedor.extensions.formatWithPattern
import com.ralmedor.models.CustomerSavedCard
import com.ralmedor.models.RecurringConfiguration
import com.ralmedor.models.reminder.Reminder
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.telecom.R

import org.threeten.bp.LocalDate

/**
 * Open base that builds bottom-sheet elements from drawable and string providers. Each property is
 * lazy, so building the factory reads no resources. A property resolves its icon and text on first
 * access, and the same instance is returned on every later read.
 */
open class ButtonStateFactoryTelecomBase constructor(
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider
) {
    /**
     * Created once per factory. Text and icon are taken from the providers at first read, so a
     * later change in what the providers return is not seen here.
     */
    protected val buttonTopUp by lazy {
        Button(
            type = RemainderId.BUTTON_TOP_UP,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_plus),
                text = stringProvider.getString(R.string.button_top_up)
            ),
            color = Colors.GREEN
        )
    }

    protected val switchBundle by lazy {
        Button(
            type = RemainderId.BUTTON_SWITCH_BUNDLE,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                text = stringProvider.getString(R.string.button_switch_bundle)
            ),
            color = Colors.GREEN
        )
    }

    protected val freeBundleRenewal by lazy {
        Button(
            type = RemainderId.BUTTON_FREE_BUNDLE_RENEWAL,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_free_bundle_renewal),
                text = stringProvider.getString(R.string.button_free_bundle_renewal)
            ),
            color = Colors.BLACK
        )
    }

    /**
     * Shares BUTTON_SWITCH_BUNDLE with switchBundle but shows the add-bundle label. The two differ
     * only in text.
     */
    protected val switchBundleTestBundle by lazy {
        Button(
            type = RemainderId.BUTTON_SWITCH_BUNDLE,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                text = stringProvider.getString(R.string.button_add_bundle)
            ),
            color = Colors.GREEN
        )
    }

    /**
     * Unlike addBundleOff, this greyed variant has its own type, separate from the green
     * switchBundle.
     */
    protected val switchBundleOff by lazy {
        Button(
            type = RemainderId.BUTTON_SWITCH_BUNDLE_OFF,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                text = stringProvider.getString(R.string.button_switch_bundle)
            ),
            color = Colors.GREY
        )
    }

    protected val addBundle by lazy {
        Button(
            type = RemainderId.BUTTON_ADD_BUNDLE,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                text = stringProvider.getString(R.string.button_add_bundle)
            ),
            color = Colors.GREEN
        )
    }

    /**
     * Same type as addBundle. Only the grey colour tells the two apart, so code that branches on
     * type alone handles both the same way.
     */
    protected val addBundleOff by lazy {
        Button(
            type = RemainderId.BUTTON_ADD_BUNDLE,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                text = stringProvider.getString(R.string.button_add_bundle)
            ),
            color = Colors.GREY
        )
    }

    /**
     * Has its own type and uses the add-funds label instead of the top-up label.
     */
    protected val buttonTopUpOff by lazy {
        Button(
            type = RemainderId.BUTTON_TOP_UP_OFF,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_plus),
                text = stringProvider.getString(R.string.button_add_funds)
            ),
            color = Colors.GREY
        )
    }

    protected val buttonPurchaseSim by lazy {
        Button(
            type = RemainderId.BUTTON_PURCHASE_SIM,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_plus),
                text = stringProvider.getString(R.string.button_purchase_sim)
            ),
            color = Colors.GREEN
        )
    }

    /**
     * Central buttons carry only a type, text and colour; they have no icon.
     */
    protected val centralButtonOrderSim by lazy {
        CentralButtonModel(
            type = RemainderId.BUTTON_ORDER_SIM,
            text = stringProvider.getString(R.string.button_order_sim),
            color = Colors.GREEN
        )
    }

    protected val centralButtonVerifyId by lazy {
        CentralButtonModel(
            type = RemainderId.BUTTON_VERIFY_ID,
            text = stringProvider.getString(R.string.button_verify_id),
            color = Colors.GREEN
        )
    }

    protected val centralButtonGetSim by lazy {
        CentralButtonModel(
            type = RemainderId.BUTTON_GET_SIM,
            text = stringProvider.getString(R.string.button_get_sim),
            color = Colors.GREEN
        )
    }

    /**
     * The analytics event is sent inside the lazy initializer, so it fires once per factory
     * instance, on the first read of this property, and not each time the button is shown.
     * Kotlin's default lazy is synchronized, so concurrent first reads still send it once.
     */
    protected val activateSim by lazy {
        Analytics.sendAmplitudeEvent("p_waiting_card")
        Button(
            type = RemainderId.BUTTON_ACTIVATE_SIM,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_keypad),
                text = stringProvider.getString(R.string.button_activate_sim)
            ),
            color = Colors.GREEN
        )
    }

    /**
     * Sends the same event name as activateSim. A factory that reads both properties sends it
     * twice, once from each initializer.
     */
    protected val activateSimOff by lazy {
        Analytics.sendAmplitudeEvent("p_waiting_card")
        Button(
            type = RemainderId.BUTTON_ACTIVATE_SIM_OFF,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_keypad),
                text = stringProvider.getString(R.string.button_activate_sim)
            ),
            color = Colors.GREY
        )
    }

    protected val usageHistory by lazy {
        Button(
            type = RemainderId.BUTTON_USAGE_HISTORY,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_usage_history),
                text = stringProvider.getString(R.string.button_usage_history)
            ),
            color = Colors.GREEN
        )
    }

    /**
     * This offer and recurrentCardNotSavedO have identical content and differ only in type.
     */
    protected val recurrentWithSavedCardO by lazy {
        Offer(
            type = RemainderId.OFFER_RECURRENT_WITH_SAVED_CARD,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_recurrent),
                text = stringProvider.getString(R.string.recurrent),
                showOnCurtain = false,
                showOnMain = true
            ),
            backgroundViewDrawable = null,
            showUnderLinedTextOnMain = true
        )
    }

    protected val recurrentCardNotSavedO by lazy {
        Offer(
            type = RemainderId.OFFER_RECURRENT_CARD_NOT_SAVED,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_recurrent),
                text = stringProvider.getString(R.string.recurrent),
                showOnCurtain = false,
                showOnMain = true
            ),
            backgroundViewDrawable = null,
            showUnderLinedTextOnMain = true
        )
    }

    protected val trafficExpireR by lazy {
        RegularNotification(
            type = RemainderId.REGULAR_TRAFFIC_EXPIRE,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                text = stringProvider.getString(R.string.notification_data_remaining)
            ),
            showOnMain = true
        )
    }

    /**
     * Alerts here are built with showOnMain = false, except portingCanceledA and testAlert, which
     * are shown on main.
     */
    protected val trafficExpiredA by lazy {
        Alert(
            type = RemainderId.ALERT_DATA_EXPIRED,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                text = stringProvider.getString(R.string.notification_larger_bundle)
            ),
            showOnMain = false
        )
    }

    protected val wellComeO by lazy {
        Offer(
            type = RemainderId.OFFER_WELCOME,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_logo_reminder),
                text = stringProvider.getString(R.string.notification_welcome_trial_seven_days)
            ),
            backgroundViewDrawable = null
        )
    }

    protected val flexibleBundleO by lazy {
        Offer(
            type = RemainderId.OFFER_FLEXIBLE,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                text = stringProvider.getString(R.string.notification_flexible_bundle)
            ),
            backgroundViewDrawable = null
        )
    }

    protected val enjoyRalmeDorO by lazy {
        Offer(
            type = RemainderId.ENJOY_TO_THE_MOON,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_logo_reminder),
                text = stringProvider.getString(R.string.notification_enjoy_to_the_moon)
            ),
            backgroundViewDrawable = null,
            showUnderLinedTextOnMain = true
        )
    }

    /**
     * Shown on both the curtain and main, while the other offers that set the flags keep
     * showOnCurtain false.
     */
    protected val trustPilotOffer by lazy {
        Offer(
            type = RemainderId.OFFER_TRUST_PILOT,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_logo_reminder),
                text = stringProvider.getString(R.string.notification_leave_trustilot_review),
                showOnCurtain = true,
                showOnMain = true

            ),
            backgroundViewDrawable = null,
            showUnderLinedTextOnMain = true
        )
    }

    protected val simBlockedA by lazy {
        Alert(
            type = RemainderId.ALERT_SIM_BLOCKED,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_sim_card),
                text = stringProvider.getString(R.string.notification_sim_blocked)
            ),
            showOnMain = false
        )
    }

    protected val paymentProcessingA by lazy {
        Alert(
            type = RemainderId.ALERT_PAYMENT_PROCESSING,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_clock),
                text = stringProvider.getString(R.string.notification_processing_payment_warning)
            ),
            showOnMain = false
        )
    }

    protected val orderErrorA by lazy {
        Alert(
            type = RemainderId.ALERT_ORDER_ERROR,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_warning_reminder),
                text = stringProvider.getString(R.string.notification_order_error)
            ),
            showOnMain = false
        )
    }

    protected val payGoA by lazy {
        Alert(
            type = RemainderId.ALERT_PAYGO,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_clock),
                text = stringProvider.getString(R.string.notification_pay_as_you_go)
            ),
            showOnMain = false
        )
    }

    /**
     * Uses a full-width mode and a background drawable; the other offers here pass null for the
     * background.
     */
    protected val referYouFriendO by lazy {
        Offer(
            type = RemainderId.OFFER_REFER_FRIEND,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_friends),
                text = stringProvider.getString(R.string.refer_a_friend_and_get_amazon),
                mode = Mode.FULL_WIDTH,
                showOnCurtain = false,
                showOnMain = true
            ),
            backgroundViewDrawable = drawableProvider.getDrawable(R.drawable.ic_refer_friend)
        )
    }

    protected val trialDataLeftA by lazy {
        Alert(
            type = RemainderId.ALERT_TRIAL_DATA_LEFT,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                text = stringProvider.getString(R.string.notification_trial_data_left)
            ),
            showOnMain = false
        )
    }

    protected val trialBundleExpiredA by lazy {
        Alert(
            type = RemainderId.ALERT_TRIAL_BUNDLE_EXPIRED,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                text = stringProvider.getString(R.string.notification_trial_bundle)
            ),
            showOnMain = false
        )
    }

    protected val noInternetA by lazy {
        Alert(
            type = RemainderId.ALERT_NO_INTERNET,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                text = stringProvider.getString(R.string.notification_no_internet)
            ),
            showOnMain = false
        )
    }

    /**
     * These transfer elements read their resources through the bottomsheettelecom R class rather
     * than this module's R, so the names must exist in that module.
     */
    protected val transferCompletedR by lazy {
        RegularNotification(
            type = RemainderId.REGULAR_TRANSFER_COMPLETED,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(com.ralmedor.bottomsheettelecom.R.drawable.ic_number_transfer),
                text = stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.notification_transfer_completed),
                showOnCurtain = false,
                showOnMain = true
            ),
            showOnMain = true,
            bsTextColor = Colors.BLUE
        )
    }

    protected val transferInProcessR by lazy {
        RegularNotification(
            type = RemainderId.REGULAR_TRANSFER_IN_PROCESS,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(com.ralmedor.bottomsheettelecom.R.drawable.ic_number_transfer),
                text = stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.notification_transfer_in_process),
                showOnCurtain = false,
                showOnMain = true
            ),
            showOnMain = true
        )
    }

    /**
     * The resource text goes through String.format with no arguments. A "%%" in it becomes "%",
     * and any specifier that needs an argument would throw when this property is first read.
     */
    protected val portingCanceledA by lazy {
        Alert(
            type = RemainderId.ALERT_PORTING_CANCELED,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(com.ralmedor.bottomsheettelecom.R.drawable.ic_number_transfer),
                text = java.lang.String.format(stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.notification_porting_canceled)),
                showOnCurtain = false,
                showOnMain = true
            ),
            showOnMain = true
        )
    }

    protected val transferPhoneO by lazy {
        Offer(
            type = RemainderId.OFFER_TRANSFER_PHONE,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(com.ralmedor.bottomsheettelecom.R.drawable.ic_number_transfer),
                text = stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.transfer_phone),
                mode = Mode.FULL_WIDTH,
                showOnCurtain = false,
                showOnMain = true
            ),
            backgroundViewDrawable = null,
            showUnderLinedTextOnMain = true
        )
    }

    /**
     * The text is a literal, not a string resource, so the string provider does not supply it.
     */
    protected val testAlert by lazy {
        Alert(
            type = RemainderId.ALERT_TEST,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                text = "This test alert!"
            ),
            showOnMain = true
        )
    }
    protected val buttonAddData by lazy {
        Button(
            type = RemainderId.BUTTON_ADD_DATA,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_add_data),
                text = stringProvider.getString(R.string.button_add_data)
            ),
            color = Colors.GREEN
        )
    }

    protected val buttonNumberTransfer by lazy {
        Button(
            type = RemainderId.BUTTON_TRANSFER_NUMBER_ACTION,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_number_transfer),
                text = stringProvider.getString(R.string.button_number_transfer)
            ),
            color = Colors.GREEN
        )
    }
    protected val buttonTransferInProcess by lazy {
        Button(
            type = RemainderId.BUTTON_TRANSFER_NUMBER_IN_PROGRESS,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_number_transfer),
                text = stringProvider.getString(R.string.button_transfer_number_in_progress)
            ),
            color = Colors.GREY
        )
    }

    protected val buttonTransferDeclined by lazy {
        Button(
            type = RemainderId.BUTTON_TRANSFER_NUMBER_DECLINED,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_number_transfer),
                text = stringProvider.getString(R.string.button_transfer_number_declined)
            ),
            color = Colors.RED
        )
    }

    protected val buttonPortInBonusRemainder by lazy {
        Offer(
            type = RemainderId.OFFER_PORT_IN_BONUS,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_number_transfer),
                text = stringProvider.getString(R.string.offer_port_in_bonus),
                mode = Mode.FULL_WIDTH
            ),
            backgroundViewDrawable = null,
            showUnderLinedTextOnMain = true
        )
    }

    /**
     * Public, unlike the other elements, so code outside the subclasses can read it. It is the
     * only NewOffer here.
     */
    val offerRenewYourBundle by lazy {
        NewOffer(
            type = RemainderId.OFFER_RENEW_YOUR_BUNDLE,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_logo_reminder),
                text = stringProvider.getString(R.string.reminder_renew_your_bundle),
                mode = Mode.FULL_WIDTH,
                showOnCurtain = true,
                showOnMain = true
            ),
            backgroundViewDrawable = null,
            showUnderLinedTextOnMain = true
        )
    }

    /**
     * The type carries reminder.id, so each reminder gets its own id. Only an exact 1 in
     * placeTelecomCurtain or placeTelecomMain turns placement on; 0, 2 or any other value turns it
     * off. The reminder itself is kept as the tag, and the optional extra data is passed through
     * unchanged.
     */
    protected fun addDynamicReminders(reminder: Reminder, additionalData: String? = null) = NewReminder(
        type = RemainderId.NEW_REMINDER(reminder.id),
        bseModel = BSEmodel(
            // Icon resource picked by the reminder's icon id; unknown ids get no icon
            icon = when (reminder.iconId) {
                "bundle" -> R.drawable.ic_clock
                "status" -> R.drawable.ic_share_black
                "reminder" -> R.drawable.ic_alert
                "port_in" -> R.drawable.ic_number_transfer
                "sim" -> R.drawable.ic_sim_card
                "data" -> R.drawable.ic_earth
                "logo" -> R.drawable.ic_logo_reminder
                "close" -> R.drawable.ic_close
                "error" -> R.drawable.ic_warning_reminder
                else -> null
            }?.let { drawableProvider.getDrawable(it) },
            text = reminder.parameterizedText,
            showOnCurtain = reminder.placeTelecomCurtain == 1,
            showOnMain = reminder.placeTelecomMain == 1,
            tag = reminder,
            additionalData = additionalData
        ),
        reminder = reminder
    )

    /**
     * The day count reaches the string resource as text, so no number formatting or plural form is
     * applied: 1 gives "1".
     */
    protected fun bundleExpirenceR(days: Long) = RegularNotification(
        type = RemainderId.REGULAR_BUNDLE_EXPIRE,
        bseModel = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_clock),
            text = stringProvider.getString(R.string.regular_notification_bundle_expiry,days.toString())
        ),
        showOnMain = true
    )

    /**
     * getString substitutes the date, and String.format then runs over the result with no
     * arguments, so a literal "%" in the text would be read as a specifier. The pattern gives the
     * day without padding and the full month name, for example "5 of March". The 10GB and 80GB
     * versions differ only in their type.
     */
    protected fun promoBundleTrafficExpire10GB(data: LocalDate) = RegularNotification(
        type = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB,
        bseModel = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            text = java.lang.String.format(
                stringProvider.getString(R.string.notification_promo_expire, data.formatWithPattern("d 'of' MMMM"))
            )
        ),
        showOnMain = true
    )

    protected fun promoBundleTrafficExpire80GB(data: LocalDate) = RegularNotification(
        type = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_80GB,
        bseModel = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            text = java.lang.String.format(
                stringProvider.getString(R.string.notification_promo_expire, data.formatWithPattern("d 'of' MMMM"))
            )
        ),
        showOnMain = true
    )

    protected fun promoBundleTrafficExpire10GB_8GBP(bundleRenewingDate: LocalDate) = RegularNotification(
        type = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_8GBP,
        bseModel = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            text = java.lang.String.format(
                stringProvider.getString(R.string.notification_promo_expire, bundleRenewingDate.formatWithPattern("d 'of' MMMM"))
            )
        ),
        showOnMain = true
    )

    /**
     * The word after the count is English only: 1 gives "1 day", while 0, 3 or a negative count
     * all give "days". The auto top-up flag only selects which string resource is used. Both
     * overloads named promoBundleTrafficExpire10GB_8GBP share one type.
     */
    protected fun promoBundleTrafficExpire10GB_8GBP(daysBeforeExpire: Long,isAutoTopUpEnabled: Boolean) = RegularNotification(
        type = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_8GBP,
        bseModel = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            text =java.lang.String.format(
                stringProvider.getString(
                    if (isAutoTopUpEnabled) R.string.notification_promo_expired_will_be_charged else R.string.notification_promo_expired_please_top_op,
                    daysBeforeExpire.toString(),
                    if (daysBeforeExpire == 1L) "day" else "days"
                )
            )
        ),
        showOnMain = true
    )

    /**
     * Uses the same day/days rule as the 8GBP variant, but always uses the top-up text, whatever
     * the auto top-up state.
     */
    protected fun promoBundleTrafficExpire10GB_10GBP(daysBeforeExpire: Long) = RegularNotification(
        type = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_10GBP,
        bseModel = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            text = java.lang.String.format(
                stringProvider.getString(
                    R.string.notification_promo_expired_please_top_op,
                    daysBeforeExpire.toString(),
                    if (daysBeforeExpire == 1L) "day" else "days"
                )
            )
        ),
        showOnMain = true
    )

    /**
     * Unlike the Long overload of the same name, this overload uses the OUT_OF_DATA type, so
     * handlers keyed on type treat the two differently.
     */
    protected fun promoBundleTrafficExpire10GB_10GBP(bundleRenewingDate: LocalDate)  = RegularNotification(
            type = RemainderId.REGULAR_PROMO_OUT_OF_DATA_10GB_10GBP,
            bseModel = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                text = java.lang.String.format(
                    stringProvider.getString(R.string.notification_data_remaining_bundle_will_renew, bundleRenewingDate.formatWithPattern("d 'of' MMMM"))
                )
            ),
            showOnMain = true
        )

    protected fun promoTrafficExpiredA(data: LocalDate) = Alert(
        type = RemainderId.ALERT_PROMO_DATA_EXPIRED,
        bseModel = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            text = java.lang.String.format(
                stringProvider.getString(R.string.notification_promo_expired, data.formatWithPattern("d 'of' MMMM"))
            )
        ),
        showOnMain = false
    )

    /************************************** Recurring  ***************************************/
    protected fun buttonAutoTopUp(recurringConfiguration: RecurringConfiguration?, customerSavedCard: CustomerSavedCard?) = Button(
        type = when {
            // A non-null configuration wins over a saved card, so with both present the type is
            // the status button. The status text gets the payment and the day before paymentDate
            // in ddMMyyyy, so a payment on the 10th shows the 9th. If paymentDate is null, null is
            // passed as that format argument.
            recurringConfiguration != null -> RemainderId.BUTTON_AUTO_TOP_UP_STATUS
            // Reached only without a recurring configuration. A saved card changes the type, but
            // the text stays the action text and the colour stays green, the same as with no card.
            customerSavedCard != null -> RemainderId.BUTTON_AUTO_TOP_UP_WITH_SAVED_CARD
            else -> RemainderId.BUTTON_AUTO_TOP_UP_CARD_NOT_SAVED
        },
        bseModel = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_recurrent),
            text = if (recurringConfiguration == null) stringProvider.getString(R.string.button_auto_top_up_action_text)
            else stringProvider.getString(
                R.string.button_auto_top_up_status_text,
                recurringConfiguration.payment,
                recurringConfiguration.paymentDate?.minusDays(1)?.formatWithPattern(DateExtensions.ddMMyyyy)
            )
        ),
        color = if (recurringConfiguration == null) Colors.GREEN else Colors.GREY
    )
}
