/*
 * Handles a CustomDialog action: NO_BUTTON_CLICKED or BUTTON_1_CLICKED close the bank bottom
 * sheet, and BUTTON_2_CLICKED navigates to the personal data clarification screen.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.base.screens.dialogs.custom_dialog.CustomDialog

internal class BankFragmentVerifyIdentityAction(
    private val fragment: BankFragment
) : Function1<CustomDialog.Action, Unit> {
    override fun invoke(action: CustomDialog.Action) {
        // Any other action falls to else and does nothing.
        when (action) {
            CustomDialog.Action.NO_BUTTON_CLICKED,
            CustomDialog.Action.BUTTON_1_CLICKED -> fragment.binding.bottomSheetBank.close(true)
            CustomDialog.Action.BUTTON_2_CLICKED ->
                fragment.appRouter.navigateTo(fragment.screenList.bankScreens.personalDataClarification())
            else -> Unit
        }
    }
}
