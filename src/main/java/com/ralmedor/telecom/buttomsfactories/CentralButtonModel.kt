/*
 * Bundles a remainder id, label text and button color into one value with data-class equality.
 */
package com.ralmedor.telecom.buttomsfactories

import com.ralmedor.bottomsheettelecom.bselement.BSElement

public data class CentralButtonModel(
    val remainderId: BSElement.RemainderId,
    val text: String,
    val buttonColor: BSElement.Colors
)
