/*
 * Recipient choices whose display text becomes selectorTitle for selector lists.
 */
package com.ralmedor.enums

import com.ralmedor.common.ISelectorItem

enum class Recipient(entryName: String) : ISelectorItem {
  MYSELF("Myself"),
  SOMEONE_ELSE("Someone else");

  override val selectorTitle = entryName
}
