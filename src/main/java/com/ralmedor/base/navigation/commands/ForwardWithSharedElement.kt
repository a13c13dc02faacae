/*
 * Cicerone Forward command that also carries a transition and views paired with shared-element
 * names, exposed through SharedTransitionCommand.
 */
package com.ralmedor.base.navigation.commands

import android.view.View
import androidx.transition.Transition
import kotlin.Pair
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Forward

class ForwardWithSharedElement(
    screen: Screen,
    override val transition: Transition,
    sharedElements: List<Pair<View, String>>
) : Forward(screen), SharedTransitionCommand {

    override val sharedElements = sharedElements
}
