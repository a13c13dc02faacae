/*
 * Wraps a card-number suffix as a card picker selector item.
 */
package com.ralmedor.bank.card_history

import com.ralmedor.common.ISelectorItem

data class MaskedPan(override val selectorTitle: String) : ISelectorItem
