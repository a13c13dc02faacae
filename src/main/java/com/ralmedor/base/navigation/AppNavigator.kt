/*
 * Drives fragment navigation for Cicerone commands on top of SupportAppNavigator, adding a delayed
 * retry when the fragment manager rejects a transaction, shared-element transitions and a back-to
 * step that replaces the top screen when the target is missing. applyCommands flushes pending
 * transactions, mirrors the back stack names into localStackCopy, then hands each command to the
 * base applyCommand, which calls back into setupFragmentTransaction and backTo. backTo and
 * backToRoot trim localStackCopy with every pop they make, so later commands in the same batch see
 * the reduced stack.
 */
package com.ralmedor.base.navigation

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralmedor.base.navigation.commands.SharedTransitionCommand
import java.util.LinkedList
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace

class AppNavigator : SupportAppNavigator {

    /**
     * Bound to the main looper, so retried commands always run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    constructor(activity: FragmentActivity, containerId: Int) :
            super(activity, containerId)

    constructor(activity: FragmentActivity, fm: FragmentManager, containerId: Int) :
            super(activity, fm, containerId)

    /**
     * Pending transactions run first so the back stack copy below matches the real stack. If the
     * fragment manager throws IllegalStateException, the commands not yet applied are retried
     * after 200 ms on the main looper, unless the fragment manager has been destroyed by then.
     */
    override fun applyCommands(commands: Array<Command>) {
        // Counts the commands that finished, so a retry resumes at the one that threw; with three
        // commands and a failure on the second, applied is 1 and commands two and three are
        // retried.
        var applied = 0
        try {
            fragmentManager.executePendingTransactions()

            copyStackToLocal()

            for (command in commands) {
                applyCommand(command)
                applied++
            }
        } catch (e: IllegalStateException) {
            // the fragment manager is busy, retry the commands a bit later
            val remaining = commands.copyOfRange(applied, commands.size)
            handler.postDelayed(
                    { if (!fragmentManager.isDestroyed) applyCommands(remaining) },
                    200L
            )
        }

    }

    private fun copyStackToLocal() {
        // A fresh list on every call drops entries from an earlier batch; entries are ordered
        // bottom to top, so the last element is the top of the back stack.
        localStackCopy = LinkedList()

        val stackSize = fragmentManager.backStackEntryCount
        for (i in 0 until stackSize) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name)
        }
    }

    override fun setupFragmentTransaction(
        command: Command,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        fragmentTransaction: FragmentTransaction
    ) {
        // Only shared transition commands change the transaction; other commands keep it as the
        // base class built it.
        if (command is SharedTransitionCommand) {
            command.sharedElements.forEach {
                fragmentTransaction.addSharedElement(it.first, it.second)
            }
            // If nextFragment is null, the shared elements are still added but no enter transition
            // is set.
            nextFragment?.sharedElementEnterTransition = command.transition
        }
    }

    override fun backTo(command: BackTo) {
        if (command.screen != null) {
            val screen = command.screen!!
            val screenKey = screen.screenKey

            val index = localStackCopy.indexOf(screenKey)
            val size = localStackCopy.size

            if (index != -1) {
                // With 5 entries and the target at index 2, the loop runs for i = 1 and 2 and
                // removes two entries, leaving the target last; flags 0 then pop down to the named
                // entry but keep it.
                for (i in 1 until size - index) {
                    localStackCopy.removeLast()
                }

                fragmentManager.popBackStack(screenKey, 0)
            } else {
                // When the screen is not on the stack, the top entry is popped and the screen
                // replaces it; on an empty stack only the replace runs.
                if (localStackCopy.size > 0) {
                    fragmentManager.popBackStack()
                    localStackCopy.removeLast()
                }

                fragmentReplace(Replace(command.screen as SupportAppScreen))
            }
        } else {
            backToRoot()
        }
    }

    private fun backToRoot() {
        // A null name with the inclusive flag pops every back stack entry, so the local copy is
        // cleared to match.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        localStackCopy.clear()
    }
}
