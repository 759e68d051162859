/*
 * Reads and writes a Challenge as a JSON object with standingTime and sittingTime fields, passing
 * each value to a Duration adapter obtained from Moshi. Reading accepts fields in any order and
 * skips unknown names. It throws JsonDataException on null or missing values, while writing emits
 * both fields in fixed order.
 */
package com.oblario.deskcontrol.logic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.Duration

class ChallengeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Challenge>() {
    /**
     * selectName returns 0 for standingTime, 1 for sittingTime and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("standingTime", "sittingTime")

    /**
     * This one unqualified Duration adapter serves both fields.
     */
    private val durationAdapter: JsonAdapter<Duration> =
            moshi.adapter(Duration::class.java, emptySet(), "standingTime")

    override fun fromJson(reader: JsonReader): Challenge {
        var standingTime: Duration? = null
        var sittingTime: Duration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> standingTime = durationAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'standingTime' was null at ${reader.path}")
                1 -> sittingTime = durationAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sittingTime' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the reader stays positioned
                    // on the next field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is consumed.
        return Challenge(
                standingTime = standingTime ?: throw JsonDataException("Required property 'standingTime' missing at ${reader.path}"),
                sittingTime = sittingTime ?: throw JsonDataException("Required property 'sittingTime' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: Challenge?) {
        // Null is rejected outright; nullable values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("standingTime")
        durationAdapter.toJson(writer, value.standingTime)
        writer.name("sittingTime")
        durationAdapter.toJson(writer, value.sittingTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Challenge)"
}
