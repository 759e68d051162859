/*
 * Converts a Goal to and from a JSON object with integer fields id, sit and stand using Moshi.
 * fromJson accepts the names in any order and matches each one against a prebuilt options list. It
 * decodes every value with one shared Int adapter and builds the Goal only after the object
 * closes, so all three fields must be present and non-null. toJson writes the fields in a fixed
 * order and refuses a null Goal.
 */
package com.oblario.deskcontrol.logic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Goal>() {
    /**
     * The index order here must match the when branches in fromJson (0 id, 1 sit, 2 stand);
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sit", "stand")

    /**
     * A single Int adapter decodes and encodes all three fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): Goal? {
        // Null marks a field not yet seen; if a name repeats in the JSON, its last value wins.
        var id: Int? = null
        var sit: Int? = null
        var stand: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}",
                    )
                1 -> sit =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'sit' was null at ${reader.path}",
                    )
                2 -> stand =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'stand' was null at ${reader.path}",
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so an input such as {"id":1,"stand":2}
        // fails here on the missing sit.
        return Goal(
            id =
                id ?: throw JsonDataException(
                    "Required property 'id' missing at ${reader.path}",
                ),
            sit =
                sit ?: throw JsonDataException(
                    "Required property 'sit' missing at ${reader.path}",
                ),
            stand =
                stand ?: throw JsonDataException(
                    "Required property 'stand' missing at ${reader.path}",
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Goal?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("sit")
        intAdapter.toJson(writer, value.sit)
        writer.name("stand")
        intAdapter.toJson(writer, value.stand)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Goal)"
}
