package com.ralmedor.telecom.buttomsfactories

import com.ralmedor.common.NetResult
import com.ralmedor.enums.RecurringState
import kotlin.jvm.internal.Ref

internal class RecurringCardNotSavedHandler(
    private val state: Ref.ObjectRef<RecurringState>
) {
    suspend operator fun invoke(
        error: NetResult.Error
    ) {
        // The error's contents are ignored, so every failure maps to this one state.
        state.element = RecurringState.CARD_NOT_SAVED
    }
}
