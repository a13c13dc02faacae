/*
 * Email verification methods, each with a lowercase name string.
 */
package com.ralmedor.enums

enum class EmailVerificationMethod(val methodName: String) {
    CODE("code"),
    DEEPLINK("deeplink")
}
