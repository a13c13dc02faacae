/*
 * Writes a CurrencyCode, for use only inside its module, as its toString() text and reads it back
 * through parseCurrencyCode.
 */
package com.ralmedor.gson_type_adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralmedor.enums.CurrencyCode

internal class CurrencyCodesAdapter : TypeAdapter<CurrencyCode>() {
    override fun write(
        out: JsonWriter?,
        value: CurrencyCode?
    ) {
        if (out == null) return
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(reader: JsonReader?): CurrencyCode {
        if (reader == null) return CurrencyCode.UNKNOWN
        // peek() only looks at the next token without consuming it, and the branch then consumes
        // it with nextNull or nextString.
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            CurrencyCode.UNKNOWN
        } else {
            val stringValue = reader.nextString()
            CurrencyCode.parseCurrencyCode(stringValue)
        }
    }
}
