/*
 * Models a static finances payload in which a code, error text and status flag wrap a versioned
 * response. The response nests files and finances, which hold account and card offer lists.
 * cardOffersList walks that nesting so callers reach the cards directly, and OfferName turns
 * display strings into enum constants.
 */
package com.ralmedor.models.cms

import com.ralmedor.models.cms.FinancesStatic.Response.Files.Finances.Card

data class FinancesStatic (
    val code: Int,
    val error: String,
    val response: Response,
    val status: Boolean
){
    /**
     * Shortcut through response.files.finances that returns the Cards list held there, with no
     * copy or filtering.
     */
    val cardOffersList: List<Card> get() = response.files.finances.Cards

    data class Response(
        val files: Files,
        val version: Int
    ) {
        data class Files(
            val finances: Finances
        ) {
            data class Finances(
                val Accounts: List<Account>,
                val Cards: List<Card>
            ) {
                data class Card(
                        val name: OfferName,
                        val offerId: String
                    )

                data class Account(
                    val accountId: String,
                    val name: String
                )
            }
        }
    }

    enum class OfferName(val value: String) {
        TIER_1_DZING_OFFER("Tier 1 Dzing offer"),
        TIER_2_DZING_OFFER("Tier 2 Dzing offer"),
        TIER_3_DZING_OFFER("Tier 3 Dzing offer"),
        DZING_GBP_BANK_ACCOUNT("Dzing GBP bank account"),
        DZING_EUR_BANK_ACCOUNT("Dzing EUR bank account"),
        FREE_DZING_VIRTUAL_CARD("Free Dzing virtual card"),
        PAID_DZING_VIRTUAL_CARD("Paid Dzing virtual card"),
        FREE_DZING_PHYSICAL_CARD("Free Dzing physical card"),
        PAID_DZING_PHYSICAL_CARD("Paid Dzing physical card"),
        UNKNOWN("");

        companion object {
            /**
             * Linear search on display text with UNKNOWN as the fallback, so the result is never
             * null: the value string of TIER_2_DZING_OFFER returns TIER_2_DZING_OFFER, while any
             * unlisted string returns UNKNOWN.
             */
            fun getOfferByValue(value: String) = values().find { it.value == value } ?: UNKNOWN
        }
    }
}
