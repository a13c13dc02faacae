/*
 * Lists the four flavors that FlavoredField chooses its value by.
 */
package com.ralmedor.constants

enum class Flavors {
    DEV,
    QA,
    STAGE,
    PROD,
}
