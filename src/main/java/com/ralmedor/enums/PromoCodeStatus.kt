/*
 * Plain enum of four promo code statuses with no attached data.
 */
package com.ralmedor.enums

enum class PromoCodeStatus {
  VALID,
  INVALID,
  EXPIRED,
  NOT_FOUND
}
