/*
 * Gives the info screens one action: it records in MNPRepository that the decline screen was
 * shown, and it keeps no state of its own.
 */
package com.ralmedor.telecom.mnp.info_fragment

import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.mnp.MNPRepository

class InfoViewModel(
    private val mnpRepository: MNPRepository
) : BaseViewModel() {

     fun setDeclineFragmentWasShow() {
         mnpRepository.setDeclineFragmentWasShow()
    }
}
