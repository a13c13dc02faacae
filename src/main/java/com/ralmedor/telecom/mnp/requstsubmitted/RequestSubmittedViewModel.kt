/*
 * View model with nothing of its own beyond what BaseViewModel provides.
 */
package com.ralmedor.telecom.mnp.requstsubmitted

import com.ralmedor.base.base.BaseViewModel

class RequestSubmittedViewModel : BaseViewModel()
