/*
 * Lets a component register one callback that receives permission request results.
 */
package com.ralmedor.interfaces

interface OnRequestPermissionResult {
    fun setRequestPermissionListener(callback: (Int, Array<out String>, IntArray) -> Unit)
}
