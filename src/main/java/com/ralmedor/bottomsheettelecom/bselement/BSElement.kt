/*
 * Defines the contract for one element of a list: a fixed category (ItemType), a fixed identity
 * (RemainderId), a changeable Mode, and a BSEmodel that holds the default Mode. Implementers
 * supply these values. The one behavior given here, resetMode, reads the model's defaultMode and
 * writes it back into mode. The model must therefore be ready before resetMode runs. RemainderId
 * is a closed hierarchy of identifiers, and all but one of them carry no data.
 */
package com.ralmedor.bottomsheettelecom.bselement

interface BSElement {

    /**
     * Nested in the interface, so code outside it refers to these as BSElement.Colors.
     */
    enum class Colors { GREEN, BLACK, RED, GREY, RECENT, FROZEN_RECENT, ALERT_BACK_GROUND, BLUE }
    /**
     * Read-only. It gives the broad kind of element, while remainderId says which specific element
     * it is.
     */
    val itemType: ItemType
    /**
     * Read-only identity. The singleton subtypes compare by reference, while NEW_REMINDER compares
     * by its id.
     */
    val remainderId: RemainderId
    /**
     * This is the only mutable property in the contract, so an element's state changes only
     * through mode.
     */
    var mode: Mode

    /**
     * This supplies the defaultMode that resetMode restores.
     */
    val model: BSEmodel

    /**
     * Default implementation that implementers may override. It reads model.defaultMode on each
     * call, so a model whose default has changed is seen at reset time.
     */
    fun resetMode() {
        mode = model.defaultMode
    }
    /**
     * Nine constants whose ordinals follow declaration order, BUTTON being 0 and REMINDER being 8.
     * Reordering them changes ordinal and compareTo results.
     */
    enum class ItemType {
        BUTTON,
        ADD_DATA_BUTTON,
        ALERT,
        REGULAR_NOTIFICATION,
        OFFER,
        RECENT_PAY,
        REGULAR_PAYMENT,
        SPACE,
        REMINDER

    }

    /**
     * Sealed, so a when over RemainderId can be exhaustive with no else branch. Adding a subtype
     * makes each such exhaustive when fail to compile until it covers the new case.
     */
    sealed class RemainderId {

        object BUTTON_TOP_UP : RemainderId()
        object BUTTON_FREE_BUNDLE_RENEWAL : RemainderId()
        object BUTTON_SWITCH_BUNDLE : RemainderId()
        object BUTTON_ADD_BUNDLE : RemainderId()
        object BUTTON_TOP_UP_OFF : RemainderId()
        object BUTTON_SWITCH_BUNDLE_OFF : RemainderId()
        object BUTTON_ORDER_SIM : RemainderId()
        object BUTTON_VERIFY_ID : RemainderId()
        object BUTTON_GET_SIM : RemainderId()
        object BUTTON_PURCHASE_SIM : RemainderId()
        object BUTTON_ACTIVATE_SIM : RemainderId()
        object BUTTON_ACTIVATE_SIM_OFF : RemainderId()

        object BUTTON_ADD_DATA : RemainderId()
        object BUTTON_ADD_DATA_ITEM : RemainderId()

        object BUTTON_AUTO_TOP_UP_CARD_NOT_SAVED : RemainderId()
        object BUTTON_AUTO_TOP_UP_WITH_SAVED_CARD : RemainderId()
        object BUTTON_AUTO_TOP_UP_STATUS : RemainderId()

        object BUTTON_REFER_FRIEND : RemainderId()

        object BUTTON_TRANSFER_NUMBER_ACTION : RemainderId()
        object BUTTON_TRANSFER_NUMBER_IN_PROGRESS : RemainderId()
        object BUTTON_TRANSFER_NUMBER_DECLINED : RemainderId()

        object BUTTON_USAGE_HISTORY : RemainderId()

        object OFFER_PORT_IN_BONUS : RemainderId()
        object REGULAR_BUNDLE_EXPIRE : RemainderId()
        object REGULAR_TRAFFIC_EXPIRE : RemainderId()
        object REGULAR_PROMO_TRAFFIC_EXPIRE_10GB : RemainderId()
        object REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_8GBP : RemainderId()
        object REGULAR_PROMO_TRAFFIC_EXPIRE_10GB_10GBP : RemainderId()
        object REGULAR_PROMO_OUT_OF_DATA_10GB_10GBP : RemainderId()
        object REGULAR_PROMO_TRAFFIC_EXPIRE_80GB : RemainderId()
        object REGULAR_TRANSFER_IN_PROCESS : RemainderId()
        object REGULAR_TRANSFER_COMPLETED : RemainderId()
        object OFFER_RECURRENT_WITH_SAVED_CARD : RemainderId()
        object OFFER_RECURRENT_CARD_NOT_SAVED : RemainderId()
        object BUTTON_SEND : RemainderId()
        object BUTTON_PAYMENTS : RemainderId()
        object BUTTON_EXCHANGE: RemainderId()

        object BUTTON_ID_VERIFICATION: RemainderId()
        object BUTTON_LIMIT_UPGRADE: RemainderId()
        object BUTTON_LIMIT_STATUS: RemainderId()
        object BUTTON_SCHEDULED_TRANSACTIONS : RemainderId()
        object BUTTON_GET_FREE_SIM : RemainderId()
        object BUTTON_FREEZE_THIS_ACCOUNT : RemainderId()
        object BUTTON_UNFREEZE_THIS_ACCOUNT: RemainderId()
        object BUTTON_SEND_TO_TTM_CONTACT: RemainderId()
        object BUTTON_SEND_TO_INDIVIDUAL_ACCOUNT: RemainderId()
        object BUTTON_NEW_PAYMENT: RemainderId()

        /**
         * No rule here ties a prefix such as ALERT_ to ItemType.ALERT. Which ItemType goes with
         * which RemainderId is left to implementers.
         */
        object ALERT_NO_INTERNET : RemainderId()
        object ALERT_DATA_EXPIRED : RemainderId()
        object ALERT_PROMO_DATA_EXPIRED : RemainderId()
        object ALERT_SIM_BLOCKED : RemainderId()
        object ALERT_PAYMENT_PROCESSING : RemainderId()
        object ALERT_ORDER_ERROR : RemainderId()
        object ALERT_PAYGO : RemainderId()
        object ALERT_TRIAL_DATA_LEFT : RemainderId()
        object ALERT_TRIAL_BUNDLE_EXPIRED : RemainderId()
        object ALERT_PORTING_CANCELED : RemainderId()

        object OFFER_REFER_FRIEND: RemainderId()
        object OFFER_WELCOME: RemainderId()
        object OFFER_FLEXIBLE: RemainderId()
        object OFFER_TRANSFER_PHONE: RemainderId()
        object OFFER_TRUST_PILOT : RemainderId()
        object OFFER_RENEW_YOUR_BUNDLE : RemainderId()
        object ENJOY_TO_THE_MOON: RemainderId()

        object REGULAR_NOTIFICATION_SCEDULED_TRANSACTION: RemainderId()

        object VIEW_CHANGE_PIN : RemainderId()
        object SET_PIN : RemainderId()
        object CARD_SECURITY_SETTINGS : RemainderId()
        object CARD_LIMITS : RemainderId()
        object FREEZE_CARD : RemainderId()
        object UNFREEZE_CARD : RemainderId()
        object UNBLOCK_PIN_CVV : RemainderId()
        object LOST_AND_STOLEN : RemainderId()
        object CLOSE_CARD : RemainderId()
        object CARD_TRANSACTIONS : RemainderId()
        object UNBLOCK_CVV: RemainderId()
        /**
         * This is the only subtype that carries data. As a data class, NEW_REMINDER(3) equals
         * another NEW_REMINDER(3) but not NEW_REMINDER(4), and equal ids give equal hash codes for
         * map and set lookups.
         */
        data class NEW_REMINDER(val id: Int) : RemainderId()
        object RECENT_PAY: RemainderId()
        object RECENT_PAY_FROZEN: RemainderId()

        object ORDER_VIRTUAL_CARD: RemainderId()
        object REGULAR_PAYMENT: RemainderId()
        object AUTO_TOP_UP: RemainderId()

        object BUTTON_EDIT_SCHEDULED: RemainderId()
        object BUTTON_CANCEL_SCHEDULED: RemainderId()
        object TIER_3_INVALID_DOCUMENT_TYPE: RemainderId()
        object TIER_3_POOR_QUALITY_OF_DOCUMENT: RemainderId()
        object TIER_3_DECLINED: RemainderId()
        object TIER_3_UPGRADED_SUCCESSFULLY: RemainderId()
        object TIER_2_LIMIT_EXCEEDED: RemainderId()
        object TIER_UPGRADE_ERROR: RemainderId()

        object ALERT_TEST: RemainderId()
        /**
         * Declared like every other object. Nothing in this interface gives it fallback handling.
         */
        object UNKNOWN: RemainderId()
    }
}
