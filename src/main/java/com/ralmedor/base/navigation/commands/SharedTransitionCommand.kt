/*
 * Contract for navigation commands that carry a transition plus view-to-name shared-element pairs.
 */
package com.ralmedor.base.navigation.commands

import android.view.View
import androidx.transition.Transition
import kotlin.Pair

interface SharedTransitionCommand {
    val transition: Transition
    val sharedElements: List<Pair<View, String>>
}
