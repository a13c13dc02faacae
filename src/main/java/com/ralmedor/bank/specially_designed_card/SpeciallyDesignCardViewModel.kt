/*
 * Empty view model; this screen has no state or logic of its own.
 */
package com.ralmedor.bank.specially_designed_card

import com.ralmedor.base.base.BaseViewModel

class SpeciallyDesignCardViewModel : BaseViewModel() {
}
