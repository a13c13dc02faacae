/*
 * Adds nothing of its own; it only binds the base animation manager to the SumSub fragment
 * binding.
 */
package com.ralmedor.bank.sum_sub

import com.ralmedor.bank.databinding.FragmentSumSubBinding
import com.ralmedor.base.base.NewBaseAnimationManager

class SumSubAnimationManager : NewBaseAnimationManager<FragmentSumSubBinding>() {


}
