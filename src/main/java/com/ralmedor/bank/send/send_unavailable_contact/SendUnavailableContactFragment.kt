/*
 * Displays the passed contact's name, phone and avatar text in an included contact card and wires
 * an invite button and a back link to click listeners. onViewCreated first runs the base class
 * setup, then hands the bottom view to the base class, fills the card, and finally attaches the
 * listeners.
 */
package com.ralmedor.bank.send.send_unavailable_contact

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSendUnavailableContactBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.models.Contact
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The contact arrives through the constructor and is read only in setupView.
 */
class SendUnavailableContactFragment(
    private val contact: Contact,
) : NewBaseAnimationFragment<SendUnavailableContactViewModel,
        FragmentSendUnavailableContactBinding,
        SendUnavailableContactAnimationManager>() {

    companion object {
        fun newInstance(contact: Contact) = SendUnavailableContactFragment(contact)
    }

    /**
     * Each fragment instance creates its own animation manager, which it supplies to the base
     * class.
     */
    override val animationManager: SendUnavailableContactAnimationManager = SendUnavailableContactAnimationManager()

    override val layoutId: Int = R.layout.fragment_send_unavailable_contact

    override val viewModel: SendUnavailableContactViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() = binding.run {
        setBottomRelativeView(bottomRelativeView)
    }

    /**
     * Fills the included contact card using the contact's cleaned phone number.
     */
    private fun setupView() = binding.inContact.run {
        tvName.text = contact.name
        tvPhone.text = contact.cleanPhoneNumber
        tvAvatar.text = contact.avatarString
    }

    private fun setupListeners() = binding.run {
        // Each listener debounces separately for 800 ms; a shared flag lets only the first tap leave the screen.
        var leaving = false
        val inviteListener = InviteClickListener(800L, this@SendUnavailableContactFragment)
        val backListener = BackClickListener(800L, this@SendUnavailableContactFragment)
        // The leaving flag is never reset, so both buttons stay inert after the first tap until a
        // new view calls setupListeners again with a fresh flag.
        btnInviteFriends.setOnClickListener {
            if (!leaving) {
                leaving = true
                inviteListener.onClick(it)
            }
        }
        tvBack.setOnClickListener {
            if (!leaving) {
                leaving = true
                backListener.onClick(it)
            }
        }
    }
}
