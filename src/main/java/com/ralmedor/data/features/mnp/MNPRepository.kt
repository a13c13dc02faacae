/*
 * Reads, sets to true and resets to false one boolean flag in MNPStorage that records whether the
 * decline fragment was shown.
 */
package com.ralmedor.data.features.mnp

class MNPRepository(
    private val mnpStorage: MNPStorage
) {
    fun getDeclineFragmentWasShow(): Boolean {
        return mnpStorage.declineFragmentWasShow
    }

    fun setDeclineFragmentWasShow() {
        mnpStorage.declineFragmentWasShow = true
    }

    fun clearDeclineFragmentWasShow() {
        mnpStorage.declineFragmentWasShow = false
    }
}
