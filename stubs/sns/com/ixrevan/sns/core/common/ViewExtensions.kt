// Stand-in for view and resource helpers of the identity-verification SDK, which no registry serves:
// only what the project's liveness screen calls.
package com.ixrevan.sns.core.common

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Context.getStringResource(@StringRes id: Int): String = getString(id)
