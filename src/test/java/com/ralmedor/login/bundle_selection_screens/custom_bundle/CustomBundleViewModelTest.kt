package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomBundleViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** The slider marks each indexed bundle by its size in GB, the largest last: 5 for the 5 GB bundle, not 5 MB. */
    @Test
    fun theSliderLabelsTheBundlesByTheirSize() {
        rule.signIn()
        val viewModel = CustomBundleViewModel()

        until { viewModel.delimitersLiveData.value != null }

        assertEquals(listOf("1", "5", "20"), viewModel.delimitersLiveData.value)
    }
}
