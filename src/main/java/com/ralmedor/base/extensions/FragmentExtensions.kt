package com.ralmedor.base.extensions

import androidx.fragment.app.Fragment
import com.ralmedor.base.base.BaseFragment
import com.ralmedor.base.utils.InsetUtil

@Suppress("DEPRECATION")
@Deprecated("DON'T USE IT")
inline fun <T : BaseFragment> T.applyOnAttach(crossinline block: T.() -> Unit): T =
        apply { runOnAttach(Runnable { block() }) }

fun Fragment.setWindowTransparency(listener: (statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) -> Unit = { _, _, _ ->}) {
    // When activity is null, nothing is applied and the listener is never called, so
    // callers must not wait on it.
    activity?.let {
        InsetUtil.removeSystemInsets(it, listener)
    }
}
