/*
 * Whether a card is deleted alone or together with its recurring payments.
 */
package com.ralmedor.enums

enum class DeleteCardState {
    DELETE,
    DELETE_WITH_RECURRING
}
