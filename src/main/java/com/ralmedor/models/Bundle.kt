package com.ralmedor.models

/**
 * Only bundleDescription has a non-empty default; every other field starts empty.
 */
data class Bundle(
    var payment: String = "",
    //The ID of the bundle
    var bundleId: String = "",
    // Text describing the bundle
    var traffic: String = "",
    // Number describing bundle size
    var bundleSize: String = "",
    var bundleDescription: String = "Unlimited calls and texts")
