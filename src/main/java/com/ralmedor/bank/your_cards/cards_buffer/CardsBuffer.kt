/*
 * Keeps cards and one selected card in memory; both select overloads fall back to the first card
 * when nothing matches.
 */
package com.ralmedor.bank.your_cards.cards_buffer

import com.ralmedor.enums.CardStatus
import com.ralmedor.models.CardInfo

class CardsBuffer {
    private val cards = mutableListOf<CardInfo>()
    private var selectedCard: CardInfo? = null

    fun clear() {
        cards.clear()
        selectedCard = null
    }

    fun add(cardInfo: List<CardInfo>): Boolean = cards.addAll(cardInfo)

    fun get(): List<CardInfo> = cards

    fun select(id: Long) {
        // With no cards held, first() throws NoSuchElementException.
        selectedCard = cards.firstOrNull { it.id == id } ?: cards.first()
    }

    fun select(maskedPan: String) {
        selectedCard = cards.firstOrNull { it.maskedPan.contains(maskedPan) } ?: cards.first()
    }

    /**
     * The set drops duplicate PANs among ACTIVE or FROZEN cards.
     */
    val maskedPans get() = cards.filter {
        it.status == CardStatus.ACTIVE || it.status == CardStatus.FROZEN
    }.map { it.maskedPan }.toSet()

    /**
     * Empty string only when no cards are held.
     */
    val selectedMaskedPan get() = if (cards.isNotEmpty()) {
        selectedCard?.maskedPan ?: cards.first().maskedPan
    } else ""
}
