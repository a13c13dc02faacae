/*
 * Writes a ClientStatus, for use only inside its module, as its toString() text and reads it back
 * through parseClientStatus.
 */
package com.ralmedor.gson_type_adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralmedor.enums.ClientStatus

internal class ClientStatusAdapter : TypeAdapter<ClientStatus>() {
    override fun write(
        out: JsonWriter?,
        value: ClientStatus?
    ) {
        if (out == null) return
        if (value == null) {
            // A null value is written as JSON null, but read maps that back to UNKNOWN, not to
            // null.
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(reader: JsonReader?): ClientStatus {
        // Read never returns null, so a missing reader also gives UNKNOWN.
        if (reader == null) return ClientStatus.UNKNOWN
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            ClientStatus.UNKNOWN
        } else {
            val stringValue = reader.nextString()
            ClientStatus.parseClientStatus(stringValue)
        }
    }
}
