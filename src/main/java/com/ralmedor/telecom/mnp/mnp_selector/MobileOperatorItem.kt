/*
 * A selector item holding only a title. The selector fragment returns one with an empty title when
 * closed.
 */
package com.ralmedor.telecom.mnp.mnp_selector

import com.ralmedor.common.ISelectorItem

data class MobileOperatorItem(
    override val selectorTitle: String
) : ISelectorItem
