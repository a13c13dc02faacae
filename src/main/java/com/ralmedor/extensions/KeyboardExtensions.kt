package com.ralmedor.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Расширение для поля ввода, которое показывает клавиатуру. Вызывать можно из любого места, не только из Activity или Fragment
 */
fun EditText?.showKeyboard() {
    // A null receiver makes this a no-op.
    this ?: return
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Ставим небольшой отступ, чтобы код не вызвался в тот момент, когда элемент не готов есче к внедрению
    postDelayed(
        { imm.showKeyboardDelayed(this@showKeyboard) },
        30L
    )
}

private fun InputMethodManager.showKeyboardDelayed(view: EditText) {
    // A false result means the request was not accepted; the one retry below runs 200 ms later.
    val result = showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    if (!result) {
        view.postDelayed({ showKeyboardRetry(view) }, 200L)
    }
}

/**
 * This is the last attempt, and its result is ignored.
 */
private fun InputMethodManager.showKeyboardRetry(view: EditText) {
    showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Расширение для активити, которое скрывает клавиатуру
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

/**
 * Расширение для активити, которое скрывает клавиатуру и может снять фокус после
 */
fun Activity.hideKeyboard(clearFocus: Boolean = true) {
    // Fall back to the decor view when nothing has focus, so there is still a window token.
    val view = currentFocus ?: window.decorView
    view.hideKeyboard(clearFocus)
}

/**
 * Расширение для вью, которое скрывает клавиатуру и может снять фокус после
 */
fun View?.hideKeyboard(clearFocus: Boolean = true) {
    this ?: return
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    imm.hideSoftInputFromWindow(windowToken, 0)
    if (clearFocus) {
        this.clearFocus()
    }
}
