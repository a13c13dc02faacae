/*
 * Enumerates document review outcomes: default, invalid, unreadable or poor-quality documents.
 */
package com.ralmedor.enums

enum class Tier3State {
    DEFAULT_STATE,
    INVALID_DOCUMENT_STATE,
    DOCUMENTS_CANT_BE_READ,
    POOR_QUALITY_DOCUMENT_STATE
}
