/*
 * Resolves scheme strings case-insensitively, so "CONTENT" matches CONTENT.
 */
package com.ralmedor.enums

/**
 * URI schemes of attached files
 */
enum class FileScheme(val value: String) {
    FILE("file"), CONTENT("content");

    companion object {
        fun getTypeByValue(value: String): FileScheme {
            FileScheme.values().forEach { scheme ->
                if (scheme.value.equals(value, ignoreCase = true)) {
                    return scheme
                }
            }
            // Any other scheme, such as "http", falls back to FILE.
            return FILE
        }
    }
}
