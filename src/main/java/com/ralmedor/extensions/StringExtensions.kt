/*
 * String helpers for initials, address assembly, decimal padding, JSON parsing, and phone and date
 * formats. Address helpers compare the builder's length with the postcode length to choose between
 * a new line and a comma.
 */
package com.ralmedor.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Initials from the first two non-blank words: "John Ronald Smith" gives "JR", "Anna" gives "A",
 * and a blank string gives "".
 */
val String.firstChars: String get() {
    val arr = this.split(" ").filter { it.isNotBlank() }
    return when {
        arr.size > 1 -> {
            val sb = StringBuilder()
            sb.append(arr[0].firstOrNull() ?: "")
            sb.append(arr[1].firstOrNull() ?: "")
            sb.toString()
        }
        arr.isNotEmpty() -> {
            val sb = StringBuilder()
            sb.append(arr[0].firstOrNull() ?: "")
            sb.toString()
        }
        else -> ""
    }
}

fun StringBuilder.isFirst(postcodeLength: Int): Boolean {
    return this.length == postcodeLength
}

fun StringBuilder.formatAddress(values: String?, postcodeLength: Int = 0): String {
    return if (values.isNullOrBlank()) {
        ""
    } else if (this.isFirst(postcodeLength)) {
        "\n$values"
    } else {
        ", $values"
    }
}

fun StringBuilder.appendAddressLine(value: String?, postcodeLength: Int): StringBuilder {
    if (value.isNullOrBlank())
        return this
    // Straight after the postcode the value starts a new line; every later value follows a comma.
    if (this.length == postcodeLength) {
        this.append("\n$value")
    } else {
        this.append(", $value")
    }
    return this
}

fun String.toJsonElement(): JsonElement = JsonParser.parseString(this)

/**
 * Adds a dot if there is none, then pads with zeros until there are dp decimals: "5" with dp 2
 * becomes "5.", then "5.0", then "5.00".
 */
fun String.addZerosToDecimalPart(dp: Int): String = when {
    dotIndex() == -1 -> (this + ".").addZerosToDecimalPart(dp)
    countOfDecimalPart() < dp -> (this + "0").addZerosToDecimalPart(dp)
    else -> this
}

fun String.countOfDecimalPart(): Int = if (dotIndex() == -1) 0 else length - 1 - dotIndex()

fun String.dotIndex() = indexOf('.')

fun String.formatPhoneForSend(): String {
    return if (isNotBlank() && this.first() == '0') {
        // Ведущий 0 заменяется кодом страны 44
        replaceFirst("0", "44").replace(" ", "")
    } else {
        replace(" ", "")
    }
}

fun String.formatPhoneForSendAllPhones(prefix: String): String {
    // Drops the prefix's first character, so prefix "+44" and "7700 900" give "447700900".
    return prefix.substring(1) + replace(" ", "")
}

fun String.formatDateForSend(): String {
    return split(".").reversed().joinToString(separator = "-")
}

fun String.formatDateForDisplay(): String {
    return split("-").reversed().joinToString(separator = ".")
}
