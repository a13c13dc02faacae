/*
 * Reads, sets and clears a single flag in MNPStorage; set always writes true and clear always
 * writes false.
 */
package com.ralmedor.data.features.mnp

class MNPRepository(
    private val mNPStorage: MNPStorage
) {
    fun getDeclineFragmentWasShow(): Boolean {
        return mNPStorage.declineFragmentWasShow
    }

    fun setDeclineFragmentWasShow() {
        mNPStorage.declineFragmentWasShow = true
    }

    fun clearDeclineFragmentWasShow() {
        mNPStorage.declineFragmentWasShow = false
    }
}
