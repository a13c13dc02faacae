package com.ralmedor.constants

/**
 * At least one flavor must be set, otherwise reading value throws NullPointerException.
 */
class FlavoredField<T> {
    var dev: T? = null

    var qa: T? = null

    var stage: T? = null

    var prod: T? = null

    // Falls back to the first configured flavor when the current one has no value
    val value: T
        get() = when (Constants.flavor) {
            Flavors.DEV -> dev
            Flavors.QA -> qa
            Flavors.STAGE -> stage
            Flavors.PROD -> prod
        } ?: dev ?: qa ?: stage ?: prod!!
}

/**
 * Entry point for delegation: val x by flavoredField { prod = ... }.
 */
fun <T> flavoredField(block: FlavoredField<T>.() -> Unit): FlavoredFieldDelegate<T> =
    FlavoredFieldDelegate(block)
