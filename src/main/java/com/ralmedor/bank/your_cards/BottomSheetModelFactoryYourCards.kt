/*
 * Builds the bottom-sheet action menu for a selected bank card, choosing which buttons appear from
 * the card's material type, its status and whether a PIN exists. The single factory method reads
 * icons and labels through the injected providers. It wraps each action as a Button that pairs a
 * RemainderId with a BSEmodel (icon, label, half-width mode) and a colour. Every sheet that has
 * actions ends with a Space sized to the navigation-bar height the caller passes in, while sheets
 * with no actions use BottomSheetModel's default arguments. The list of the user's card types
 * matters only when a plastic card in a delivery state decides whether to offer a virtual card
 * order.
 */
package com.ralmedor.bank.your_cards

import com.ralmedor.bank.R
import com.ralmedor.bottomsheetbank.BottomSheetModelFactoryBase
import com.ralmedor.bottomsheettelecom.BottomSheetModel
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.BSElement.RemainderId
import com.ralmedor.bottomsheettelecom.bselement.BSEmodel
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.bottomsheettelecom.bselement.Mode
import com.ralmedor.bottomsheettelecom.bselement.Space
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.CardInfo
import com.ralmedor.resproviders.drawable.DrawableProvider
import com.ralmedor.resproviders.string.StringProvider

/**
 * Both providers are also handed up to BottomSheetModelFactoryBase, but this class keeps its own
 * private references and calls them directly for every icon and label, so each create call looks
 * the resources up again.
 */
class BottomSheetModelFactoryYourCards(
    private val drawableProvider: DrawableProvider,
    private val stringProvider: StringProvider,
) : BottomSheetModelFactoryBase(drawableProvider, stringProvider) {

    /**
     * navBarSize goes straight into Space without any range check. cardTypes is read only for
     * plastic cards that are neither active nor frozen and are in a delivery state, so it has no
     * effect for any other card. Each sheet with actions gets freshly built mutable button and
     * space lists.
     */
    fun create(
        forCard: CardInfo,
        navBarSize: Int,
        cardTypes: List<MaterialCardType>
    ): BottomSheetModel {
        // Dispatch is on cardType first and status second. Virtual cards get the same six-button
        // layout whatever their status, while plastic cards branch further on status.
        return when (forCard.cardType) {

            // For the freeze toggle, FROZEN gives UNFREEZE_CARD with the unfreeze label, and any
            // other status, including ones that are not ACTIVE, gives FREEZE_CARD with the freeze
            // label. The id and the label are picked by two separate conditions, so a change to
            // one must be mirrored in the other, or the button would show one action and report
            // another.
            MaterialCardType.VIRTUAL -> {
                // Buttons are listed as security and limits (green), then freeze toggle, unblock
                // CVV and close (red), then transactions (grey). Virtual cards get UNBLOCK_CVV
                // instead of the UNBLOCK_PIN_CVV used for plastic, and have no PIN or
                // lost-and-stolen entry.
                BottomSheetModel(
                    buttons = mutableListOf(
                        Button(
                            RemainderId.CARD_SECURITY_SETTINGS,
                            BSEmodel(drawableProvider.getDrawable(R.drawable.ic_shield),
                                stringProvider.getString(R.string.button_card_security),
                                Mode.HALF_WIDTH),
                            BSElement.Colors.GREEN
                        ),
                        Button(
                            RemainderId.CARD_LIMITS,
                            BSEmodel(drawableProvider.getDrawable(R.drawable.ic_wallet),
                                stringProvider.getString(R.string.button_card_limits),
                                Mode.HALF_WIDTH),
                            BSElement.Colors.GREEN
                        ),
                        Button(
                            if (forCard.status == CardStatus.FROZEN) RemainderId.UNFREEZE_CARD
                            else RemainderId.FREEZE_CARD,
                            BSEmodel(
                                drawableProvider.getDrawable(R.drawable.ic_snowflake),
                                if (forCard.status != CardStatus.FROZEN) stringProvider.getString(R.string.button_freeze_card)
                                else stringProvider.getString(R.string.button_unfreeze_card),
                                Mode.HALF_WIDTH
                            ),
                            BSElement.Colors.RED
                        ),
                        Button(
                            RemainderId.UNBLOCK_CVV,
                            BSEmodel(
                                drawableProvider.getDrawable(R.drawable.ic_pin_pad),
                                stringProvider.getString(R.string.button_unblock_cvv),
                                Mode.HALF_WIDTH
                            ),
                            BSElement.Colors.RED
                        ),
                        Button(
                            RemainderId.CLOSE_CARD,
                            BSEmodel(drawableProvider.getDrawable(R.drawable.ic_delete_key),
                                stringProvider.getString(
                                    R.string.button_close_card),
                                Mode.HALF_WIDTH),
                            BSElement.Colors.RED
                        ),
                        Button(
                            RemainderId.CARD_TRANSACTIONS,
                            BSEmodel(drawableProvider.getDrawable(R.drawable.ic_payment_history),
                                stringProvider.getString(R.string.button_card_transactions),
                                Mode.HALF_WIDTH),
                            BSElement.Colors.GREY
                        ),
                    ),
                    space = mutableListOf(
                        Space(navBarSize)
                    )
                )
            }
            // Plastic cards get the full action set only when ACTIVE or FROZEN. Any other status
            // falls to the else branch, which either offers a virtual card order or returns an
            // empty sheet.
            MaterialCardType.PLASTIC -> {
                // Only ACTIVE and FROZEN pass this test, so inside the branch the label check on
                // ACTIVE and the id check on FROZEN agree. ACTIVE yields FREEZE_CARD with the
                // freeze label, and FROZEN yields UNFREEZE_CARD with the unfreeze label. Widening
                // this condition would break that pairing.
                if (
                    forCard.status == CardStatus.ACTIVE
                    || forCard.status == CardStatus.FROZEN
                ) {
                    // Example: a FROZEN plastic card with isPinCreated false yields eight buttons,
                    // the first being SET_PIN with the set-PIN label and the fourth UNFREEZE_CARD.
                    // With isPinCreated true, the first becomes VIEW_CHANGE_PIN. The PIN and
                    // lost-and-stolen entries reuse the pin-pad and delete-key icons of other
                    // buttons, so only their id and label tell them apart.
                    BottomSheetModel(
                        buttons = mutableListOf(
                            Button(
                                if (forCard.isPinCreated) RemainderId.VIEW_CHANGE_PIN
                                else RemainderId.SET_PIN,
                                BSEmodel(
                                    drawableProvider.getDrawable(R.drawable.ic_pin_pad),
                                    if (forCard.isPinCreated) stringProvider.getString(R.string.button_view_change_pin)
                                    else stringProvider.getString(R.string.button_set_pin),
                                    Mode.HALF_WIDTH
                                ),
                                BSElement.Colors.GREEN
                            ),
                            Button(
                                RemainderId.CARD_SECURITY_SETTINGS,
                                BSEmodel(drawableProvider.getDrawable(R.drawable.ic_shield),
                                    stringProvider.getString(R.string.button_card_security),
                                    Mode.HALF_WIDTH),
                                BSElement.Colors.GREEN
                            ),
                            Button(
                                RemainderId.CARD_LIMITS,
                                BSEmodel(drawableProvider.getDrawable(R.drawable.ic_wallet),
                                    stringProvider.getString(R.string.button_card_limits),
                                    Mode.HALF_WIDTH),
                                BSElement.Colors.GREEN
                            ),
                            Button(
                                if (forCard.status == CardStatus.FROZEN) RemainderId.UNFREEZE_CARD
                                else RemainderId.FREEZE_CARD,
                                BSEmodel(
                                    drawableProvider.getDrawable(R.drawable.ic_snowflake),
                                    if (forCard.status == CardStatus.ACTIVE) stringProvider.getString(R.string.button_freeze_card)
                                    else stringProvider.getString(R.string.button_unfreeze_card),
                                    Mode.HALF_WIDTH
                                ),
                                BSElement.Colors.RED
                            ),
                            Button(
                                RemainderId.UNBLOCK_PIN_CVV,
                                BSEmodel(
                                    drawableProvider.getDrawable(R.drawable.ic_pin_pad),
                                    stringProvider.getString(R.string.button_unblock_pin_cvv),
                                    Mode.HALF_WIDTH
                                ),
                                BSElement.Colors.RED
                            ),
                            Button(
                                RemainderId.LOST_AND_STOLEN,
                                BSEmodel(
                                    drawableProvider.getDrawable(R.drawable.ic_delete_key),
                                    stringProvider.getString(R.string.button_lost_and_stolen),
                                    Mode.HALF_WIDTH
                                ),
                                BSElement.Colors.RED
                            ),
                            Button(
                                RemainderId.CLOSE_CARD,
                                BSEmodel(drawableProvider.getDrawable(R.drawable.ic_delete_key),
                                    stringProvider.getString(R.string.button_close_card),
                                    Mode.HALF_WIDTH),
                                BSElement.Colors.RED
                            ),
                            Button(
                                RemainderId.CARD_TRANSACTIONS,
                                BSEmodel(drawableProvider.getDrawable(R.drawable.ic_payment_history),
                                    stringProvider.getString(R.string.button_card_transactions),
                                    Mode.HALF_WIDTH),
                                BSElement.Colors.GREY
                            ),
                        ),
                        space = mutableListOf(
                            Space(navBarSize)
                        )
                    )
                } else {
                    // Card is neither active nor frozen
                    if (forCard.status.isDeliveryState) {
                        // If there's no virtual card for this account
                        return if (!cardTypes.contains(MaterialCardType.VIRTUAL)) {
                            // Example: cardTypes of [PLASTIC] produces this single grey
                            // ORDER_VIRTUAL_CARD button plus the nav-bar Space, while [PLASTIC,
                            // VIRTUAL] skips it. An empty cardTypes list also counts as having no
                            // virtual card and shows the button. Duplicates make no difference
                            // because only membership is checked.
                            BottomSheetModel(
                                buttons = mutableListOf(
                                    Button(
                                        RemainderId.ORDER_VIRTUAL_CARD,
                                        BSEmodel(drawableProvider.getDrawable(R.drawable.ic_plus),
                                            stringProvider.getString(R.string.button_order_virtual_card),
                                            Mode.HALF_WIDTH),
                                        BSElement.Colors.GREY
                                    ),
                                ),
                                space = mutableListOf(
                                    Space(navBarSize)
                                )
                            )
                        }
                        // If a virtual card exists, no buttons are shown
                        else {
                            // Built with no arguments, so its buttons and spacing come from
                            // BottomSheetModel's defaults, and unlike the sheets above no
                            // Space(navBarSize) is added.
                            BottomSheetModel()
                        }
                    }
                    // Card isn't in a delivery state - empty sheet
                    else {
                        // Built the same way as the sheet for an existing virtual card, so a
                        // caller cannot tell these two cases apart from the returned model.
                        BottomSheetModel()
                    }
                }
            }
            // Any other card type - empty sheet
            else -> {
                // Reached for any MaterialCardType other than VIRTUAL and PLASTIC. A card type
                // added to the enum lands here and gets no actions until it has its own branch.
                BottomSheetModel()
            }
        }
    }
}
