/*
 * Implemented by components that hand out an AppRouter for navigation.
 */
package com.ralmedor.base.navigation

interface RouterProvider {

    val router: AppRouter

}
