package com.ralmedor.telecom.buttomsfactories

import com.ralmedor.enums.RecurringState
import com.ralmedor.models.CustomerSavedCard
import com.ralmedor.models.RecurringConfiguration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * With a saved card, recurring is on when a configuration can be loaded,
 * otherwise the card is saved but recurring is off.
 */
internal suspend fun ButtonsStateFactoryTelecom.recurringStateForCard(
    scope: CoroutineScope,
    card: CustomerSavedCard,
    state: Ref.ObjectRef<RecurringState>
) {
    // The result lands only in state.element. The loaded configuration is ignored, since only
    // success versus error decides the state.
    this.paymentManagementRepository.getRecurringConfiguration()
        .doOnSuccess(scope.coroutineContext) { _: RecurringConfiguration ->
            state.element = RecurringState.RECURRENT_ON
        }
        .doOnError(scope.coroutineContext) {state.element = RecurringState.CARD_SAVED_RECURRENT_OFF }
}
