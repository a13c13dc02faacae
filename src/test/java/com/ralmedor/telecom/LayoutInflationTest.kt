package com.ralmedor.telecom

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun requestSubmittedLayoutInflatesWithTheViewsItsBindingMaps() {
        val context = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_request_submitted, null)

        assertTrue(root is ConstraintLayout)
        assertEquals("layout/fragment_request_submitted_0", root.tag)
        assertTrue(root.findViewById<NestedScrollView>(R.id.svFieldContainer)!!.getChildAt(0) is RelativeLayout)
        assertTrue(root.findViewById<TextView>(R.id.btnOk) != null)
    }
}
