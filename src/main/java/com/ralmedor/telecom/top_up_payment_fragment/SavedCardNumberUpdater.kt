package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.models.CustomerSavedCard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * A card with a null number leaves isCardSaved and savedCard unchanged.
 */
class SavedCardNumberUpdater(private val model: TopUpPaymentViewModel, private val savedCard: Ref.ObjectRef<String>) {
        operator fun invoke(scope: CoroutineScope, card: CustomerSavedCard) {
            // Only the last four digits of a saved card are kept
            card.cardNumber?.let { number ->
                model.isCardSaved = true
                // Numbers shorter than four characters are stored whole.
                savedCard.element = number.takeLast(4)
            }
        }
    }
