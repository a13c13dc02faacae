/*
 * Maps CardAvailabilityForClient to and from JSON strings for Gson: write emits toString() or JSON
 * null, and read passes the string to parseAvailabilityForClient, turning a null reader or a JSON
 * null into UNKNOWN.
 */
package com.ralmedor.gson_type_adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralmedor.enums.CardAvailabilityForClient

class CardAvailabilityForClientAdapter : TypeAdapter<CardAvailabilityForClient>() {
    override fun write(
        out: JsonWriter?,
        value: CardAvailabilityForClient?
    ) {
        if (out == null) return
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(reader: JsonReader?): CardAvailabilityForClient {
        if (reader == null) return CardAvailabilityForClient.UNKNOWN
        return if (reader.peek() == JsonToken.NULL) {
            // Consuming the null token moves the reader past it, so the next field is read from
            // the right place.
            reader.nextNull()
            CardAvailabilityForClient.UNKNOWN
        } else {
            val stringValue = reader.nextString()
            CardAvailabilityForClient.parseAvailabilityForClient(stringValue)
        }
    }
}
