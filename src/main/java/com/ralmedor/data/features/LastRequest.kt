package com.ralmedor.data.features

import org.threeten.bp.LocalDateTime

class LastRequest {
    private var lastTime: LocalDateTime? = null

    fun fixTime() {
        lastTime = LocalDateTime.now()
    }

    // A request is stale when none was made yet or the last one is older than ROT_SECONDS
    fun isRot(): Boolean {
        val nullableLastTime = lastTime

        // isBefore is strict, so a request exactly 2 seconds old still counts as fresh.
        return nullableLastTime == null ||
            nullableLastTime.isBefore(LocalDateTime.now().minusSeconds(ROT_SECONDS))
    }

    companion object {
        private const val ROT_SECONDS = 2L
    }
}
