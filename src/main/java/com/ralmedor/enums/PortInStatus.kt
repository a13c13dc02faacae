/*
 * Three-state enum with no data or behaviour attached to the constants.
 */
package com.ralmedor.enums

enum class PortInStatus {
  REQUESTED,
  COMPLETED,
  CANCELED
}
