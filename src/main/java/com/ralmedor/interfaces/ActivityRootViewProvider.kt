/*
 * Exposes the height of an activity's root view as an integer.
 */
package com.ralmedor.interfaces

interface ActivityRootViewProvider {
    val rootHeight: Int
}
