/*
 * Writes a CardStatus as its toString() text and reads it back through parseCardStatus, with
 * UNKNOWN as the fallback.
 */
package com.ralmedor.gson_type_adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralmedor.enums.CardStatus

class CardStatusAdapter : TypeAdapter<CardStatus>() {
    override fun write(
        out: JsonWriter?,
        value: CardStatus?
    ) {
        // Without a writer the call does nothing and raises no error.
        if (out == null) return
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(reader: JsonReader?): CardStatus {
        if (reader == null) return CardStatus.UNKNOWN
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            CardStatus.UNKNOWN
        } else {
            // nextString accepts string or number tokens and throws IllegalStateException on any
            // other token, such as an object or array.
            val stringValue = reader.nextString()
            CardStatus.parseCardStatus(stringValue)
        }
    }
}
