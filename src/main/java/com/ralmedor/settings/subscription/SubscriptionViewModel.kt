/*
 * Holds no state or logic of its own beyond BaseViewModel.
 */
package com.ralmedor.settings.subscription

import com.ralmedor.base.base.BaseViewModel

class SubscriptionViewModel : BaseViewModel()
