/*
 * Empty view model that only supplies the fragment's required view model type.
 */
package com.ralmedor.bank.error_creating_card

import com.ralmedor.base.base.BaseViewModel

class ErrorCreatingCardViewModel: BaseViewModel() {


}
