/*
 * Turns a DeviceFootprint into a JSON object with the keys address, userMode, lastSeen and
 * userDisconnected, and back again. Each value goes through an adapter taken from the supplied
 * Moshi. When reading, fields may come in any order and are gathered into nullable locals. Unknown
 * keys are skipped, and a footprint is built only once all four values are present and non-null.
 * When writing, the keys come out in a fixed order and a null footprint is refused.
 */
package com.oblario.deskcontrol.logic.repositories

import com.oblario.deskcontrol.logic.models.UserMode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecentDevicesRepository_DeviceFootprintJsonAdapter(moshi: Moshi) :
  JsonAdapter<RecentDevicesRepository.DeviceFootprint>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RecentDevicesRepository.DeviceFootprint").append(')')
  }

  /**
   * selectName returns the position of a key in this list, so the branches 0 to 3 below must
   * follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "userMode",
      "lastSeen", "userDisconnected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val userModeAdapter: JsonAdapter<UserMode> = moshi.adapter(UserMode::class.java,
      emptySet(), "userMode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "lastSeen")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "userDisconnected")

  public override fun fromJson(reader: JsonReader): RecentDevicesRepository.DeviceFootprint {
    var address: String? = null
    var userMode: UserMode? = null
    var lastSeen: Long? = null
    var userDisconnected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside the list gives -1.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails at once, with the reader's path in the message.
            address = stringAdapter.fromJson(reader)
            if (address == null) {
                throw JsonDataException("Non-null value 'address' was null at ${reader.path}")
            }
        }
        1 -> {
            userMode = userModeAdapter.fromJson(reader)
            if (userMode == null) {
                throw JsonDataException("Non-null value 'userMode' was null at ${reader.path}")
            }
        }
        2 -> {
            lastSeen = longAdapter.fromJson(reader)
            if (lastSeen == null) {
                throw JsonDataException("Non-null value 'lastSeen' was null at ${reader.path}")
            }
        }
        3 -> {
            userDisconnected = booleanAdapter.fromJson(reader)
            if (userDisconnected == null) {
                throw JsonDataException("Non-null value 'userDisconnected' was null at ${reader.path}")
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Discards the unknown key's whole value, nested content included, so that reading
            // continues at the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never read is still null here. For example, an object with no lastSeen key
    // fails at the lastSeen check below.
    if (address == null) {
        throw JsonDataException("Required property 'address' missing at ${reader.path}")
    }
    if (userMode == null) {
        throw JsonDataException("Required property 'userMode' missing at ${reader.path}")
    }
    if (lastSeen == null) {
        throw JsonDataException("Required property 'lastSeen' missing at ${reader.path}")
    }
    if (userDisconnected == null) {
        throw JsonDataException("Required property 'userDisconnected' missing at ${reader.path}")
    }
    return RecentDevicesRepository.DeviceFootprint(
        address = address,
        userMode = userMode,
        lastSeen = lastSeen,
        userDisconnected = userDisconnected
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecentDevicesRepository.DeviceFootprint?) {
    // Only non-null footprints can be written; wrapping with nullSafe() makes Moshi write null
    // itself.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output looks like {"address":"…","userMode":…,"lastSeen":250,"userDisconnected":false},
    // with the keys always in this order.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("userMode")
    userModeAdapter.toJson(writer, value.userMode)
    writer.name("lastSeen")
    longAdapter.toJson(writer, value.lastSeen)
    writer.name("userDisconnected")
    booleanAdapter.toJson(writer, value.userDisconnected)
    writer.endObject()
  }
}
