/*
 * Room column converters for the tracking tables: instants and durations become milliseconds,
 * dates become UTC-midnight milliseconds, and genders are stored by enum name, with null passing
 * through unchanged both ways.
 */
package com.oblario.deskcontrol.service.tracking

import androidx.room.TypeConverter
import com.oblario.deskcontrol.logic.models.Gender
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

class DatabseTypeConverters {
    @TypeConverter
    fun toInstant(value: Long?): Instant? {
        return value?.let { Instant.ofEpochMilli(it) }
    }

    @TypeConverter
    fun fromInstant(instant: Instant?): Long? {
        return instant?.toEpochMilli()
    }

    @TypeConverter
    fun toDate(value: Long?): LocalDate? {
        // Reads back in UTC, the zone fromDate writes midnight in.
        return value?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
    }

    @TypeConverter
    fun fromDate(date: LocalDate?): Long? {
        // Example: any LocalDate maps to its 00:00 UTC in milliseconds whatever the device zone,
        // so toDate returns the same date.
        return date?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
    }

    @TypeConverter
    fun toDuration(value: Long?): Duration? {
        return value?.let { Duration.ofMillis(it) }
    }

    @TypeConverter
    fun fromDuration(duration: Duration?): Long? {
        return duration?.toMillis()
    }


    @TypeConverter
    fun fromGenderName(value: String?): Gender? {
        // Enum.valueOf throws for a stored name that no Gender constant carries.
        return value?.let { Gender.valueOf(value) }
    }

    @TypeConverter
    fun toGenderName(type: Gender?): String? {
        return type?.name
    }

}
