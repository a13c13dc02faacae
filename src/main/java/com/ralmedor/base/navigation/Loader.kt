/*
 * Host contract to show and hide a loader and a progress bar.
 */
package com.ralmedor.base.navigation

interface Loader {

    fun showLoader(withDelay: Boolean = true)

    fun hideLoader(withDelay: Boolean = true)

    fun showProgressBar(withBlur: Boolean = true, isBackEnabled: Boolean = false)

    fun hideProgressBar()

}
