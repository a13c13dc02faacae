/*
 * Builds the display models for bottom sheet elements, such as buttons, an offer, notifications,
 * alerts, server-driven reminders and recent-payment shortcuts, for subclasses to assemble into
 * sheets. Each fixed element is a lazy property whose drawable and text are resolved through the
 * two providers on first read and then reused for the life of the factory instance. Elements that
 * depend on runtime data (a reminder, a tier, a payment, a limit, a card) are built fresh by
 * protected functions on every call. Subclasses choose which elements to show, for example by
 * mapping a customer tier to one of three limit buttons.
 */
package com.ralmedor.bottomsheetbank

import com.ralmedor.bottomsheettelecom.bselement.Alert
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.bottomsheettelecom.bselement.NewReminder
import com.ralmedor.bottomsheettelecom.bselement.Offer
import com.ralmedor.bottomsheettelecom.bselement.RecentPay
import com.ralmedor.bottomsheettelecom.bselement.RegularNotification
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.extensions.toBigDecimalFromFormattedString
import com.ralmedor.models.CardInfo
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.customer_info.Characteristics
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.reminder.Reminder
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider
import java.math.BigDecimal

/**
 * Open base whose members are all protected, so only subclasses can read the prebuilt elements or
 * call the builders; the constructor providers are the only source of icons and labels.
 */
open class BottomSheetModelFactoryBase(
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider
) {

    /**
     * Like every property below, this uses Kotlin's default synchronized lazy, so the providers
     * are called once on first access and later reads return the same Button instance.
     */
    protected val buttonSend: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_SEND,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_arrow_send),
                description = stringProvider.getString(R.string.button_send),
            ),
            colorButton = BSElement.Colors.BLACK
        )
    }

    /**
     * Shares the send arrow icon and black color with buttonSend; only the remainder id and the
     * label tell the two apart.
     */
    protected val buttonPayments: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_PAYMENTS,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_arrow_send),
                description = stringProvider.getString(R.string.button_payments),
            ),
            colorButton = BSElement.Colors.BLACK
        )
    }

    /**
     * Green buttons in this class are the top-up, exchange and three limit buttons.
     */
    protected val buttonTopUp: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_TOP_UP,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_plus),
                description = stringProvider.getString(R.string.button_add_funds),
            ),
            colorButton = BSElement.Colors.GREEN
        )
    }

    protected val buttonExchange: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_EXCHANGE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_button_exchange),
                description = stringProvider.getString(R.string.button_exchange),
            ),
            colorButton = BSElement.Colors.GREEN
        )
    }

    /**
     * This and the next two buttons share the ic_limits icon and green color; getLimitButton picks
     * one of the three from the customer tier.
     */
    protected val buttonIdVerification: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_ID_VERIFICATION,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_limits),
                description = stringProvider.getString(R.string.button_id_verification),
            ),
            colorButton = BSElement.Colors.GREEN
        )
    }

    protected val buttonLimitUpgrade: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_LIMIT_UPGRADE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_limits),
                description = stringProvider.getString(R.string.button_limit_upgrade),
            ),
            colorButton = BSElement.Colors.GREEN
        )
    }

    protected val buttonLimitStatus: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_LIMIT_STATUS,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_limits),
                description = stringProvider.getString(R.string.button_limit_status),
            ),
            colorButton = BSElement.Colors.GREEN
        )
    }

    /**
     * The only grey button; it reuses the same drawable as regularScheduledEmptyPayments.
     */
    protected val buttonScheduledTransaction: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_SCHEDULED_TRANSACTIONS,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_button_scheldule_transactions),
                description = stringProvider.getString(R.string.button_scheduled_transactions),
            ),
            colorButton = BSElement.Colors.GREY
        )
    }

    protected val buttonGetFreeSim: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_GET_FREE_SIM,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_sim_card),
                description = stringProvider.getString(R.string.button_get_free_sim),
            ),
            colorButton = BSElement.Colors.BLACK
        )
    }

    /**
     * Full-width offer that carries a second, larger drawable in iconBig besides the small model
     * icon.
     */
    protected val offerReferYouFriend: Offer by lazy {
        Offer(
            remainderId = BSElement.RemainderId.OFFER_REFER_FRIEND,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_friends),
                description = stringProvider.getString(R.string.refer_a_friend_and_get_amazon),
                defaultMode = Mode.FULL_WIDTH
            ),
            iconBig = drawableProvider.getDrawable(R.drawable.ic_refer_friend)
        )
    }

    /**
     * This, buttonSendToIndividualAccount and buttonNewPayment all reuse the send arrow icon and
     * black color, and differ only in id and label.
     */
    protected val buttonSendToTMMContact: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_SEND_TO_TTM_CONTACT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_arrow_send),
                description = stringProvider.getString(R.string.button_send_to_ttmm),
            ),
            colorButton = BSElement.Colors.BLACK
        )
    }

    protected val buttonSendToIndividualAccount: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_SEND_TO_INDIVIDUAL_ACCOUNT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_arrow_send),
                description = stringProvider.getString(R.string.button_send_to_individual_account),
            ),
            colorButton = BSElement.Colors.BLACK
        )
    }

    protected val buttonNewPayment: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_NEW_PAYMENT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_arrow_send),
                description = stringProvider.getString(R.string.button_new_payment),
            ),
            colorButton = BSElement.Colors.BLACK
        )
    }

    /**
     * Set as not closable, unlike the tier 3 success and set PIN notifications, which pass
     * isCloseble = true.
     */
    protected val regularScheduledEmptyPayments: RegularNotification by lazy {
        RegularNotification(
            remainderId = BSElement.RemainderId.REGULAR_PAYMENT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_button_scheldule_transactions),
                description = stringProvider.getString(R.string.regular_notification_no_scheduled),
                defaultMode = Mode.FULL_WIDTH
            ),
            isCloseble = false
        )
    }

    /**
     * Freeze and unfreeze share the same icon and red color; a subclass is expected to show
     * whichever matches the account state.
     */
    protected val buttonFreezeThisAccount: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_FREEZE_THIS_ACCOUNT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_button_freeze_card),
                description = stringProvider.getString(R.string.button_freeze_this_account),
            ),
            colorButton = BSElement.Colors.RED
        )
    }

    protected val buttonUnfreezeThisAccount: Button by lazy {
        Button(
            remainderId = BSElement.RemainderId.BUTTON_UNFREEZE_THIS_ACCOUNT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_button_freeze_card),
                description = stringProvider.getString(R.string.button_unfreeze_this_account),
            ),
            colorButton = BSElement.Colors.RED
        )
    }

    /**
     * Every Alert in this class passes false as its third, positional argument and uses the
     * ic_share icon in full-width mode.
     */
    protected val tier3UpgradeInvalidDocuments: Alert by lazy {
        Alert(
            remainderId = BSElement.RemainderId.TIER_3_INVALID_DOCUMENT_TYPE,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_share),
                description = stringProvider.getString(R.string.tier_3_invalid_document_type),
                defaultMode = Mode.FULL_WIDTH
            ),
            false
        )
    }

    protected val tier3UpgradePoorQualityOfDocument: Alert by lazy {
        Alert(
            remainderId = BSElement.RemainderId.TIER_3_POOR_QUALITY_OF_DOCUMENT,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_share),
                description = stringProvider.getString(R.string.tier_3_poor_quality_of_document),
                defaultMode = Mode.FULL_WIDTH
            ),
            false
        )
    }

    protected val tier3Declined: Alert by lazy {
        Alert(
            remainderId = BSElement.RemainderId.TIER_3_DECLINED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_share),
                description = stringProvider.getString(R.string.tier_3_declined),
                defaultMode = Mode.FULL_WIDTH
            ),
            false
        )
    }

    /**
     * Shares the TIER_3_UPGRADED_SUCCESSFULLY id with tier3UpgradedSuccessfuly(limit); this
     * property reads the string without a format argument, while the function fills in a limit.
     */
    protected val tier3UpgradedSuccessfully: RegularNotification by lazy {
        RegularNotification(
            remainderId = BSElement.RemainderId.TIER_3_UPGRADED_SUCCESSFULLY,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_share_black),
                description = stringProvider.getString(R.string.tier_3_upgraded_successfully),
                defaultMode = Mode.FULL_WIDTH
            ),
            isCloseble = true
        )
    }

    protected val tier2LimitExceeded: Alert by lazy {
        Alert(
            remainderId = BSElement.RemainderId.TIER_2_LIMIT_EXCEEDED,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_share),
                description = stringProvider.getString(R.string.tier_2_limit_exceeded),
                defaultMode = Mode.FULL_WIDTH
            ),
            false
        )
    }

    protected val tierUpgradeError: Alert by lazy {
        Alert(
            remainderId = BSElement.RemainderId.TIER_UPGRADE_ERROR,
            model = BSEmodel(
                icon = drawableProvider.getDrawable(R.drawable.ic_share),
                description = stringProvider.getString(R.string.tier_upgrade_error),
                defaultMode = Mode.FULL_WIDTH
            ),
            false
        )
    }

    /**
     * Builds a new element per call, with an id wrapping reminder.id so each reminder gets a
     * separate remainder id. Any iconId outside the listed keys yields null, so no drawable is
     * fetched and the model has no icon. Each show flag is true only when its field equals exactly
     * 1, so 0 or 2 both hide the reminder there. additionalData is passed through unchanged and is
     * null when omitted.
     */
    protected fun dynamicReminder(reminder: Reminder, additionalData: String? = null) = NewReminder(
        remainderId = BSElement.RemainderId.NEW_REMINDER(reminder.id),
        model = BSEmodel(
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
            canShowInBottomSheet = reminder.placeFinanceCurtain == 1,
            canShowInBigRemainder = reminder.placeFinanceMain == 1,
            reminder = reminder,
            additionalData = additionalData
        ),
        reminder = reminder
    )

    /**
     * Maps TIER_1 to ID verification, TIER_2 to limit upgrade and TIER_3 to limit status; any
     * other tier returns null, so the result type is nullable and callers must handle a missing
     * button.
     */
    protected fun getLimitButton(tier: Characteristics.Tier) = when (tier) {
        Characteristics.Tier.TIER_1 -> {
            this.buttonIdVerification
        }

        Characteristics.Tier.TIER_2 -> {
            buttonLimitUpgrade
        }

        Characteristics.Tier.TIER_3 -> {
            buttonLimitStatus
        }

        else -> null
    }

    /**
     * Builds a shortcut for a recent payment; id falls back to -1 when the caller omits it, and
     * only the name text and the frozen flag vary the shown element.
     */
    protected fun buttonRecentPay(
        value: CurrencyAmount,
        name: String,
        id: Int = -1,
        type: DzingPaymentsInit.Type,
        beneficiaryType: BeneficiaryType,
        isRecentFrozen: Boolean
    ): RecentPay {
        // Shows the amount when it is non-zero, otherwise a "send"/"pay" label depending on the payment kind
        fun getNameToRecent(
            amount: CurrencyAmount,
            shortName: String,
            type: DzingPaymentsInit.Type,
            beneficiaryType: BeneficiaryType
        ): String {
            // Drops the first character of the formatted amount before parsing, so only the
            // remainder is read as a number; for example, if formatWithSymbol gave "£12.50",
            // "12.50" is parsed.
            val amountText = amount.formatWithSymbol().substring(1)
            val value = amountText.toBigDecimalFromFormattedString()
            // A null parse result also differs from 0, so unparsable text takes the amount branch.
            // In the next condition && binds tighter than ||, so "send to" is used for a bank
            // transfer to an individual or for any internal payment, and "pay to" for all else.
            return if (value?.compareTo(BigDecimal.ZERO) != 0) {
                "${amount.formatWithSymbol()} to\n$shortName"
            } else if (type == DzingPaymentsInit.Type.BANK_TRANSFER && beneficiaryType == BeneficiaryType.INDIVIDUAL ||
                type == DzingPaymentsInit.Type.INTERNAL
            ) {
                "send to\n$shortName"
            } else {
                "pay to\n$shortName"
            }
        }

        // The frozen flag changes only the remainder id; the text and model are the same either
        // way.
        val recentId = if (isRecentFrozen) BSElement.RemainderId.RECENT_PAY_FROZEN else BSElement.RemainderId.RECENT_PAY
        // Names longer than 11 characters are cut to 10 plus "...", so "ABCDEFGHIJKL" (12) becomes
        // "ABCDEFGHIJ..." while an 11-character name is kept whole.
        val shortName = if (name.length > 11) "${name.take(10)}..." else name
        // For example, a non-zero amount formatted as "£12.50" gives "£12.50 to\nABCDEFGHIJ...",
        // and a zero internal payment gives "send to\nABCDEFGHIJ...".
        val recentName = getNameToRecent(value, shortName, type, beneficiaryType)
        // The model has no image and an empty title. The visible text travels in name, and
        // the caller's id travels in id.
        return RecentPay(
            remainderId = recentId,
            model = BSEmodel(icon = null, description = ""),
            name = recentName,
            id = id
        )
    }

    /**
     * Unlike the lazy tier3UpgradedSuccessfully, this returns a new closable notification on each
     * call, with limit passed as the format argument of the same string resource.
     */
    protected fun tier3UpgradedSuccessfuly(limit: String) = RegularNotification(
        remainderId = BSElement.RemainderId.TIER_3_UPGRADED_SUCCESSFULLY,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_share_black),
            description = stringProvider.getString(R.string.tier_3_upgraded_successfully, limit),
            defaultMode = Mode.FULL_WIDTH
        ),
        isCloseble = true
    )

    /**
     * Fills the string with the last four characters of maskedPan; a shorter value is used whole
     * by takeLast. No defaultMode is given, so the model keeps its default, and the color is grey.
     */
    protected fun setPinNotification(cardInfo: CardInfo) = RegularNotification(
        remainderId = BSElement.RemainderId.SET_PIN,
        model = BSEmodel(
            icon = drawableProvider.getDrawable(R.drawable.ic_share_black),
            description = stringProvider.getString(R.string.regular_notification_set_pin, cardInfo.maskedPan.takeLast(4)),
        ),
        isCloseble = true,
        color = BSElement.Colors.GREY
    )
}
