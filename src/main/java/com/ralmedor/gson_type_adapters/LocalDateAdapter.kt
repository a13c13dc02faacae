/*
 * Lets Gson read and write threetenbp LocalDate values as JSON strings, writing the toString text
 * and reading it back with LocalDate.parse.
 */
package com.ralmedor.gson_type_adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate

/**
 * Serialises LocalDate as its ISO-8601 text, e.g. 2021-06-30; JSON null reads as null.
 */
class LocalDateAdapter : TypeAdapter<LocalDate>() {
    override fun write(out: JsonWriter, value: LocalDate?) {
        if (value == null) out.nullValue() else out.value(value.toString())
    }

    override fun read(reader: JsonReader): LocalDate? {
        if (reader.peek() == JsonToken.NULL) {
            // Consumes the null token; leaving it would make the next read start on the null.
            reader.nextNull()
            return null
        }
        return LocalDate.parse(reader.nextString())
    }
}
