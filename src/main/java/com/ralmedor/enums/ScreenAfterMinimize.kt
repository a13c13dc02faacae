/*
 * Two-valued enum with no attached data or behaviour.
 */
package com.ralmedor.enums

enum class ScreenAfterMinimize { PASSWORD_SCREEN, PIN_SCREEN }
