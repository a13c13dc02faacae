/*
 * Mutable holder for a bundle's payment, id, traffic, size and description; its size defaults to
 * zero gigabytes.
 */
package com.ralmedor.models

import com.ralmedor.enums.DataUnit

data class LocalBundle(
	var payment: String = "",
	var bundleId: String = "",
	var traffic: String = "",
	var bundleSize: BundleSize = BundleSize(0L, DataUnit.GIGABYTE),
	var bundleDescription: String = "Unlimited calls and texts"
)
