/*
 * Specialises the base animation manager for the privacy-and-security binding without adding
 * behaviour.
 */
package com.ralmedor.settings.privacy_and_security

import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.databinding.FragmentPrivacyAndSecurityBinding

class PrivacyAndSecurityAnimationManager : NewBaseAnimationManager<FragmentPrivacyAndSecurityBinding>()
