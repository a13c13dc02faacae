/*
 * Builds the ready-to-show elements of the telecom bottom sheet and main screen: action buttons,
 * central buttons, offers, alerts and regular notifications, each tagged with a RemainderId. Fixed
 * elements are lazy properties that look up their icon and text through the two injected providers
 * on first read, then return that same instance. Elements whose text depends on a date, a day
 * count, a Reminder or the auto top-up state are built fresh by functions on every call. The class
 * is open and nearly all members are protected, so only subclasses can read them;
 * offerRenewYourBundle is the one public element.
 */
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
 * Holds no mutable state of its own; the two providers are its only dependencies and are used only
 * inside the lazy initializers and the builder functions.
 */
open class ButtonStateFactoryTelecomBase constructor(
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider
) {
    /**
     * Kotlin lazy runs this initializer once per factory instance, on first read, so the drawable
     * and string lookups happen then rather than at construction, and later reads return the same
     * Button object. The same holds for every lazy element below.
     */
    protected val buttonTopUp by lazy {
        Button(
            remainderId = RemainderId.BUTTON_TOP_UP,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_plus),
                description = stringProvider.getString(R.string.button_top_up)
            ),
            colorButton = Colors.GREEN
        )
    }

    /**
     * Green switch-bundle button; switchBundleOff below is its grey counterpart, with its own
     * BUTTON_SWITCH_BUNDLE_OFF id and the same icon and text.
     */
    protected val switchBundle by lazy {
        Button(
            remainderId = RemainderId.BUTTON_SWITCH_BUNDLE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                description = stringProvider.getString(R.string.button_switch_bundle)
            ),
            colorButton = Colors.GREEN
        )
    }

    protected val freeBundleRenewal by lazy {
        Button(
            remainderId = RemainderId.BUTTON_FREE_BUNDLE_RENEWAL,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_free_bundle_renewal),
                description = stringProvider.getString(R.string.button_free_bundle_renewal)
            ),
            colorButton = Colors.BLACK
        )
    }

    /**
     * Shares the BUTTON_SWITCH_BUNDLE remainder id and colour with switchBundle and differs from
     * it only in showing the add-bundle text.
     */
    protected val switchBundleTestBundle by lazy {
        Button(
            remainderId = RemainderId.BUTTON_SWITCH_BUNDLE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                description = stringProvider.getString(R.string.button_add_bundle)
            ),
            colorButton = Colors.GREEN
        )
    }

    protected val switchBundleOff by lazy {
        Button(
            remainderId = RemainderId.BUTTON_SWITCH_BUNDLE_OFF,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                description = stringProvider.getString(R.string.button_switch_bundle)
            ),
            colorButton = Colors.GREY
        )
    }

    /**
     * Green add-bundle button that reuses the switch-bundle icon.
     */
    protected val addBundle by lazy {
        Button(
            remainderId = RemainderId.BUTTON_ADD_BUNDLE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                description = stringProvider.getString(R.string.button_add_bundle)
            ),
            colorButton = Colors.GREEN
        )
    }

    /**
     * Same remainder id, icon and text as addBundle, so only the grey colour tells the two apart;
     * switchBundleOff, buttonTopUpOff and activateSimOff instead carry their own ..._OFF ids.
     */
    protected val addBundleOff by lazy {
        Button(
            remainderId = RemainderId.BUTTON_ADD_BUNDLE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_switch_bundle),
                description = stringProvider.getString(R.string.button_add_bundle)
            ),
            colorButton = Colors.GREY
        )
    }

    /**
     * Grey counterpart of buttonTopUp with its own id, showing the add-funds text instead of the
     * top-up text.
     */
    protected val buttonTopUpOff by lazy {
        Button(
            remainderId = RemainderId.BUTTON_TOP_UP_OFF,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_plus),
                description = stringProvider.getString(R.string.button_add_funds)
            ),
            colorButton = Colors.GREY
        )
    }

    protected val buttonPurchaseSim by lazy {
        Button(
            remainderId = RemainderId.BUTTON_PURCHASE_SIM,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_plus),
                description = stringProvider.getString(R.string.button_purchase_sim)
            ),
            colorButton = Colors.GREEN
        )
    }

    /**
     * Central buttons are CentralButtonModel values that carry only an id, a text and a colour,
     * with no icon, so their initializers use only the string provider.
     */
    protected val centralButtonOrderSim by lazy {
        CentralButtonModel(
            remainderId = RemainderId.BUTTON_ORDER_SIM,
            text = stringProvider.getString(R.string.button_order_sim),
            buttonColor = Colors.GREEN
        )
    }

    protected val centralButtonVerifyId by lazy {
        CentralButtonModel(
            remainderId = RemainderId.BUTTON_VERIFY_ID,
            text = stringProvider.getString(R.string.button_verify_id),
            buttonColor = Colors.GREEN
        )
    }

    protected val centralButtonGetSim by lazy {
        CentralButtonModel(
            remainderId = RemainderId.BUTTON_GET_SIM,
            text = stringProvider.getString(R.string.button_get_sim),
            buttonColor = Colors.GREEN
        )
    }

    /**
     * The analytics event is sent inside the lazy initializer, so it fires only on the first read
     * of this property per factory instance, not each time the button is shown.
     */
    protected val activateSim by lazy {
        Analytics.sendAmplitudeEvent("p_waiting_card")
        Button(
            remainderId = RemainderId.BUTTON_ACTIVATE_SIM,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_keypad),
                description = stringProvider.getString(R.string.button_activate_sim)
            ),
            colorButton = Colors.GREEN
        )
    }

    /**
     * Sends the same event name as activateSim; each property has its own lazy holder, so reading
     * both on one instance sends the event twice.
     */
    protected val activateSimOff by lazy {
        Analytics.sendAmplitudeEvent("p_waiting_card")
        Button(
            remainderId = RemainderId.BUTTON_ACTIVATE_SIM_OFF,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_keypad),
                description = stringProvider.getString(R.string.button_activate_sim)
            ),
            colorButton = Colors.GREY
        )
    }

    protected val usageHistory by lazy {
        Button(
            remainderId = RemainderId.BUTTON_USAGE_HISTORY,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_usage_history),
                description = stringProvider.getString(R.string.button_usage_history)
            ),
            colorButton = Colors.GREEN
        )
    }

    /**
     * Both recurrent offers share icon and text and are flagged for the big reminder area but not
     * the bottom sheet; they differ only in remainder id, one for a saved card and one for no
     * saved card.
     */
    protected val recurrentWithSavedCardO by lazy {
        Offer(
            remainderId = RemainderId.OFFER_RECURRENT_WITH_SAVED_CARD,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_recurrent),
                description = stringProvider.getString(R.string.recurrent),
                canShowInBottomSheet = false,
                canShowInBigRemainder = true
            ),
            iconBig = null,
            isCloseble = true
        )
    }

    protected val recurrentCardNotSavedO by lazy {
        Offer(
            remainderId = RemainderId.OFFER_RECURRENT_CARD_NOT_SAVED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_recurrent),
                description = stringProvider.getString(R.string.recurrent),
                canShowInBottomSheet = false,
                canShowInBigRemainder = true
            ),
            iconBig = null,
            isCloseble = true
        )
    }

    /**
     * Closable regular notification, whereas trafficExpiredA below is a non-closable alert with
     * the same icon.
     */
    protected val trafficExpireR by lazy {
        RegularNotification(
            remainderId = RemainderId.REGULAR_TRAFFIC_EXPIRE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                description = stringProvider.getString(R.string.notification_data_remaining)
            ),
            isCloseble = true
        )
    }

    protected val trafficExpiredA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_DATA_EXPIRED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                description = stringProvider.getString(R.string.notification_larger_bundle)
            ),
            isCloseble = false
        )
    }

    /**
     * Leaves isCloseble and the two placement flags to the Offer defaults, as flexibleBundleO
     * below does too.
     */
    protected val wellComeO by lazy {
        Offer(
            remainderId = RemainderId.OFFER_WELCOME,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_logo_reminder),
                description = stringProvider.getString(R.string.notification_welcome_trial_seven_days)
            ),
            iconBig = null
        )
    }

    protected val flexibleBundleO by lazy {
        Offer(
            remainderId = RemainderId.OFFER_FLEXIBLE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                description = stringProvider.getString(R.string.notification_flexible_bundle)
            ),
            iconBig = null
        )
    }

    /**
     * Closable offer with the logo icon; unlike wellComeO it sets isCloseble explicitly.
     */
    protected val enjoyRalmeDorO by lazy {
        Offer(
            remainderId = RemainderId.ENJOY_TO_THE_MOON,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_logo_reminder),
                description = stringProvider.getString(R.string.notification_enjoy_to_the_moon)
            ),
            iconBig = null,
            isCloseble = true
        )
    }

    /**
     * Sets both placement flags to true, while every other Offer here that sets them allows only
     * the big reminder area.
     */
    protected val trustPilotOffer by lazy {
        Offer(
            remainderId = RemainderId.OFFER_TRUST_PILOT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_logo_reminder),
                description = stringProvider.getString(R.string.notification_leave_trustilot_review),
                canShowInBottomSheet = true,
                canShowInBigRemainder = true

            ),
            iconBig = null,
            isCloseble = true
        )
    }

    /**
     * Like most alerts here it cannot be closed; only portingCanceledA and testAlert are closable.
     */
    protected val simBlockedA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_SIM_BLOCKED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_sim_card),
                description = stringProvider.getString(R.string.notification_sim_blocked)
            ),
            isCloseble = false
        )
    }

    /**
     * The payment-processing and pay-as-you-go alerts share the clock icon and differ only in id
     * and text.
     */
    protected val paymentProcessingA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_PAYMENT_PROCESSING,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_clock),
                description = stringProvider.getString(R.string.notification_processing_payment_warning)
            ),
            isCloseble = false
        )
    }

    protected val orderErrorA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_ORDER_ERROR,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_warning_reminder),
                description = stringProvider.getString(R.string.notification_order_error)
            ),
            isCloseble = false
        )
    }

    protected val payGoA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_PAYGO,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_clock),
                description = stringProvider.getString(R.string.notification_pay_as_you_go)
            ),
            isCloseble = false
        )
    }

    /**
     * The only element here that supplies a separate big icon as well as the regular one; it opens
     * in full-width mode and appears only in the big reminder area.
     */
    protected val referYouFriendO by lazy {
        Offer(
            remainderId = RemainderId.OFFER_REFER_FRIEND,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_friends),
                description = stringProvider.getString(R.string.refer_a_friend_and_get_amazon),
                defaultMode = Mode.FULL_WIDTH,
                canShowInBottomSheet = false,
                canShowInBigRemainder = true
            ),
            iconBig = drawableProvider.getDrawable(R.drawable.ic_refer_friend)
        )
    }

    /**
     * The trial alerts share the earth icon and differ only in id and text; neither can be closed.
     */
    protected val trialDataLeftA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_TRIAL_DATA_LEFT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                description = stringProvider.getString(R.string.notification_trial_data_left)
            ),
            isCloseble = false
        )
    }

    protected val trialBundleExpiredA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_TRIAL_BUNDLE_EXPIRED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                description = stringProvider.getString(R.string.notification_trial_bundle)
            ),
            isCloseble = false
        )
    }

    protected val noInternetA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_NO_INTERNET,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                description = stringProvider.getString(R.string.notification_no_internet)
            ),
            isCloseble = false
        )
    }

    /**
     * The transfer elements take their icon and text from the bottomsheettelecom module's R rather
     * than this module's R. This notification is the only element here that overrides the colour,
     * setting it to blue.
     */
    protected val transferCompletedR by lazy {
        RegularNotification(
            remainderId = RemainderId.REGULAR_TRANSFER_COMPLETED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(com.ralmedor.bottomsheettelecom.R.drawable.ic_number_transfer),
                description = stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.notification_transfer_completed),
                canShowInBottomSheet = false,
                canShowInBigRemainder = true
            ),
            isCloseble = true,
            color = Colors.BLUE
        )
    }

    /**
     * Same icon, placement and closability as transferCompletedR, but keeps the default colour and
     * uses its own in-process id.
     */
    protected val transferInProcessR by lazy {
        RegularNotification(
            remainderId = RemainderId.REGULAR_TRANSFER_IN_PROCESS,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(com.ralmedor.bottomsheettelecom.R.drawable.ic_number_transfer),
                description = stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.notification_transfer_in_process),
                canShowInBottomSheet = false,
                canShowInBigRemainder = true
            ),
            isCloseble = true
        )
    }

    /**
     * A closable alert, unlike the other alerts with real content, shown only in the big reminder
     * area.
     */
    protected val portingCanceledA by lazy {
        Alert(
            remainderId = RemainderId.ALERT_PORTING_CANCELED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(com.ralmedor.bottomsheettelecom.R.drawable.ic_number_transfer),
                description = java.lang.String.format(stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.notification_porting_canceled)),
                canShowInBottomSheet = false,
                canShowInBigRemainder = true
            ),
            isCloseble = true
        )
    }

    /**
     * Full-width, closable offer shown only in the big reminder area.
     */
    protected val transferPhoneO by lazy {
        Offer(
            remainderId = RemainderId.OFFER_TRANSFER_PHONE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(com.ralmedor.bottomsheettelecom.R.drawable.ic_number_transfer),
                description = stringProvider.getString(com.ralmedor.bottomsheettelecom.R.string.transfer_phone),
                defaultMode = Mode.FULL_WIDTH,
                canShowInBottomSheet = false,
                canShowInBigRemainder = true
            ),
            iconBig = null,
            isCloseble = true
        )
    }

    /**
     * Its text is a literal rather than a string resource, so it does not go through the string
     * provider.
     */
    protected val testAlert by lazy {
        Alert(
            remainderId = RemainderId.ALERT_TEST,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                description = "This test alert!"
            ),
            isCloseble = true
        )
    }
    /**
     * Green add-data button with its own icon and id.
     */
    protected val buttonAddData by lazy {
        Button(
            remainderId = RemainderId.BUTTON_ADD_DATA,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_add_data),
                description = stringProvider.getString(R.string.button_add_data)
            ),
            colorButton = Colors.GREEN
        )
    }

    /**
     * Green action state of the number transfer button; the two buttons below are its in-progress
     * and declined states.
     */
    protected val buttonNumberTransfer by lazy {
        Button(
            remainderId = RemainderId.BUTTON_TRANSFER_NUMBER_ACTION,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_number_transfer),
                description = stringProvider.getString(R.string.button_number_transfer)
            ),
            colorButton = Colors.GREEN
        )
    }
    /**
     * Grey in-progress state of the number transfer, with its own remainder id.
     */
    protected val buttonTransferInProcess by lazy {
        Button(
            remainderId = RemainderId.BUTTON_TRANSFER_NUMBER_IN_PROGRESS,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_number_transfer),
                description = stringProvider.getString(R.string.button_transfer_number_in_progress)
            ),
            colorButton = Colors.GREY
        )
    }

    /**
     * Red declined state of the number transfer; the only element here that uses red.
     */
    protected val buttonTransferDeclined by lazy {
        Button(
            remainderId = RemainderId.BUTTON_TRANSFER_NUMBER_DECLINED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_number_transfer),
                description = stringProvider.getString(R.string.button_transfer_number_declined)
            ),
            colorButton = Colors.RED
        )
    }

    /**
     * Builds an Offer rather than a Button: a full-width, closable port-in bonus offer.
     */
    protected val buttonPortInBonusRemainder by lazy {
        Offer(
            remainderId = RemainderId.OFFER_PORT_IN_BONUS,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_number_transfer),
                description = stringProvider.getString(R.string.offer_port_in_bonus),
                defaultMode = Mode.FULL_WIDTH
            ),
            iconBig = null,
            isCloseble = true
        )
    }

    /**
     * Public, unlike the other elements, and built as a NewOffer, whose closable flag is named
     * isClosable rather than isCloseble. It is allowed in both the bottom sheet and the big
     * reminder area.
     */
    val offerRenewYourBundle by lazy {
        NewOffer(
            remainderId = RemainderId.OFFER_RENEW_YOUR_BUNDLE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_logo_reminder),
                description = stringProvider.getString(R.string.reminder_renew_your_bundle),
                defaultMode = Mode.FULL_WIDTH,
                canShowInBottomSheet = true,
                canShowInBigRemainder = true
            ),
            iconBig = null,
            isClosable = true
        )
    }

    /**
     * Wraps a Reminder: the remainder id is built from the reminder's id, the text comes from its
     * parameterized text, and the reminder is passed both to the model and to NewReminder. Each
     * placement flag is true only when the matching field equals exactly 1, so 0 or any other
     * value hides the element there; placeTelecomCurtain = 1 with placeTelecomMain = 0 gives a
     * bottom-sheet-only element. Each call builds a new object, and additionalData stays null
     * unless the caller passes it.
     */
    protected fun dynamicReminder(reminder: Reminder, additionalData: String? = null) = NewReminder(
        remainderId = RemainderId.NEW_REMINDER(reminder.id),
        model = BSEmodel(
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
            description = reminder.getParameterizedText(),
            canShowInBottomSheet = reminder.placeTelecomCurtain == 1,
            canShowInBigRemainder = reminder.placeTelecomMain == 1,
            reminder = reminder,
            additionalData = additionalData
        ),
        reminder = reminder
    )

    /**
     * Builds a new notification on each call, passing the day count as a string argument to the
     * expiry text, so days = 3 passes "3".
     */
    protected fun bundleExpirenceR(days: Long) = RegularNotification(
        remainderId = RemainderId.REGULAR_BUNDLE_EXPIRE,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_clock),
            description = stringProvider.getString(R.string.regular_notification_bundle_expiry,days.toString())
        ),
        isCloseble = true
    )

    /**
     * Formats the date with the pattern d 'of' MMMM, so, read as a date-time pattern, the 5th of
     * July gives "5 of July". promoBundleTrafficExpire80GB below is the same apart from its
     * remainder id.
     */
    protected fun promoBundleTrafficExpire10GB(date: LocalDate) = RegularNotification(
        remainderId = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            description = java.lang.String.format(
                stringProvider.getString(R.string.notification_promo_expire, date.formatWithPattern("d 'of' MMMM"))
            )
        ),
        isCloseble = true
    )

    protected fun promoBundleTrafficExpire80GB(date: LocalDate) = RegularNotification(
        remainderId = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_80GB,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            description = java.lang.String.format(
                stringProvider.getString(R.string.notification_promo_expire, date.formatWithPattern("d 'of' MMMM"))
            )
        ),
        isCloseble = true
    )

    /**
     * Date overload of the 10GB_8GBP notification; the day-count overload below uses the same
     * remainder id but different text.
     */
    protected fun promoBundleTrafficExpire10GB_8GBP(bundleRenewingDate: LocalDate) = RegularNotification(
        remainderId = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_8GBP,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            description = java.lang.String.format(
                stringProvider.getString(R.string.notification_promo_expire, bundleRenewingDate.formatWithPattern("d 'of' MMMM"))
            )
        ),
        isCloseble = true
    )

    /**
     * Uses the will-be-charged text when auto top-up is on and the please-top-up text otherwise,
     * passing the count and a hard-coded singular or plural word: 1 gives "1" and "day", while 0
     * or 4 gives "0" or "4" and "days".
     */
    protected fun promoBundleTrafficExpire10GB_8GBP(daysBeforeExpire: Long,isAutoTopUpEnabled: Boolean) = RegularNotification(
        remainderId = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_8GBP,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            description =java.lang.String.format(
                stringProvider.getString(
                    if (isAutoTopUpEnabled) R.string.notification_promo_expired_will_be_charged else R.string.notification_promo_expired_please_top_op,
                    daysBeforeExpire.toString(),
                    if (daysBeforeExpire == 1L) "day" else "days"
                )
            )
        ),
        isCloseble = true
    )

    /**
     * Always uses the please-top-up text, with the same day or days choice as the overload above.
     */
    protected fun promoBundleTrafficExpire10GB_10GBP(daysBeforeExpire: Long) = RegularNotification(
        remainderId = RemainderId.REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_10GBP,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            description = java.lang.String.format(
                stringProvider.getString(
                    R.string.notification_promo_expired_please_top_op,
                    daysBeforeExpire.toString(),
                    if (daysBeforeExpire == 1L) "day" else "days"
                )
            )
        ),
        isCloseble = true
    )

    /**
     * Unlike the day-count overload, this one uses the REGULAR_PROMO_OUT_OF_DATA_10GB_10GBP id and
     * the will-renew text with the formatted renewal date.
     */
    protected fun promoBundleTrafficExpire10GB_10GBP(bundleRenewingDate: LocalDate)  = RegularNotification(
            remainderId = RemainderId.REGULAR_PROMO_OUT_OF_DATA_10GB_10GBP,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_earth),
                description = java.lang.String.format(
                    stringProvider.getString(R.string.notification_data_remaining_bundle_will_renew, bundleRenewingDate.formatWithPattern("d 'of' MMMM"))
                )
            ),
            isCloseble = true
        )

    /**
     * Non-closable alert form of the promo expiry messages, with the date formatted the same way
     * as in the notifications above.
     */
    protected fun promoTrafficExpiredA(date: LocalDate) = Alert(
        remainderId = RemainderId.ALERT_PROMO_DATA_EXPIRED,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_earth),
            description = java.lang.String.format(
                stringProvider.getString(R.string.notification_promo_expired, date.formatWithPattern("d 'of' MMMM"))
            )
        ),
        isCloseble = false
    )

    /************************************** Recurring  ***************************************/
    protected fun buttonAutoTopUp(recurringConfiguration: RecurringConfiguration?, customerSavedCard: CustomerSavedCard?) = Button(
        remainderId = when {
            // Order matters: an existing recurring configuration wins even when a card is also
            // saved, so a customer with both gets the status id. The saved card is checked only
            // when there is no configuration, and with neither, the card-not-saved id is used.
            recurringConfiguration != null -> RemainderId.BUTTON_AUTO_TOP_UP_STATUS
            // With a configuration, the text shows its payment and the day before its payment date
            // in the ddMMyyyy pattern, so a payment date on the 10th shows the 9th, and the button
            // turns grey. Without one, the button is green and shows the plain action text. The
            // null check on the parameter lets the else branch read it as non-null.
            customerSavedCard != null -> RemainderId.BUTTON_AUTO_TOP_UP_WITH_SAVED_CARD
            else -> RemainderId.BUTTON_AUTO_TOP_UP_CARD_NOT_SAVED
        },
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_recurrent),
            description = if (recurringConfiguration == null) stringProvider.getString(R.string.button_auto_top_up_action_text)
            else stringProvider.getString(
                R.string.button_auto_top_up_status_text,
                recurringConfiguration.payment.toString(),
                recurringConfiguration.paymentDate?.minusDays(1)?.formatWithPattern(DateExtensions.ddMMyyyy).toString()
            )
        ),
        colorButton = if (recurringConfiguration == null) Colors.GREEN else Colors.GREY
    )
}
