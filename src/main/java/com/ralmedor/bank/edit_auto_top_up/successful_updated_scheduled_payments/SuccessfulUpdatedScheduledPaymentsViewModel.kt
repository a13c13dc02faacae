/*
 * Adds nothing to BaseViewModel, since the confirmation screen keeps no state.
 */
package com.ralmedor.bank.edit_auto_top_up.successful_updated_scheduled_payments

import com.ralmedor.base.base.BaseViewModel

class SuccessfulUpdatedScheduledPaymentsViewModel : BaseViewModel()
