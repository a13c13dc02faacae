/*
 * Names the states a bank bottom sheet can be in.
 */
package com.ralmedor.bottomsheetbank

enum class BottomSheetState {
    DEFAULT, SEND, PAYMENTS, SCHEDULED, EXCHANGE
}
