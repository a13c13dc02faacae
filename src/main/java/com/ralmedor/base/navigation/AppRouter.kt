/*
 * Extends the Cicerone router with shared-element forward navigation, multi-step back and a result
 * mechanism keyed by integer codes. openForResult and openForResultWithTransition register a
 * one-shot listener under a code and then navigate; exitWithResult and backToWithResult navigate
 * away and then deliver a value to whichever listener holds that code. Listeners live in a
 * companion-object map, so every AppRouter instance shares them, and each stays until it is
 * delivered to or removed.
 */
package com.ralmedor.base.navigation

import android.view.View
import androidx.transition.Transition
import com.ralmedor.base.navigation.commands.ForwardWithSharedElement
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Back

class AppRouter : Router() {

    /**
     * The codes index the listener map, so two features using the same value would overwrite each
     * other's listener.
     */
    companion object {
        const val RESULT_CODE_BACKEND_ERROR = 0x00000001
        const val RESULT_CODE_NETWORK_ERROR = 0x00000002
        const val RESULT_CODE_PIN_APPROVE = 0x00008001
        const val RESULT_CODE_DELIVERY_TRACKING_LOGOUT = 0x00008002
        const val REQUEST_CODE_AUTHORIZATION_ERROR = 0x00008005

        const val RESULT_CODE_CHOOSE_CODE_TYPE = 0x00008003
        const val RESULT_CODE_CHOOSE_CODE_TYPE_FROZEN = 0x00008004
        const val RESULT_CODE_CHOOSE_CURRENCY = 0x00008006
        const val RESULT_CODE_LIMIT_CHANGE = 0x00008007
        const val RESULT_CODE_CHANGE_EMAIL = 0x00008028
        const val RESULT_CODE_CHOOSE_CURRENCY_NOT_IGNORING_CLIENT_STATUS = 0x00008011
        const val RESULT_CODE_ADD_COMMENT = 0x00008008
        const val RESULT_CODE_SELECT_CARD = 0x00008009

        const val RESULT_CODE_SELECTOR = 0x00008010

        const val RESULT_CODE_FREEZE_CARD = 0x00008012
        const val RESULT_CODE_CARD_SECURITY = 0x00008013
        const val RESULT_CODE_SELECT_CARDS_MASKED_PANS = 0x00008014
        const val RESULT_BLOCK_CARD = 0x00008015
        const val RESULT_CODE_CHANGE_TO_AMOUNT_TOP_UP = 0x00008019

        const val RESULT_CODE_EDITING_AMOUNT = 0x00008016
        const val RESULT_CODE_EDITING_REPEAT = 0x00008017
        const val RESULT_CODE_EDITING_REPEAT_END = 0x00008018

        const val RESULT_CODE_CHANGE_PERSONAL_INFO = 0x00008020
        const val RESULT_CODE_CARDS_STATE_CHANGED = 0x00008021
        const val RESULT_CODE_APPLY_WITH_PASSWORD = 0x00008022
        const val RESULT_CODE_PHOTO_URI = 0x00008023
        const val RESULT_CODE_SHOW_SUM_SUB = 0x00008032
        const val RESULT_CODE_EXIT_SUM_SUB = 0x00008024
        const val RESULT_CODE_CARDS_STATE_CHANGED_WITH_SCROLL = 0x00080211
        const val RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT = 0x00008025
        const val RESULT_CODE_EDITING_AUTO_TOP_UP_REPEAT_END = 0x00008026
        const val RESULT_CODE_EDITING_NEXT_PAYMENT = 0x00008027
        const val RESULT_CODE_SELECT_PERIOD_REPORT = 0x00008029
        const val RESULT_CODE_SELECT_PERIOD_USAGE_OVERVIEW = 0x00008030
        const val RESULT_CODE_SELECT_PERIOD_USAGE_DETAILS = 0x00008031
        const val RESULT_CODE_CONFIRM_PAYMENT = 0x00008033

        /**
         * One slot per code: setting a second listener for a code replaces the first.
         */
        private val resultListeners: MutableMap<Int, (Any?) -> Unit> = mutableMapOf()
    }

    fun navigateTo(
        screen: Screen,
        transition: Transition,
        vararg sharedElements: Pair<View, String>
    ) {
        // Packs the screen, transition and shared-element pairs into one command that the
        // navigator runs in a single batch.
        executeCommands(
            ForwardWithSharedElement(
                screen,
                transition,
                sharedElements.toList()
            )
        )
    }

    fun openForResult(
        screen: Screen,
        resultCode: Int,
        onResultCallback: (data: Any?) -> Unit
    ) {
        // The wrapper removes itself after its first call, so each openForResult gets at most one
        // result; listeners set directly through setResultListener stay until removed.
        setResultListener(resultCode) {
            onResultCallback.invoke(it)
            removeResultListener(resultCode)
        }
        navigateTo(screen)
    }

    fun openForResultWithTransition(
        screen: Screen,
        resultCode: Int,
        onResultCallback: (data: Any?) -> Unit,
        transition: Transition? = null,
        vararg sharedElements: Pair<View, String>
    ) {
        setResultListener(resultCode) {
            onResultCallback.invoke(it)
            removeResultListener(resultCode)
        }

        // Shared elements are used only when a transition is given and at least one pair is
        // passed; otherwise this is a plain forward.
        if (transition != null && sharedElements.isNotEmpty()) {
            navigateTo(screen, transition, *sharedElements)
        } else {
            navigateTo(screen)
        }
    }

    fun exitWithResult(resultCode: Int, result: Any?) {
        // The exit command is issued before the result is sent; if no listener holds the code, the
        // result is dropped.
        exit()
        sendResult(resultCode, result)
    }

    fun backToWithResult(screen: Screen, resultCode: Int, result: Any?) {
        backTo(screen)
        sendResult(resultCode, result)
    }

    fun pop(count: Int = 1) {
        // Builds count Back commands and runs them as one batch, so pop(3) goes back three
        // screens; a count of zero sends an empty batch.
        val commands = Array(count) {
            Back()
        }
        executeCommands(*commands)
    }

    fun setResultListener(resultCode: Int, listener: ((Any?) -> Unit)) {
        resultListeners[resultCode] = listener
    }

    /**
     * Called by the one-shot wrappers after delivery; removing an absent code does nothing.
     */
    internal fun removeResultListener(resultCode: Int) {
        resultListeners.remove(resultCode)
    }

    private fun sendResult(resultCode: Int, result: Any?) {
        // A missing listener makes this a no-op.
        resultListeners[resultCode]?.invoke(result)
    }
}
