/*
 * Fades in the contacts screen when it opens, with the header controls first and the contact list
 * after.
 */
package com.ralmedor.bank.send.send_list_ttm_contacts

import com.ralmedor.bank.databinding.FragmentSendListTtmContactsBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager

class SendListTTMContactsAnimationManager :
    NewBaseAnimationManager<FragmentSendListTtmContactsBinding>() {

    override fun onOpen() {
        animateOnStart()
    }

    private fun animateOnStart() {
        // The back arrow and search field form one 300 ms group, then the list's 200 ms fade runs,
        // about 500 ms in all.
        animateSequential(
            animateTogether(
                binding.ivArrowLeft.fadeIn { duration = 300 },
                binding.etSearch.fadeIn { duration = 300 }
            ),
            binding.rvContacts.fadeIn { duration = 200 }
        ).start()
    }
}
