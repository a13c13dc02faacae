/*
 * Wraps an existing BaseFragment instance; its screenTag becomes the key that AppNavigator.backTo
 * searches for among back stack names.
 */
package com.ralmedor.base.navigation

import androidx.fragment.app.Fragment
import com.ralmedor.base.base.BaseFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

open class Screen(private val fragment: BaseFragment) : SupportAppScreen() {

    override fun getFragment(): Fragment? = fragment

    override fun getScreenKey() = fragment.screenTag

}
