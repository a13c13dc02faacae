/*
 * An empty view model that only satisfies the base fragment's type parameter.
 */
package com.ralmedor.bank.registration.less_then_eighteen

import com.ralmedor.base.base.BaseViewModel

class LessThanEighteenViewModel: BaseViewModel() {

}
