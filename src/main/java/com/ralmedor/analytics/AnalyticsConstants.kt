/*
 * Declares the string identifiers for user actions, shown pages, reminder and other labels,
 * activation status, and the card-service screens and clicks, all as compile-time String constants
 * on one singleton object. Nothing here runs logic: callers pick a constant by name and pass its
 * value on, so the quoted text is what travels and the Kotlin name exists only in source. The
 * object's own heading comments split it into sections, and many values start with a short prefix
 * that matches the block they sit in, such as c_, p_, page_, click_, fn_s_ or fn_c_. No constant
 * refers to another, and there is no call order to keep.
 */
package com.ralmedor.analytics

/**
 * Every member is a const val, so each use of a name is replaced by its literal string at compile
 * time and never touches the object instance. Java code sees each one as a public static final
 * String field. Because the values are inlined, a changed value reaches other compiled modules
 * only after they are rebuilt against this one.
 */
object AnalyticsConstants {

    //Event Actions
    const val C_CALL_1213 = "c_call_1213"
    /**
     * A suffix such as _cancel, _back, _next or _ok marks a second action on the same screen as
     * the base constant just before it. The two are separate strings that share nothing at
     * runtime, so reporting one never implies the other.
     */
    const val C_CALL_1213_CANCEL = "c_call_1213_cancel"
    const val C_CHANGE_PIN = "c_change_pin"
    const val C_CONFIRM_EMAIL = "c_confirm_email"
    /**
     * The postcode-manually actions are declared apart from one another. Order inside the object
     * carries no meaning, because each constant is reached by name and the compiler neither sorts
     * nor numbers them.
     */
    const val C_POSTCODE_MANUALLY_NEXT = "c_postcode_manually_next"
    const val C_POSTCODE_MANUALLY_CANCEL = "\u0441_postcode_manually_cancel"
    const val C_EDIT_CONTACT_INFO = "\u0441_edit_contact_info"
    const val C_INSERT_SIM_CANCEL = "\u0441_insert_sim_cancel"
    const val C_POSTCODE_MANUALLY_SAVE = "c_postcode_manually_save"
    const val C_POSTCODE_MANUALLY = "c_postcode_manually"
    const val C_CONTACT_CONFIRM_CHANGES = "c_contact_confirm_changes"
    const val C_ADRESS_CONFIRM_CHANGES = "c_adress_confirm_changes"
    /**
     * The checkout and bundle-choice actions are separate strings, one per button. A flow that
     * offers both "order this bundle" and "confirm order this bundle" must report each one
     * explicitly, since neither value is derived from the other.
     */
    const val C_PROCEED_TO_CHECKOUT = "c_proceed_to_checkout"
    const val C_CHOOSE_DIFFERENT_BUNDLE = "c_choose_different_bundle"
    const val C_CONFIRM_OTHER_BUNDLE = "c_confirm_other_bundle"
    const val C_ORDER_THIS_BUNDLE = "c_order_this_bundle"
    /**
     * The usage-history actions are spread through this block rather than kept together, so search
     * by the c_usage_history_ prefix to find all of them. Two differently named constants with an
     * identical value compile without warning, and once their values are passed on they cannot be
     * told apart. Check for an existing value before adding a new one.
     */
    const val C_USAGE_HISTORY_SECTION_BACK = "c_usage_history_section_back"
    const val C_USAGE_HISTORY_MAIN_SPENT = "c_usage_history_main_spent"
    const val C_USAGE_HISTORY_MAIN_REQUEST = "c_usage_history_main_request"
    const val C_USAGE_HISTORY_MAIN_BACK = "c_usage_history_main_back"
    const val C_USAGE_HISTORY_MAIN_MOST_DATA = "c_usage_history_main_most_data"
    const val C_USAGE_HISTORY_MAIN_CALLS = "c_usage_history_main_calls"
    const val C_ENTER_TTM_NUMBER_NEXT = "c_enter_ttm_number_next"
    const val C_ENTER_TTM_RESEND = "c_enter_ttm_resend"
    const val C_ENTER_TTM_SENT_MESSAGE_BACK = "c_enter_ttm_sent_message_back"
    const val C_USAGE_HISTORY_MAIN_PERIOD = "c_usage_history_main_period"
    const val C_USAGE_HISTORY_MAIN_LONGEST_CALL = "c_usage_history_main_longest_call"
    const val C_USAGE_HISTORY_REQUEST_PERIOD = "c_usage_history_request_period"
    const val C_USAGE_HISTORY_MAIN_WITH_TTMM = "c_usage_history_main_with_ttmm"
    const val C_USAGE_HISTORY_CHOOSE_PERIOD_CANCEL = "c_usage_history_choose_period_cancel"
    const val C_USAGE_HISTORY_CUSTOM_PERIOD_SELECT = "c_usage_history_custom_period_select"
    const val C_USAGE_HISTORY_CUSTOM_PERIOD_RESET = "c_usage_history_custom_period_reset"
    const val C_USAGE_HISTORY_CHOOSE_PERIOD_CONFIRM = "c_usage_history_choose_period_confirm"
    const val C_USAGE_HISTORY_SECTION_MISC = "c_usage_history_section_misc"
    const val C_USAGE_HISTORY_SECTION_PAYMENTS = "c_usage_history_section_payments"
    const val C_USAGE_HISTORY_SECTION_DATA = "c_usage_history_section_data"
    const val C_USAGE_HISTORY_SECTION_CALLS = "c_usage_history_section_calls"
    const val C_USAGE_HISTORY_MAIN_DATA_USED = "c_usage_history_main_data_used"
    const val C_USAGE_HISTORY_SECTION_PERIOD = "c_usage_history_section_period"
    const val C_USAGE_HISTORY_SECTION_REQUEST = "c_usage_history_section_request"
    const val C_USAGE_HISTORY_REQUEST_BACK = "c_usage_history_request_back"
    const val C_USAGE_HISTORY_REQUEST_EMAIL = "c_usage_history_request_email"
    const val C_USAGE_HISTORY_REQUEST_SEND = "c_usage_history_request_send"
    const val C_USAGE_HISTORY_REQUEST_SUCCESS_OK = "c_usage_history_request_success_ok"
    /**
     * The value ends in _screen, which the name leaves out. A text search for the value will not
     * find this name, and a search for the name will not find the value.
     */
    const val C_BACK_TO_MAIN = "c_back_to_main_screen"
    const val C_COPY_PROMO_CODE = "\u0441_copy_promo_code"
    const val C_HOW_IT_WORKS = "c_how_it_works"
    const val C_SUBMIT_PROMO_CODE = "c_submit_promo_code"
    const val C_ENTER_PROMO_CODE = "c_enter_promo_code"
    const val C_COOL_PROMO_CODE = "c_cool_promo_code"
    const val C_RESET_PROMO_CODE = "c_reset_promo_code"
    const val C_ENTER_PROMO_BACK = "c_enter_promo_back"
    const val C_PROMO_CODE_INFORMATION_BACK = "c_promo_code_information_back"
    const val C_TOP_UP_OWN_CANCEL = "c_top_up_own_cancel"
    const val C_TOP_UP_AMOUNT_BUTTON = "c_top_up_amount_button"
    const val C_BACKDROP_USAGE_HISTORY = "c_backdrop_usage_history"
    const val C_TOP_UP_OWN_AMOUNT = "c_top_up_own_amount"
    const val C_TOP_UP_AMOUNT_BACK = "c_top_up_amount_back"
    /**
     * The three skip actions are numbered by screen but declared in the order 1, 3, 2. Declaration
     * order has no effect on any value or on which screen reports which number.
     */
    const val C_ONBOARDING_1_SKIP = "c_onbording_1_skip"
    const val C_ONBOARDING_3_SKIP = "c_onbording_3_skip"
    const val C_ONBOARDING_2_SKIP = "c_onbording_2_skip"
    const val C_MNP_SUBMITED_OK = "c_mnp_submitted_ok"
    const val C_CONFIRM_ORDER_THIS_BUNDLE = "c_confirm_order_this_bundle"
    const val C_MNP_ENDATA_CANCEL = "c_mnp_enterdata_cancel"
    const val C_MNP_ENTERDATA_CONTINUE = "c_mnp_enterdata_continue"
    const val C_HAVE_A_SIM = "c_have_a_sim"
    const val C_ORDER_SIM = "c_order_sim"
    /**
     * Several actions exist twice, once with a main_ segment and once without. Examples are refer
     * a friend and enable auto top-up here and further down. The two values differ, so each call
     * site must pick the one for the screen it reports from.
     */
    const val C_MAIN_REFER_A_FRIEND = "c_main_refer_a_friend"
    const val C_MAIN_ENABLE_AUTO_TOP_UP = "c_main_enable_auto_top_up"
    const val C_MAIN_AUTO_TOP_UP_ENABLED = "c_main_auto_top_up_enabled"
    const val C_MAIN_CHAT = "c_main_chat"
    const val C_MAIN_SETTINGS = "c_main_settings"
    const val C_ENABLE_AUTO_TOP_UP = "c_enable_auto_top_up"
    const val C_LOG_OUT = "c_log_out"
    const val C_DELETE_CARD = "c_delete_card"
    const val C_EDIT_AUTO_TOP_UP = "c_edit_auto_top_up"
    const val C_DISABLE_AUTO_TOP_UP = "c_disable_auto_top_up"
    const val C_ADD_CARD = "c_add_card"
    const val C_SAVED_CARD_BACK = "c_saved_card_back"
    const val C_PROMO_CODE = "c_promo_code"
    const val C_NOTIFICATIONS = "c_notofications"
    const val C_SHARE = "c_share"
    const val C_SECURITY = "c_security"
    const val C_SECURITY_ENABLE_BIOMETRIC = "c_security_enable_bimetrics"
    const val C_SECURITY_CANCEL_BIOMETRIC = "c_security_cancel_bimetrics"
    const val C_REFER_A_FRIEND = "c_refer_a_friend"
    const val C_LEGAL = "c_legal"
    /**
     * The legal terms and privacy entries come in pairs: a base action that opens the document,
     * followed by a _back action for leaving it. Adding a new document would follow the same
     * two-constant shape.
     */
    const val C_LEGAL_TERMS_TELECOM = "c_legal_terms_telecom"
    const val C_LEGAL_TERMS_TELECOM_BACK = "c_legal_terms_telecom_back"
    const val C_LEGAL_PRIVACY_TELECOM = "c_legal_privacy_telecom"
    const val C_LEGAL_PRIVACY_TELECOM_BACK = "c_legal_privacy_telecom_back"
    /**
     * The track-order actions cover three stages: ordered, dispatched and delivered. Every stage
     * has support and to-main entries, and only dispatched and delivered also have an activate
     * entry.
     */
    const val C_TRACK_ORDER = "c_track_order"
    const val C_TRACKORDER_ORDERED_SUPPORT = "c_trackorder_ordered_support"
    const val C_TRACKORDER_ORDERED_TO_MAIN = "c_trackorder_ordered_to_main"
    const val C_TRACKORDER_DISPATCHED_ACTIVATE = "c_trackorder_dispatched_activate"
    const val C_TRACKORDER_DISPATCHED_SUPPORT = "c_trackorder_dispatched_support"
    const val C_TRACKORDER_DISPATCHED_TO_MAIN = "c_trackorder_dispatched_to_main"
    const val C_TRACKORDER_DELIVERED_ACTIVATE = "C_TRACKORDER_DELIVERED_ACTIVATE"
    const val C_TRACKORDER_DELIVERED_SUPPORT = "c_trackorder_delivered_support"
    const val C_TRACKORDER_DELIVERED_TO_MAIN = "c_trackorder_delivered_to_main"
    const val C_MAIN_BACKDROP_ADD_DATA = "c_main_backdrop_add_data"
    const val C_TOP_UP = "c_top_up"
    /**
     * The size is fixed in the string and declared as 3gb, 5gb, then 1gb. A new size needs a new
     * constant, because a const val must be a compile-time literal and cannot be built from a
     * runtime amount.
     */
    const val C_MAIN_BACKDROP_ADD_DATA_3GB = "c_main_backdrop_add_data_3gb"
    const val C_MAIN_BACKDROP_ADD_DATA_5GB = "c_main_backdrop_add_data_5gb"
    const val C_MAIN_BACKDROP_ADD_DATA_1GB = "c_main_backdrop_add_data_1gb"
    const val C_TOP_UP_BUNDLE = "c_top_up_bundle"
    const val C_SWITCH_BUNDLE = "c_switch_bundle"
    /**
     * This scale_backdrop set mirrors the three main_backdrop sizes above and adds a switch-bundle
     * entry. Each value still differs from its main_backdrop counterpart, so the two backdrops
     * report separately.
     */
    const val C_SCALE_BACKDROP_ADD_DATA_3GB = "c_scale_backdrop_add_data_3gb"
    const val C_SCALE_BACKDROP_ADD_DATA_5GB = "c_scale_backdrop_add_data_5gb"
    const val C_SCALE_BACKDROP_ADD_DATA_1GB = "c_scale_backdrop_add_data_1gb"
    const val C_SCALE_BACKDROP_SWITCH_BUNDLE = "c_scale_backdrop_switch_bundle"
    const val C_NEXT_DETAILS = "c_next_details"
    const val C_EDIT_ADDRESS = " c_edit_address"
    const val C_EMAIL_VERIFICATION_START_CANCEL = "c_email_verification_start_cancel"
    const val C_EMAIL_VERIFICATION_START_NEXT = "c_email_verification_start_next"
    const val C_EMAIL_VERIFICATION_START_EDIT = "c_email_verification_start_edit"
    const val C_SECOND_EMAIL_VERIFICATION_BACK = "c_second_email_verification_back"
    const val C_SECOND_EMAIL_VERIFICATION_DID_NOT_GET = "c_second_email_verification_did_not_get"
    /**
     * The value is wrapped onto the next line only for width. The declaration remains a single
     * compile-time literal with no concatenation.
     */
    const val C_SECOND_EMAIL_VERIFICATION_CAN_NOT_USE_LINK =
        "c_second_email_verification_can_not_use_link"
    const val C_DELIVERY_NEXT = "c_delivery_next"
    const val C_DELIVERY_RESET = "c_delivery_reset"
    const val C_DISABLE_PIN = "c_disable_pin"
    const val C_ADD_LOGIN_PIN = "c_add_login_pin"
    const val C_ATTENTION_DISABLE_PIN = "c_attention_disable_pin"
    const val C_YES_BIOMETRICS = "c_yes_biometrics"
    const val C_SCIP_BIOMETRICS = "c_skip_biometrics"
    const val C_MAIN_CHAT_SEND_BUTTON = "c_main_chat_send_button"
    const val C_CHOOSE_DATA_CLICK_THIS_BUNDLE = "\u0441_choose_data_click_this_bundle"
    const val C_CHOOSE_DATA_BACK = "\u0441_choose_data_back"
    /**
     * This pairs with P_INFORMATION_ABOUT_SAVED in the page block. The page and the action for one
     * screen differ in their p_ or c_ prefix and the action's trailing _next, and each must be
     * passed on its own.
     */
    const val C_INFORMATION_ABOUT_SAVED_NEXT = "c_information_about_saved_next"
    const val C_INFORMATION_ABOUT_AUTO_TOP_UP_NEXT =
        "c_information_about_auto_top_up_next"
    const val C_SET_UP_AUTO_TOP_UP_CONTINUE = "c_set_up_auto_top_up_continue"
    const val C_SET_UP_AUTO_TOP_UP_TOGGLE = "c_set_up_auto_top_up_toggle"

    //Page
    const val PAGE_MAIN = "page_main"
    const val P_ONBOARDING_1 = "p_onbording_1"
    const val P_ONBOARDING_2 = "p_onbording_2"
    const val P_ONBOARDING_3 = "p_onbording_3"
    const val P_MNP_SUBMITED = "p_mnp_submitted"
    const val P_MNP_ONBOARDING = "p_mnp_onboarding"
    const val P_MNP_ENTERDATA = "p_mnp_enterdata"
    const val P_DATE_OF_BIRTH = "p_date_of_birth"
    const val P_START_ONBOARDING = "p_start_onboarding"
    const val P_INSERT_SIM = "p_insert_sim"
    const val P_PROMO_CODE_INFORMATION = "p_promo_code_information"
    const val P_PROMO_CODE_INFORMATION_SHARE = "p_promo_code_informatiion_share"
    const val P_MAIN_CHAT = "p_main_chat"
    const val P_DISABLE_AUTO_TOP_UP = "p_disable_auto_top_up"
    const val P_MAIN_TELECOM = "p_main_telecom"
    const val P_MAIN_SETTINGS = "p_main_settings"
    const val P_SET_UP_AUTO_TOP_UP = "p_set_up_auto_top_up"
    const val P_TRACKORDER_DELIVERED = "p_trackorder_delivered"
    const val P_TRACKORDER_ORDERED = "p_trackorder_ordered"
    const val P_TRACKORDER_DISPATCHED = "p_trackorder_dispatched"
    const val P_LEGAL = "p_legal"
    const val P_SAVED_CARD = "p_saved_card"
    const val P_TOP_UP_AMOUNT = "p_top_up_amount"
    const val P_TOP_UP_OWN_AMOUNT = "p_top_up_own_amount"
    const val P_DELETE_CARD = "p_delete_card"
    const val P_POSTCODE = "p_postcode"
    const val P_START_SCREEN = "p_start_screen"
    const val P_POSTCODE_MANUALLY = "p_postcode_manually"
    const val P_EDIT_EDIT_CONTACT_INFO = "p_edit_edit_contact_info"
    const val P_EDIT_ADDRESS = "p_edit_address"
    const val P_DELIVERY_ENTER = "p_delivery_enter"
    const val P_USAGE_HISTORY_SECTION_DATA = "p_usage_history_section_data"
    const val P_SUCCESS_ORDER = "p_success_order"
    const val P_TERMS_ACCEPT = "p_terms_accept"
    const val P_USAGE_HISTORY_REQUEST_SUCCESS = "p_usage_history_request_success"
    const val P_EMAIL_VERIFICATION_START = "p_email_verification_start"
    const val P_LEGAL_TERMS_TELECOM = "p_legal_terms_telecom"
    const val P_PROCEED_CONFIRMATION = "p_proceed_confirmation"
    const val P_CONFIRM_BUNDLE = "p_confirm_bundle"
    const val P_LEGAL_PRIVACY_TELECOM = "p_legal_privacy_telecom"
    const val P_WAITING_CARD = "p_waiting_card"
    /**
     * This is a c_ action declared among the pages. Section headings are only source comments and
     * do not change how a value is used.
     */
    const val C_MAIN_TELECOM_MNP_BUTTON = "c_main_telecom_mnp_button"
    const val P_CREATE_BUNDLE = "p_create_bundle"
    const val P_CHOOSE_DATA = "p_choose_data"
    const val P_INFORMATION_ABOUT_SAVED = "p_information_about_saved"
    const val P_INFORMATION_ABOUT_AUTO_TOP_UP =
        "p_information_about_auto_top_up"
    const val P_ENTER_TTM_SENT_MESSAGE = "p_enter_ttm_sent_message"
    const val P_ENTER_TTM_NUMBER = "p_enter_ttm_number"
    const val P_CHANGE_AMOUNT_AUTO_TOP_UP = "p_change_amount_auto_top_up"
    const val P_CONFIRM_ENTER_VERIFICATION = "p_confirm_enter_verification"
    const val P_USAGE_HISTORY_CUSTOM_PERIOD = "p_usage_history_custom_period"
    const val P_USAGE_HISTORY_MAIN = "p_usage_history_main"
    const val P_ERROR_TTMM_NUMBER = "p_error_ttmm_number"
    const val P_USAGE_HISTORY_REQUEST = "p_usage_history_request"
    const val P_ENOUGH_FUNDS = "p_enouth_funds"
    const val P_ERROR_TTMM_NUMBER_TRYAGAIN = "p_error_ttmm_number_tryagain"
    const val P_USAGE_HISTORY_CHOOSE_PERIOD = "p_usage_history_choose_period"
    const val P_NOT_FUNDS_ADD_DATA = "p_not_funds_add_data"
    const val P_CONFIRM_ADD_DATA = "p_confirm_add_data"
    const val P_CHOOSE_PAYMENT_METHOD = "p_choose_payment_method"
    /**
     * The PIN flow has separate page values for create, current, create new, confirm and confirm
     * new, plus their error and success variants. Each step of the multi-screen flow reports its
     * own identifier instead of one page carrying a state.
     */
    const val P_CREATE_PIN = "p_create_pin"
    const val P_CURRENT_PIN = "p_current_pin"
    const val P_CREATE_NEW_PIN = "p_create_new_pin"
    const val P_CONFIM_PIN = "p_confirm-pin"
    const val P_CONFIRM_NEW_PIN = "p_confirm_new_pin"
    const val P_CONFIRM_NEW_PIN_ERROR = "p_confirm_new_pin_error"
    const val P_CONFIM_PIN_ERROR = "p_confirm-pin_error"
    const val P_SUCCESS_PIN_CHANGED = "p_success_pin_changed"
    const val P_SUCCESS_CREATE_PIN = "p_success_create_pin"
    const val P_SUCCESS_DISABLE_PIN = "p_success_disable_pin"
    const val P_SECURITY = "p_security"
    const val P_ENABLE_BIOMETRICS = "p_enable_biometrics"
    const val P_SUCCESS_SCREEN = "p_success_screen"
    const val P_CURRENT_PIN_ERROR = "p_current_pin_error"
    /**
     * The add-data pages span confirm, not enough funds and success. Each matches actions declared
     * near the end of the label block, such as the confirm and cancel pair for the confirmation
     * page.
     */
    const val P_SUCCESS_ADD_DATA = "p_success_add_data"
    const val P_NOTIFICATIONS = "p_notifications"
    const val P_SMS_NOTIFICATIONS = "p_sms_notifications"
    const val P_EMAIL_NOTIFICATIONS = "p_email_notifications"
    const val P_CONTACT_DETAILS_AUTO = "p_contact_details_auto"
    const val P_ENTER_PROMO_CODE = "p_enter_promo_code"
    const val P_MNP_DECLINED = "p_mnp_declined"
    const val P_MNP_INPROCESS = "p_mnp_inprogress"
    const val P_MNP_SUCCESS = "p_mnp_success"
    const val P_SUCCESS_AUTO_TOP_UP = "p_success_auto_top_up"
    const val P_MNP_DECLINED_NEWREQUEST = "c_mnp_declined_newrequest"
    const val P_MNP_DECLINED_CONTACTSUPPORT = "c_mnp_declined_contactsupport"
    const val P_SUCCESS_CARD_SAVED = "p_success_card_saved"
    const val P_SUCCESS_EMAIL_VERIFICATION = "p_success_email_verification"
    const val P_SECOND_EMAIL_VERIFICATION = "p_second_email_verification"
    const val P_SECURITY_ENABLE_BIOMETRICS = "p_security_enable_bimetrics"
    const val P_SUCCESS_CHANGE_AUTO_TOP_UP = "p_success_change_auto_top_up"
    const val P_SUCCESS_ENABLE_AUTO_TOP_UP = "p_success_enable_auto_top_up"
    const val P_ATTENTION_DISABLE_PIN = "p_attention_disable_pin"
    const val P_SUCCESS_DISABLE_AUTO_TOP_UP = "p_success_disable_auto_top_up"
    const val P_SUCCESS_PROMO_CODE = "p_succes_promo_code"
    const val P_DISABLE_AUTO_TOP_UP_DELETE_CARD = "p_disable_auto_top_up_delete_card"
    const val P_SUCCESS_DELETE_CARD = "p_success_delete_card"
    const val P_CALL_1213 = "p_call_1213"
    const val P_ANDROID_SCREEN_RATING = "p_android_screen_rating"

    //Event Label
    const val C_REMINDER_RUN_OUT_OF_DATA = "c_reminder_run_out_of_data"
    const val C_REMINDER_BUNDLE_EXPIRED = "c_reminder_bundle_expired"
    const val C_REMINDER_ALMOST_RUN_OUT_OF_DATA_PROMO =
        "c_reminder_almost_run_out_of_data_promo"
    const val C_REMINDER_BUNDLE_EXPIRED_PROMO = "c_reminder_bundle_expired_promo"
    /**
     * The day count is written into both the name and the value, declared as 1, 2, then 3 after an
     * unrelated entry. No constant exists for other counts, so a reminder for a different number
     * of days needs its own declaration.
     */
    const val C_REMINDER_BUNDLE_EXPIRES_1_DAY = "c_reminder_bundle_expires_1_day"
    const val C_REMINDER_BUNDLE_EXPIRES_2_DAY = "c_reminder_bundle_expires_2_day"
    const val C_REMINDER_ALMOST_RUN_OUT_OF_DATA =
        "c_reminder_almost_run_out_of_data"
    const val C_REMINDER_BUNDLE_EXPIRES_3_DAY = "c_reminder_bundle_expires_3_day"
    const val C_REMINDER_ORDER_ERROR = "c_reminder_order_error"
    /**
     * The terms entries split into the accept button, a continue after accepting, the terms link,
     * and two _on toggles. The _on values record only the toggle's name, so any on or off state
     * has to be sent alongside the value by the caller.
     */
    const val C_TERMS_I_ACCEPT_CONTINUE = "c_terms_i_accept_continue"
    const val C_TERMS_CONDITIONS = "c_terms_conditions"
    const val C_TERMS_I_ACCEPT = "c_terms_i_accept"
    const val C_TERMS_CONDITIONS_ON = "c_terms_conditions_on"
    const val C_TERMS_OF_MARKETING_ON = "c_terms_of_marketing_on"
    const val C_MAIN_TELECOM_MNP_IN_PROGRESS =
        "c_main_telecom_mnp_in_progress"
    const val C_MAIN_TELECOM_MNP_DECLINED = "c_main_telecom_mnp_declined"
    /**
     * There are three reminder states here. The main_telecom reminder entries below add a _close
     * variant only for success and declined, and add a promo entry.
     */
    const val C_REMINDER_MNP_INPROGRESS = "c_reminder_mnp_inprogress"
    const val C_REMINDER_MNP_SUCCESS = "c_reminder_mnp_success"
    const val C_REMINDER_MNP_DECLINED = "c_reminder_mnp_declined"
    const val C_MAIN_TELECOM_MNP_REMINDER_SUCCESS =
        "c_main_telecom_mnp_reminder_success"
    const val C_MAIN_TELECOM_MNP_REMINDER_SUCCESS_CLOSE =
        "c_main_telecom_mnp_reminder_success_close"
    const val C_MAIN_TELECOM_MNP_REMINDER_DECLINED =
        "c_main_telecom_mnp_reminder_declined"
    const val C_MAIN_TELECOM_MNP_REMINDER_DECLINED_CLOSE =
        "c_main_telecom_mnp_reminder_declined_close"
    const val C_MAIN_TELECOM_MNP_REMINDER_INPROCESS =
        "c_main_telecom_mnp_reminder_inprogress"
    const val C_MAIN_TELECOM_MNP_REMINDER_PROMO =
        "c_main_telecom_mnp_reminder_promo"

    const val C_REITING_REQUEST_REMAINDER = "c_reting_request_reminder"
    const val C_MNP_SUCCESS_OK = "c_mnp_success_ok"
    const val C_MNP_ONBOARDING_SKIP = "c_mnp_onboarding_skip"
    /**
     * The auto top-up and share-with-friends reminders on the main screen each have a single
     * value. Unlike the MNP reminders above, they have no _close counterpart.
     */
    const val C_MAIN_TELECOM_AUTO_TOP_UP_REMINDER =
        "c_main_telecom_auto_top_up_reminder"
    const val C_MAIN_TELECOM_SHARE_WITH_FRIENDS_REMINDER =
        "c_main_telecom_share_with_friends_reminder"
    const val C_TOGGLE_SWITCH_BIOMETRICS = "c_toggle_switch_biometrics"
    const val C_DATE_OF_BIRTH_SKIP = "c_date_of_birth_skip"
    const val C_START_ONBOARDING_SKIP = "c_start_onboarding_skip"
    const val C_DELIVERY_SUPPORT = "c_delivery_support"
    /**
     * Email and SMS notification settings each have product, partners offers, personal offers and
     * back actions, declared apart from one another. Keep the two channels' sets in step when
     * adding an option, since nothing links them.
     */
    const val C_EMAIL_NOTIFICATION_BACK = "c_email_notifications_back"
    const val C_EMAIL_NOTIFICATIONS_PRODUCT = "c_email_notifications_product"
    const val C_EMAIL_NOTIFICATIONS_PARTNERS_OFFERS = "c_email_notifications_partners_offers"
    const val C_CHANGE_AMOUNT_AUTO_TOP_UP_CONTINUE =
        "c_change_amount_auto_top_up_continue"
    /**
     * These success-screen confirmations end in _thanks, one per outcome: top-up, change, enable,
     * disable, card saved and card deleted. A caller must pick the constant that matches the
     * outcome it just showed.
     */
    const val C_SUCCESS_AUTO_TOP_UP_THANKS = "c_success_auto_top_up_thanks"
    const val C_SUCCESS_CHANGE_AUTO_TOP_UP_THANKS =
        "c_success_change_auto_top_up_thanks"
    const val C_SUCCESS_ENABLE_AUTO_TOP_UP_THANKS =
        "c_success_enable_auto_top_up_thanks"
    const val C_SUCCESS_DISABLE_AUTO_TOP_UP_THANKS =
        "c_success_disable_auto_top_up_thanks"
    const val C_SUCCESS_CARD_SAVED_THANKS = "c_success_card_saved_thanks"
    const val C_SUCCESS_DELETE_CARD_THANKS = "c_success_delete_card_thanks"
    /**
     * The value ends in _continue while the name does not. The constant that follows keeps the
     * suffix in both, so look the value up rather than inferring it from the name.
     */
    const val C_SUCCESS_CREATE_PIN = "c_success_create_pin_continue"
    const val C_SUCCESS_DISABLE_PIN_CONTINUE = "c_success_disable_pin_continue"
    const val C_SUCCESS_PIN_CHANGED_CONTINUE = "c_success_pin_changed_continue"
    const val C_SUCCESS_EMAIL_VERIFICATION_COOL = "c_success_email_verification_cool"
    const val C_SUCCESS_WALLET_CREATED_NEXT = "c_success_wallet_created_next"
    const val C_SUCCESS_CONTINUE = "c_success_continue"
    const val C_REMINDER_PROCESSING_PAYMENT = "c_reminder_processing_payment"
    const val C_DATE_OF_BIRTH_CONTNUE = "c_date_of_birth_continue"
    const val C_DISABLE_AUTO_TOP_UP_DELETE_CARD =
        "c_disable_auto_top_up_delete_card"
    const val C_SUCCESS_ADD_DATA_NICE = "c_success_add_data_nice"
    const val C_REMINDER_TRUSTPILOT = "c_reminder_trustpilot"
    const val C_ANDROID_SCREEN_RATING_CANCEL = "c_android_screen_rating_cancel"
    const val C_ANDROID_SCREEN_RATING_SUBMIT = "c_android_screen_rating_submit"
    const val C_NOTIFICATIONS_SMS = "c_notifications_sms"
    const val C_SMS_NOTIFICATIONS_PRODUCT = "c_sms_notifications_product"
    const val C_SMS_NOTIFICATIONS_PARTNERS_OFFERS = "c_sms_notifications_partners_offers"
    const val C_NOTIFICATIONS_EMAIL = "c_notifications_email"
    const val C_EMAIL_NOTIFICATIONS_PERSONAL_OFFERS = "c_email_notifications_personal_offers"
    const val C_SMS_NOTIFICATIONS_PERSONAL_OFFERS = "c_sms_notofications_personal_offers"
    const val C_SMS_NOTIFICATIONS_BACK = "c_sms_notofications_back"
    /**
     * These actions pair with P_CONFIRM_ADD_DATA and P_NOT_FUNDS_ADD_DATA. The confirmation page
     * offers confirm or cancel, and the not-funds page offers top up or cancel.
     */
    const val C_CONFIRM_ADD_DATA_CANCEL = "c_confirm_add_data_cancel"
    const val C_NOT_FUNDS_ADD_DATA_TOP_UP = "c_not_funds_add_data_top_up"
    const val C_CONFIRM_ADD_DATA_CONFIRM = "c_confirm_add_data_confirm"
    const val C_NOT_FUNDS_ADD_DATA_CANCEL = "c_not_funds_add_data_cancel"

    //Activation status
    const val C_ACTIVATION_STATUS = "activation_status"

    // card service

    const val PAGE_MAIN_FINANCE = "page_main_finance"
    const val PAGE_MAIN_FINANCE_BURGER = "page_main_finance_burger"
    const val PAGE_MAIN_FINANCE_ADD_FUNDS = "page_main_finance_add_funds"
    const val PAGE_CONFIRM_ID_CHECK = "page_confirm_id_check"
    const val PAGE_CONFIRM_ID_CHECK_SUCCESS_WAITING = "page_confirm_id_check_success_waiting"
    const val PAGE_CARD_CHOOSE_COUNTRY = "page_card_choose_country"
    const val PAGE_CARD_PERSONAL_DATA = "page_card_personal_data"
    const val PAGE_CARD_ADDRESS = "page_card_address"
    const val PAGE_CARD_PHONE_NUMBER = "page_card_phone_number"
    const val PAGE_CARD_TERMS = "page_card_terms"
    const val PAGE_CARD_OTP = "page_card_otp"
    const val PAGE_CARD_VERIFY_EMAIL = "page_card_verify_email"
    const val PAGE_CARD_VERIFY_SUCCESS = "page_card_verify_success"
    const val PAGE_CARD_CONFIRM_PERS_DATA = "page_card_confirm_pers_data"
    const val PAGE_CARD_CREATE_PASS = "page_card_create_pass"
    const val PAGE_CARD_CONFIRM_PASS = "page_card_confirm_pass"
    const val PAGE_CARD_CREATING_BANK_ACCOUNT = "page_card_creating_bank_account"
    const val PAGE_CARD_CREATING_BANK_ACCOUNT_SUCCESS = "page_card_creating_bank_account_success"
    const val PAGE_CARD_SET_PIN = "page_card_set_pin"
    const val PAGE_CARD_SET_BIOMETRICS = "page_card_set_biometrics"

    /**
     * Card-service actions use click_ instead of c_. Each one has to be matched to its page
     * constant by eye, since the two values share only the middle segment.
     */
    const val CLICK_MAIN_FINANCE_ADD_FUNDS = "click_main_finance_add_funds"
    const val CLICK_MAIN_FINANCE_ADD_FUNDS_CARD = "click_main_finance_add_funds_card"
    const val CLICK_MAIN_FINANCE_ADD_FUNDS_TRANSFER_ID_VERIFY =
        "click_main_finance_add_funds_transfer_id_verify"
    const val CLICK_MAIN_FINANCE_BURGER_MENU = "click_main_finance_burger_menu"
    const val CLICK_MAIN_FINANCE_BURGER_ID_VERIFY = "click_main_finance_burger_id_verify"
    const val CLICK_CONFIRM_ID_CHECK = "click_confirm_id_check_"
    const val CLICK_CONFIRM_ID_CHECK_CANCEL = "click_confirm_id_check_cancel"
    const val CLICK_CONFIRM_ID_CHECK_SUCCESS_WAITING_BACK = "click_confirm_id_check_success_waiting_back"
    const val CLICK_ONLY_CARD = "click_only_card"
    const val CLICK_CARD_ADDRESS_BACK = "click_card_address_back"
    const val CLICK_CARD_ADDRESS_MANUALLY = "click_card_address_manually"
    const val CLICK_CARD_CONFIRM_PERS_DATA_ALL_GOOD = "click_card_confirm_pers_data_all_good"
    const val CLICK_CARD_CONFIRM_PERS_DATA_CANCEL = "click_card_confirm_pers_data_cancel"
    const val CLICK_CARD_CREATE_PASS_CANCEL = "click_card_create_pass_cancel"
    const val CLICK_CARD_CREATE_PASS_CONTINUE = "click_card_create_pass_continue"
    const val CLICK_CARD_CONFIRM_PASS_BACK = "click_card_confirm_pass_back"
    const val CLICK_CARD_CONFIRM_PASS_CONTINUE = "click_card_confirm_pass_continue"
    const val CLICK_CARD_PERS_DATA_CANCEL = "click_card_pers_data_cancel"
    const val CLICK_CARD_TERMS_BACK = "click_card_terms_back"
    const val CLICK_CARD_OTP_BACK = "click_card_otp_back"
    const val CLICK_CARD_VERIFY_EMAIL_BACK = "click_card_verify_email_back"
    const val CLICK_CARD_VERIFY_EMAIL_DID_NOT_GET = "click_card_verify_email_did_not_get"
    const val CLICK_CARD_VERIFY_EMAIL_CAN_NOY_USE_LINK = "click_card_verify_email_can_noy_use_link"
    /**
     * The country is fixed in the value as uk or de. A further country needs its own constant,
     * because a const val cannot take a code at runtime.
     */
    const val CLICK_CARD_CHOOSE_COUNTRY_UK = "click_card_choose_country_uk"
    const val CLICK_CARD_CHOOSE_COUNTRY_DE = "click_card_choose_country_de"
    const val CLICK_CARD_PERS_DATA_NEXT = "click_card_pers_data_next"
    const val CLICK_CARD_VERIFY_SUCCESS_OK = "click_card_verify_success_ok"
    const val CLICK_CARD_PHONE_NUMBER_CONTINUE = "click_card_phone_number_continue"
    const val CLICK_CARD_PHONE_NUMBER_BACK = "click_card_phone_number_back"
    const val CLICK_CARD_CREATING_BANK_ACCOUNT_SUCCESS_COOL = "click_card_creating_bank_account_success_cool"
    const val CLICK_CARD_SET_PIN_YES = "click_card_set_pin_yes"
    const val CLICK_CARD_SET_PIN_SKIP = "click_card_set_pin_skip"
    const val CLICK_CARD_SET_BIOMETRICS_SKIP = "click_card_set_biometrics_skip"
    const val CLICK_CARD_SET_BIOMETRICS_YES = "click_card_set_biometrics_yes"

    //Card Service Page
    const val FN_S_MAIN_SCREEN = "fn_s_mainScreen"
    const val FN_S_CHOOSECARDTOORDER = "fn_s_chooseCardToOrder"
    const val FN_S_YOURCARDS_VIRTCARDONLY = "fn_s_yourCards_virtCardOnly"
    const val FN_S_PHYSCARDSUCCESSFULACTIVATION = "fn_s_physCardSuccessfulActivation"
    const val FN_S_FREE_PHYSCARDWILLBEDELIVERED = "fn_s_free_physCardWillBeDelivered"
    const val FN_S_FN_ACCOUNT_SUCCESFULY_CREATED = "fn_s_fn_account_succesfuly_created"
    const val FN_S_ONB_FN_FIRST_SCREEN = "fn_s_onbFnFirstScreen"
    const val FN_S_ONB_FN_LAST_SCREEN = "fn_s_onbFnLastScreen"
    const val FN_S_EMAIL_VERIFY_START_SCREEN = "fn_s_EmailVerif_StartScreen"
    const val FN_S_EMAIL_VERIFY_EMAIL_SENT_SCREEN = "fn_s_EmailVerif_emailSentScreen"
    const val FN_S_EMAIL_VERIFY_SUCCESSFULL_SCREEN = "fn_s_EmailVerif_SuccessfullScreen"
    const val FN_S_PIN_FINANCE_SUCCESFULY_CREATED = "fn_s_PINfinance_succesfuly_created"
    /**
     * The ampersand is a literal character of the value. No escaping or encoding is applied
     * anywhere in this object.
     */
    const val FN_S_PS_ERROR = "fn_s_P&S_error"
    const val FN_S_TC = "fn_s_T&C"
    const val FN_S_USE_FACE_TOUCH_BACK_DROP = "fn_s_useFACE&TouchBackDrop"
    const val FN_S_SEC_QUES_ANSWER_SETUP = "fn_s_sec_ques_answer_setup"
    const val FN_S_SET_PIN = "fn_s_SetPIN"
    const val FN_S_USE_PIN_BACK_DROP = "fn_s_usePINbackDrop"
    const val FN_S_SECURITY_QUESTION_CHOOSING = "fn_s_security_question_choosing"
    const val FN_S_CREATE_NEW_PASSWORD = "fn_s_create_new_password"
    const val FN_S_CONFIRM_NEW_PASSWORD = "fn_s_confirm_new_password"
    const val FN_S_CONFIRM_PIN = "fn_s_ConfirmPIN"
    const val FN_S_CURRENT_USER_DOB_PROVIDING = "fn_s_currentUser_DoB_providing"
    const val FN_S_DOB_INVALID_ERROR = "fn_s_DoB_invalid_error"
    const val FN_S_SUCCESSFUL_TOPUP = "fn_s_successful_topUp"
    const val FN_S_ORANGECARDSUCCESSFULORDERED = "fn_s_orangeCardSuccessfulOrdered"

    /**
     * The fn_c_ clicks pair with the fn_s_ screens above through a shared middle segment. For
     * example, FN_S_PS_ERROR goes with the try-again and cancel buttons below.
     */
    const val FN_C_ON_CONTINUE_BUTTON = "fn_c_onContinueButton"
    const val FN_C_CHOOSECARDTOORDER_GREENCARD_CHOOSING = "fn_c_chooseCardToOrder_greenCard_choosing"
    const val FN_C_YOURCARDS_VIRTCARDONLY_OREDERAPHYSCARD_BUTTON = "fn_c_yourCards_virtCardOnly_orederAphysCard_button"
    const val FN_C_FREE_PHYSCARDWILLBEDELIVERED_COOLBUTTON = "fn_c_free_physCardWillBeDelivered_CoolButton"
    const val FN_C_FN_ACCOUNT_SUCCESFULY_CR_COOL_BUTTON = "fn_c_fn_account_succesfuly_cr_cool_button"
    const val FN_C_ONB_FN_FIRST_SCREEN_ON_SKIP_BUTTON = "fn_c_onbFnFirstScreen_onSkipButton"
    const val FN_C_ONB_FN_LAST_SCREEN_ON_SKIP_BUTTON = "fn_c_onbFnLastScreen_onSkipButton"
    const val FN_C_EMAIL_VERIFY_START_SCREEN_CANCEL = "fn_c_EmailVerif_StartScreen_cancel"
    const val FN_C_EMAIL_VERIFY_START_SCREEN_NEXT = "fn_c_EmailVerif_StartScreen_next"
    const val FN_C_EMAIL_VERIFY_EMAIL_SENT_SCREEN_BACK = "fn_c_EmailVerif_emailSentScreen_back"
    const val FN_C_EMAIL_VERIFY_SUCCESSFULL_SCREEN_OK_BUTTON = "fn_c_EmailVerif_SuccessfullScreen_okButton"
    const val FN_C_PIN_FINANCE_SUCCESFULY_CR_CONNTINUE_BUTTON = "fn_c_PINfinance_succesfuly_cr_conntinue_button"
    const val FN_C_PS_ERROR_TRY_AGAIN_BUTTON = "fn_c_P&S_error_tryAgainButton"
    const val FN_C_PS_ERROR_CANCEL_BUTTON = "fn_c_P&S_error_cancelButton"
    /**
     * The T&C screen has three clicks: accept, cancel and a link to view. All three keep the
     * ampersand and mixed case of FN_S_TC.
     */
    const val FN_C_TC_ACCEPT_BUTTON = "fn_c_T&CacceptButton"
    const val FN_C_TC_CANCEL = "fn_c_T&C_cancel"
    const val FN_C_TC_LINK_TO_VIEW = "fn_c_T&C_link_to_view"
    const val FN_C_USE_FACE_TOUCH_BACK_DROP_YES = "fn_c_useFACE&TouchBackDrop_yes"
    const val FN_C_USE_FACE_TOUCH_BACK_DROP_SKIP = "fn_c_useFACE&TouchBackDrop_skip"
    const val FN_C_SEC_QUES_ANSWER_SETUPBUTTON = "fn_c_sec_ques_answer_setupButton"
    const val FN_C_SEC_QUES_ANSWER_SETUP_BACK = "fn_c_sec_ques_answer_setup_back"
    const val FN_C_SET_PIN_BACK_BUTTON = "fn_c_SetPIN_backButton"
    const val FN_C_USE_PIN_BACK_DROP_SKIP = "fn_c_usePINbackDrop_skip"
    const val FN_C_USE_PIN_BACK_DROP_YES = "fn_c_usePINbackDrop_yes"
    const val FN_C_SECURITY_QUESTION_CHOOSING_CANCEL = "fn_c_security_question_choosing_cancel"
    const val FN_C_CREATE_NEW_PASSWORD_CANCEL_BUTTON = "fn_c_create_new_password_cancelButton"
    const val FN_C_CREATE_NEW_PASSWORD_CONTINUE_BUTTON = "fn_c_create_new_password_continueButton"
    const val FN_C_CONFIRM_NEW_PASSWORD_BACK_BUTTON = "fn_c_confirm_new_password_backButton"
    const val FN_C_CONFIRM_NEW_PASSWORD_CONTINUE = "fn_c_confirm_new_password_continue"
    const val FN_C_CONFIRM_PIN_BACK_BUTTON = "fn_c_ConfirmPIN_backButton"
    /**
     * These clicks belong to the date-of-birth screens FN_S_CURRENT_USER_DOB_PROVIDING and
     * FN_S_DOB_INVALID_ERROR. The invalid-error screen offers cancel and contact support, and the
     * providing screen offers only confirm.
     */
    const val FN_C_CURRENT_USER_DOB_PROVIDING_CONFIRM_BUTTON = "fn_c_currentUser_DoB_providing_confirm_button"
    const val FN_C_DOB_INVALID_ERROR_CANCEL_BUTTON = "fn_c_DoB_invalid_error_cancelButton"
    const val FN_C_DOB_INVALID_ERROR_CONTACT_SUPPORT_BUTTON = "fn_c_DoB_invalid_error_contactSupportButton"
}
