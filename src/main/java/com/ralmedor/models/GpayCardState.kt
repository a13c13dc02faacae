/*
 * Three card states: not added, added but inactive, or added and active.
 */
package com.ralmedor.models

enum class GpayCardState {
	NOT_ADDED,
	ADDED_NOT_ACTIVE,
	ADDED_AND_ACTIVE
}
