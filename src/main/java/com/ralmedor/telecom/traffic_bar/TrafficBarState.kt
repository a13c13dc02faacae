package com.ralmedor.telecom.traffic_bar

/**
 * Visual states for the traffic usage bar.
 *
 */
enum class TrafficBarState {
    DEFAULT,
    EMPTY,
    REGULAR
}
