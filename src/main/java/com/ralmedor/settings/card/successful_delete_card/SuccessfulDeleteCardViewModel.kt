/*
 * Holds no logic of its own; everything comes from BaseViewModel.
 */
package com.ralmedor.settings.card.successful_delete_card

import com.ralmedor.base.base.BaseViewModel

class SuccessfulDeleteCardViewModel : BaseViewModel()
