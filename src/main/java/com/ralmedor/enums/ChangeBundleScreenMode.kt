package com.ralmedor.enums

/**
 * Mode in which the change bundle screen is opened
 */
enum class ChangeBundleScreenMode {
    FREE, BALANCE, DzspendChoiceScreen, DzspendScreen
}
