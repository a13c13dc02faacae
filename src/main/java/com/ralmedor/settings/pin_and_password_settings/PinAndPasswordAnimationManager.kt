/*
 * Ties the base animation manager to this screen's layout binding, adding nothing else.
 */
package com.ralmedor.settings.pin_and_password_settings

import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.databinding.FragmentPinAndPasswordSecurityBinding

class PinAndPasswordAnimationManager : NewBaseAnimationManager<FragmentPinAndPasswordSecurityBinding>()
