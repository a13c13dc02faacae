/*
 * Fades in the usage report screen in three stages when it opens: first the back control and top
 * title, then the fields container, and last the bottom info, request button and bottom
 * background, each fade lasting 200 ms.
 */
package com.ralmedor.telecom.usage_history.usage_report

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.telecom.databinding.FragmentUsageReportBinding

class UsageReportAnimationManager: NewBaseAnimationManager<FragmentUsageReportBinding>() {
    /**
     * Every fade reads views from binding, so binding must be set before this runs.
     */
    override fun onOpen() {
        val headerSet = animateTogether(
            binding.tvBack.fadeIn { setDuration(200L) },
            binding.tvTitleTop.fadeIn { setDuration(200L) }
        )

        val fieldSet = binding.llFieldsContainer.fadeIn {
            setDuration(200L)
        }

        val actionSet = animateTogether(
            binding.tvBottomInfo.fadeIn { setDuration(200L) },
            binding.btnRequestReport.fadeIn { setDuration(200L) },
            binding.vBackgroundBottom.fadeIn { setDuration(200L) }
        )

        // With three 200 ms stages run in order, the full opening takes about 600 ms.
        animateSequential(headerSet, fieldSet, actionSet).start()
    }
}
