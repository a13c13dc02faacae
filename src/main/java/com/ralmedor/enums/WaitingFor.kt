/*
 * Two things a flow can wait on: bank creation or document review.
 */
package com.ralmedor.enums

enum class WaitingFor {
    BANK_CREATION,
    DOCS_REVIEW
}
