/*
 * Converts DeskConfiguration to and from JSON objects with Moshi, handing each property's value to
 * a per-type adapter that the Moshi instance supplies at construction. Reading matches each key
 * against a fixed name table, stores recognized values in nullable locals, rejects explicit JSON
 * nulls and skips unknown keys. It then fills in any missing keys from a default DeskConfiguration
 * using copy. Writing emits all twelve keys in a fixed order and refuses a null configuration.
 */
package com.oblario.deskcontrol.logic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeskConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeskConfiguration>() {
  /**
   * selectName returns a name's position in this list, so the branch indices 0–11 in fromJson
   * depend on this order; inserting or reordering a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favoritePositions",
      "autoDriveUpCapable", "autoDriveDownCapable", "automaticDriveUp", "automaticDriveDown",
      "presetGoals", "challengeLevel", "lightGuide", "lightGuideCapable", "units", "deskOffset",
      "deskName")

  /**
   * The element type is declared nullable, yet fromJson still rejects a null list as a whole.
   */
  private val listOfNullableCmAdapter: JsonAdapter<List<Cm?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Cm::class.java), emptySet(),
      "favoritePositions")

  /**
   * One adapter serves all six boolean properties (keys 1–4, 7 and 8), although only the first
   * property's name is passed here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "autoDriveUpCapable")

  private val listOfChallengeAdapter: JsonAdapter<List<Challenge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Challenge::class.java),
      emptySet(), "presetGoals")

  private val challengeLevelAdapter: JsonAdapter<ChallengeLevel> =
      moshi.adapter(ChallengeLevel::class.java, emptySet(), "challengeLevel")

  private val unitSystemAdapter: JsonAdapter<UnitSystem> = moshi.adapter(UnitSystem::class.java,
      emptySet(), "units")

  private val cmAdapter: JsonAdapter<Cm> = moshi.adapter(Cm::class.java, emptySet(), "deskOffset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deskName")

  override fun toString(): String = "GeneratedJsonAdapter(DeskConfiguration)"

  /**
   * A local that is still null after the loop can only mean its key never appeared, because a
   * present key with a JSON null value throws instead.
   */
  override fun fromJson(reader: JsonReader): DeskConfiguration {
    var favoritePositions: List<Cm?>? = null
    var autoDriveUpCapable: Boolean? = null
    var autoDriveDownCapable: Boolean? = null
    var automaticDriveUp: Boolean? = null
    var automaticDriveDown: Boolean? = null
    var presetGoals: List<Challenge>? = null
    var challengeLevel: ChallengeLevel? = null
    var lightGuide: Boolean? = null
    var lightGuideCapable: Boolean? = null
    var units: UnitSystem? = null
    var deskOffset: Cm? = null
    var deskName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key repeats, the later occurrence overwrites the earlier value, because each branch
      // simply reassigns its local.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails with the reader's path, so {"favoritePositions":null} throws
          // rather than falling back to the default that an absent key would get.
          favoritePositions = listOfNullableCmAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'favoritePositions' was null at ${reader.path}")
        }
        1 -> {
          autoDriveUpCapable = booleanAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'autoDriveUpCapable' was null at ${reader.path}")
        }
        2 -> {
          autoDriveDownCapable = booleanAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'autoDriveDownCapable' was null at ${reader.path}")
        }
        3 -> {
          automaticDriveUp = booleanAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'automaticDriveUp' was null at ${reader.path}")
        }
        4 -> {
          automaticDriveDown = booleanAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'automaticDriveDown' was null at ${reader.path}")
        }
        5 -> {
          presetGoals = listOfChallengeAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'presetGoals' was null at ${reader.path}")
        }
        6 -> {
          challengeLevel = challengeLevelAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'challengeLevel' was null at ${reader.path}")
        }
        7 -> {
          lightGuide = booleanAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'lightGuide' was null at ${reader.path}")
        }
        8 -> {
          lightGuideCapable = booleanAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'lightGuideCapable' was null at ${reader.path}")
        }
        9 -> {
          units = unitSystemAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'units' was null at ${reader.path}")
        }
        10 -> {
          deskOffset = cmAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'deskOffset' was null at ${reader.path}")
        }
        11 -> {
          deskName = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'deskName' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed so that the next hasNext call sees the
          // following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default instance supplies every missing value, so {"deskName":"A"} yields the default
    // configuration with only deskName replaced.
    val result = DeskConfiguration()
    return result.copy(favoritePositions = favoritePositions ?: result.favoritePositions,
        autoDriveUpCapable = autoDriveUpCapable ?: result.autoDriveUpCapable,
        autoDriveDownCapable = autoDriveDownCapable ?: result.autoDriveDownCapable,
        automaticDriveUp = automaticDriveUp ?: result.automaticDriveUp, automaticDriveDown =
        automaticDriveDown ?: result.automaticDriveDown, presetGoals = presetGoals ?:
        result.presetGoals, challengeLevel = challengeLevel ?: result.challengeLevel,
        lightGuide = lightGuide ?: result.lightGuide, lightGuideCapable = lightGuideCapable ?:
        result.lightGuideCapable, units = units ?: result.units, deskOffset = deskOffset ?:
        result.deskOffset, deskName = deskName ?: result.deskName)
  }

  /**
   * Nullable values must go through nullSafe(), which handles null itself and never reaches this
   * throw.
   */
  override fun toJson(writer: JsonWriter, value: DeskConfiguration?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written with the same names that options reads, so fromJson can read
    // back anything this writes.
    writer.beginObject()
    writer.name("favoritePositions")
    listOfNullableCmAdapter.toJson(writer, value.favoritePositions)
    writer.name("autoDriveUpCapable")
    booleanAdapter.toJson(writer, value.autoDriveUpCapable)
    writer.name("autoDriveDownCapable")
    booleanAdapter.toJson(writer, value.autoDriveDownCapable)
    writer.name("automaticDriveUp")
    booleanAdapter.toJson(writer, value.automaticDriveUp)
    writer.name("automaticDriveDown")
    booleanAdapter.toJson(writer, value.automaticDriveDown)
    writer.name("presetGoals")
    listOfChallengeAdapter.toJson(writer, value.presetGoals)
    writer.name("challengeLevel")
    challengeLevelAdapter.toJson(writer, value.challengeLevel)
    writer.name("lightGuide")
    booleanAdapter.toJson(writer, value.lightGuide)
    writer.name("lightGuideCapable")
    booleanAdapter.toJson(writer, value.lightGuideCapable)
    writer.name("units")
    unitSystemAdapter.toJson(writer, value.units)
    writer.name("deskOffset")
    cmAdapter.toJson(writer, value.deskOffset)
    writer.name("deskName")
    stringAdapter.toJson(writer, value.deskName)
    writer.endObject()
  }
}
