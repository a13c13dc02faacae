/*
 * Ties the base animation manager to the enter-address binding, adding no behaviour of its own.
 */
package com.ralmedor.bank.registration.adress_selection.enter_address

import com.ralmedor.bank.databinding.FragmentEnterAddressBinding
import com.ralmedor.base.base.NewBaseAnimationManager

class EnterAddressAnimationManager : NewBaseAnimationManager<FragmentEnterAddressBinding>()
