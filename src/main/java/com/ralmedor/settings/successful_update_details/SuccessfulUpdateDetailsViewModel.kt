/*
 * Adds no members to BaseViewModel and holds no screen-specific state.
 */
package com.ralmedor.settings.successful_update_details

import com.ralmedor.base.base.BaseViewModel

class SuccessfulUpdateDetailsViewModel : BaseViewModel()
