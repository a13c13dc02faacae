/*
 * Back-navigation modes; only the with-result variant carries data, a result code.
 */
package com.ralmedor.enums

sealed class TypeOfNavigatingBack {
    object BACK_TO : TypeOfNavigatingBack()
    object NEW_ROOT : TypeOfNavigatingBack()
    class BACK_TO_WITH_RESULT(val resultCode: Int) : TypeOfNavigatingBack()
}
