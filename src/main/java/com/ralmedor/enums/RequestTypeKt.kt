/*
 * Exposed to Java as RequestTypeKt.isCached; true only for CACHED.
 */
@file:JvmName("RequestTypeKt")

package com.ralmedor.enums

fun isCached(requestType: RequestType): Boolean = requestType == RequestType.CACHED
