/*
 * Two-valued enum for a direction, with no attached data or logic.
 */
package com.ralmedor.enums

enum class JumpDirection {
  UP,
  DOWN
}
