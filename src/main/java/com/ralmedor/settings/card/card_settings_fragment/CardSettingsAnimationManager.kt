/*
 * Animation manager for the card settings screen that adds no behaviour of its own to
 * NewBaseAnimationManager and only fixes its binding type to FragmentCardSettingsBinding.
 */
package com.ralmedor.settings.card.card_settings_fragment

import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.databinding.FragmentCardSettingsBinding

class CardSettingsAnimationManager : NewBaseAnimationManager<FragmentCardSettingsBinding>()
