/*
 * Lists the four tabs a NewBaseTabFragment can select.
 */
package com.ralmedor.base.base

enum class Tab {
    BANK,
    TELECOM,
    CHAT,
    SETTINGS
}
