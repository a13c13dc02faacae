/*
 * Starts SNSBaseLivenessActivity with a session and applicant id in its bundle. The test checks
 * that the activity shows its title and then, once the main looper runs its queued work, finishes
 * with RESULT_OK and a passed result. Result, CheckViewModel and CheckActivity are the smallest
 * subclasses that let the generic base classes run under Robolectric.
 */
package com.ixrevan.sns.liveness3d.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import com.ixrevan.sns.core.common.SNSSession
import com.ixrevan.sns.core.data.model.SNSLivenessResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SNSBaseLivenessActivityTest {

    /**
     * Result is Parcelable so it can travel in the result intent: passed is written as the int 1
     * or 0 and read back as true only for 1.
     */
    class Result(val passed: Boolean) : SNSLivenessResult {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(if (passed) 1 else 0)

        /**
         * The companion is named CREATOR, which is the static field the Parcelable machinery looks
         * up.
         */
        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(source: Parcel) = Result(source.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<Result>(size)
        }
    }

    internal class CheckViewModel(params: Params) : SNSBaseLivenessViewModel<Result>(params) {
        override fun createResult(passed: Boolean) = Result(passed)
    }

    internal class CheckActivity : SNSBaseLivenessActivity<Result, CheckViewModel>() {
        /**
         * lazy, so getLivenessParams is read on the first getViewModel call rather than while the
         * activity is being constructed.
         */
        private val checkViewModel by lazy { CheckViewModel(getLivenessParams()) }

        override fun getViewModel() = checkViewModel

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so it applies to the views created there.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun aScannedFaceEndsTheScreenWithAPassedResult() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckActivity::class.java)
            .putExtras(SNSBaseLivenessActivity.getBundle(SNSSession("token"), applicantId = "applicant"))
        val activity = Robolectric.buildActivity(CheckActivity::class.java, intent).setup().get()

        // The title is checked before the looper is idled, while the screen is still open.
        assertEquals(activity.getString(com.ixrevan.sns.liveness3d.R.string.sns_liveness_title), activity.tvTitle.text.toString())
        // This runs the main looper's queued tasks, after which the screen is expected to have
        // finished.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // EXTRA_RESULT must hold the Result built by CheckViewModel.createResult, with passed set
        // to true.
        assertTrue(shadowOf(activity).resultIntent.getParcelableExtra<Result>("EXTRA_RESULT")!!.passed)
    }
}
