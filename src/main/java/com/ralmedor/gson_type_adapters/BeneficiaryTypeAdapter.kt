/*
 * Gson adapter that maps BeneficiaryType to and from a JSON string, writing it with toString() and
 * reading it through parseBeneficiaryType, with JSON null becoming UNKNOWN.
 */
package com.ralmedor.gson_type_adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralmedor.enums.BeneficiaryType

internal class BeneficiaryTypeAdapter : TypeAdapter<BeneficiaryType>() {
    override fun write(
        out: JsonWriter?,
        value: BeneficiaryType?
    ) {
        if (out == null) return
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    /**
     * A null reader or a JSON null gives UNKNOWN, and the null token is consumed first so the
     * reader moves on to the next value.
     */
    override fun read(reader: JsonReader?): BeneficiaryType {
        if (reader == null) return BeneficiaryType.UNKNOWN
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            BeneficiaryType.UNKNOWN
        } else {
            val stringValue = reader.nextString()
            BeneficiaryType.parseBeneficiaryType(stringValue)
        }
    }
}
