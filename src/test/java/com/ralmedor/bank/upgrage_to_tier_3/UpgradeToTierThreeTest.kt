package com.ralmedor.bank.upgrage_to_tier_3

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.checking_information.CheckingInformationFragment
import com.ralmedor.bank.upgrage_to_tier_3.camera_fragment.CameraFragment
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.enums.Tier3State
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The tier-3 documents as a tier-2 customer gives them: two photos from the camera stand-in are uploaded, and the
 * upgrade that rests on them completes while the documents are shown under review. The camera shows each picture it
 * took, which needs the native graphics, as the launcher runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpgradeToTierThreeTest {
    @get:Rule
    val rule = BackendRule()

    /** Opens the screen in the given state and takes two photos with the camera stand-in; gives the activity. */
    private fun twoPhotos(state: Tier3State): MainActivity {
        rule.signInWithBank()
        rule.backend.state.tier = "2"
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        val tap = { id: Int -> activity.findViewById<View>(id).performClick() }
        until { top() != null }
        rule.koin.get<AppRouter>().navigateTo(rule.koin.get<ScreenList>().bankScreens.upgradeToTierThree(state))

        repeat(2) { taken ->
            val photos = { (activity.findViewById<RecyclerView>(R.id.rvTierThree)?.adapter?.itemCount ?: 0) - 1 }
            until { top() is UpgradeToTierThreeFragment && photos() == taken }
            // The add tile is the list's last item.
            val list = activity.findViewById<RecyclerView>(R.id.rvTierThree)
            until { list.findViewHolderForAdapterPosition(taken) != null }
            list.findViewHolderForAdapterPosition(taken)!!.itemView.performClick()
            until { top() is CameraFragment }
            // The shutter does nothing until the camera is bound; each tap waits out its debounce.
            until { tap(R.id.cameraCaptureButton); (top() as CameraFragment).savedUri != null }
            tap(R.id.tvUsePhoto)
        }
        until { top() is UpgradeToTierThreeFragment && activity.findViewById<RecyclerView>(R.id.rvTierThree).adapter!!.itemCount == 3 }
        return activity
    }

    @Test
    fun photosFromTheCameraUpgradeToTierThree() {
        val activity = twoPhotos(Tier3State.DEFAULT_STATE)
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        activity.findViewById<View>(R.id.btnUpload).performClick()

        until { top() is CheckingInformationFragment }
        assertTrue(rule.backend.state.proofOfFunds.isNotEmpty())
        assertEquals("3", rule.backend.state.tier)
    }

    /** The camera opened once more and left without a photo adds none. */
    @Test
    fun leavingTheCameraWithoutAPhotoAddsNone() {
        val activity = twoPhotos(Tier3State.DEFAULT_STATE)
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        val list = activity.findViewById<RecyclerView>(R.id.rvTierThree)
        until { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        until { top() is CameraFragment }
        activity.onBackPressed()
        until { top() is UpgradeToTierThreeFragment && activity.findViewById<RecyclerView>(R.id.rvTierThree) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvTierThree).adapter!!.itemCount)
    }

    /** On the screen that says the documents were declined, each photo taken joins those taken before. */
    @Test
    fun aDeclinedScreenKeepsEveryPhotoTaken() {
        twoPhotos(Tier3State.INVALID_DOCUMENT_STATE)
    }
}
