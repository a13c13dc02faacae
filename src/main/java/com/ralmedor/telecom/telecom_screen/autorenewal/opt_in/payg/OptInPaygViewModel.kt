/*
 * An empty view model for the Payg opt-in screen; it adds nothing to BaseViewModel.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg

import com.ralmedor.base.base.BaseViewModel

class OptInPaygViewModel : BaseViewModel()
