/*
 * Inflates fragment_request_submitted and wraps the view in its generated binding. It checks that
 * the binding's root and every listed view field are the same views found by id. It then checks
 * that the new binding has pending bindings and that idling the main looper clears them.
 */
package com.ralmedor.telecom.databinding

import android.os.Looper
import android.view.LayoutInflater
import com.ralmedor.telecom.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentRequestSubmittedBindingTest {

    @Test
    fun bindingHoldsEachViewOfItsLayoutAndBindsOnTheMainThread() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.fragment_request_submitted, null)

        // No DataBindingComponent is passed, and each view field is still expected to be set from
        // the inflated root.
        val binding = FragmentRequestSubmittedBindingImpl(null, root)

        assertSame(root, binding.root)
        mapOf(
            R.id.topRelativeView to binding.topRelativeView,
            R.id.ivRalmeDor to binding.ivRalmeDor,
            R.id.tvBack to binding.tvBack,
            R.id.svFieldContainer to binding.svFieldContainer,
            R.id.llFieldsContainerFirstPage to binding.llFieldsContainerFirstPage,
            R.id.tvTitle to binding.tvTitle,
            R.id.tvPacCode to binding.tvPacCode,
            R.id.tvMsdin to binding.tvMsdin,
            R.id.tvNewNumber to binding.tvNewNumber,
            R.id.btnOk to binding.btnOk,
            R.id.vBtnBackground to binding.vBtnBackground,
            R.id.bottomRelativeView to binding.bottomRelativeView
        ).forEach { (id, view) -> assertSame(root.findViewById(id), view) }

        // A new binding has pending bindings. Robolectric runs the posted rebind only when the
        // main looper is idled, after which none are pending.
        assertTrue(binding.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.hasPendingBindings())
    }
}
