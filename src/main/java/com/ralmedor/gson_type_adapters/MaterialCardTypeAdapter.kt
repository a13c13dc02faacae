/*
 * Writes a MaterialCardType as its toString() text and reads it back through
 * parseMaterialCardType.
 */
package com.ralmedor.gson_type_adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralmedor.enums.MaterialCardType

class MaterialCardTypeAdapter : TypeAdapter<MaterialCardType>() {
    override fun write(out: JsonWriter?, value: MaterialCardType?) {
        if (out == null) return
        // Null goes out as JSON null, and on read a JSON null or a null reader both give UNKNOWN,
        // so a null never comes back as null.
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(reader: JsonReader?): MaterialCardType {
        if (reader == null) return MaterialCardType.UNKNOWN
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            MaterialCardType.UNKNOWN
        } else {
            val stringValue = reader.nextString()
            MaterialCardType.parseMaterialCardType(stringValue)
        }
    }
}
