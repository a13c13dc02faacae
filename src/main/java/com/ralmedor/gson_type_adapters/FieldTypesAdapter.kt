/*
 * Writes a FieldType as its toString() text and reads it back through parseFieldType, with UNKOWN
 * as the fallback.
 */
package com.ralmedor.gson_type_adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralmedor.enums.FieldType

class FieldTypesAdapter: TypeAdapter<FieldType>() {
    override fun write(out: JsonWriter?, value: FieldType?) {
        if (out == null) return
        if (value == null) {
            out.nullValue()
        } else out.value(value.toString())
    }

    override fun read(reader: JsonReader?): FieldType {
        if (reader == null) return FieldType.UNKOWN
        val jsonToken = reader.peek()
        // The identity check works because JsonToken is an enum, so each token has a single
        // instance.
        return if (jsonToken === JsonToken.NULL) {
            reader.nextNull()
            FieldType.UNKOWN
        } else {
            val stringType = reader.nextString()
            FieldType.parseFieldType(stringType)
        }
    }
}
