package com.ralmedor.bank.pin

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PinCodeViewModelObservable(
    value: String,
    private val viewModel: PinCodeViewModel
) : ObservableProperty<String>(value) {
    // Hands the PIN over to the view model once all four digits are entered
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        // Matches exactly four characters. It fires on every assignment that leaves four
        // characters, even an unchanged value; longer strings never fire.
        if (newValue.length == PinCodeViewModel.PIN_LENGTH) {
            viewModel.onPinEntered()
        }
    }
}
