/*
 * Runs a lambda only when every nullable argument is non-null and passes the arguments as non-null
 * types; otherwise it returns null, for two, three or four arguments.
 */
package com.ralmedor.utils

inline fun <A : Any, B : Any, R : Any> ifNotNull(a: A?, b: B?, code: (a: A, b: B) -> R) =
    if (a != null && b != null) code(a, b) else null

inline fun <A : Any, B : Any, C : Any, R : Any> ifNotNull(
    a: A?,
    b: B?,
    c: C?,
    code: (a: A, b: B, c: C) -> R
) = if (a != null && b != null && c != null) code(a, b, c) else null

inline fun <A : Any, B : Any, C : Any, D : Any, R : Any> ifNotNull(
    a: A?,
    b: B?,
    c: C?,
    d: D?,
    code: (a: A, b: B, c: C, d: D) -> R
) = if (a != null && b != null && c != null && d != null) code(a, b, c, d) else null
