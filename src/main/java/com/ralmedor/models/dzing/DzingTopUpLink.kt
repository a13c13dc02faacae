/*
 * Wraps a single non-null link string, with no format check.
 */
package com.ralmedor.models.dzing

data class DzingTopUpLink(
    val topupLink: String
)
