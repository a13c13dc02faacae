/*
 * Opens the bank bottom sheet from the floating button after throttling, and only when there is a
 * connection, the buttons are non-null, and the sheet is down and not animating. The opening block
 * is handed to the view model's onFabClick, and if that call returns false, a loading animation
 * replaces the button icon.
 */
package com.ralmedor.telecom.telecom_screen

import android.view.View
import com.ralmedor.base.custom_views.bottom_navigation.BottomNavState
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.isAnimationStarted
import com.ralmedor.base.extensions.show
import org.threeten.bp.Instant

class FabClickListener(
    private val delayMs: Long,
    private val fragment: TelecomFragment
) : View.OnClickListener {
    private var lastTime: Long = 0L
    override fun onClick(view: View) {
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            lastTime = Instant.now().toEpochMilli()

            if (fragment.viewModel.connectivityMonitor.hasConnection()) {
                // The buttons are read at click time and captured by the block, so the sheet gets
                // them even if the LiveData changes before the block runs.
                fragment.viewModel.buttonsModelLiveData.value?.let { buttonsModel ->
                    buttonsModel.buttons?.let { bottomSheetModel ->

                        if (fragment.binding.bottomSheetBank.isDown()
                            && !fragment.binding.bottomSheetBank.isAnimationStarted()
                        ) {

                            if (!fragment.viewModel.onFabClick {
                                    fragment.binding.fab.hide()

                                    // Stops the loader that the false branch may have started
                                    // before hiding it.
                                    fragment.binding.lavLoadingFab.cancelAnimation()
                                    fragment.binding.lavLoadingFab.hide()

                                    fragment.binding.tvCentralButton.hide()

                                    // The bottom navigation is hidden only if the hosting activity
                                    // implements BottomNavState; otherwise this step is skipped.
                                    val activity = fragment.lifecycleActivity

                                    (activity as? BottomNavState)?.hideBottomNavOnly()

                                    fragment.setupBlur()

                                    fragment.binding.bottomSheetBank.set(bottomSheetModel)
                                    fragment.binding.ivBlur.show()
                                }
                            ) {
                                fragment.binding.fab.setImageDrawable(null)
                                fragment.binding.lavLoadingFab.show()
                                fragment.binding.lavLoadingFab.playAnimation()
                            }
                        }
                    }
                }
            }
        }
    }
}
