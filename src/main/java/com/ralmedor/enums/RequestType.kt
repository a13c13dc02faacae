/*
 * Defines three request kinds and a check for the cached one.
 */
package com.ralmedor.enums

enum class RequestType {
  CACHED,
  FROM_API_TIMING,
  FROM_API_FORCE
}

/**
 * Both FROM_API kinds give false.
 */
fun isCached(requestType: RequestType): Boolean = requestType == RequestType.CACHED
