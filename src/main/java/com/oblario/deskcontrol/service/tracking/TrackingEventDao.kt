/*
 * Room access to the tracking event tables: inserts replace conflicting rows, desk move and
 * connection events are read back in time order within a window, and the latest challenge or
 * biometrics before a moment is looked up. The day list query turns each move's millisecond
 * timestamp into local midnight, read as if it were UTC midnight. That matches how the LocalDate
 * converter writes dates, so it compares directly with the after and before arguments, both of
 * which BETWEEN includes.
 */
package com.oblario.deskcontrol.service.tracking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.oblario.deskcontrol.service.tracking.entities.ChallengeChangeEvent
import com.oblario.deskcontrol.service.tracking.entities.DeskConnectionEvent
import com.oblario.deskcontrol.service.tracking.entities.DeskMoveEvent
import com.oblario.deskcontrol.service.tracking.entities.UserBiometricsChangeEvent
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

@Dao
interface TrackingEventDao {
    @Insert(onConflict = REPLACE)
    fun insertDeskMoveEvents(vararg events: DeskMoveEvent)

    @Insert(onConflict = REPLACE)
    fun insertDeskConnectionEvents(vararg events: DeskConnectionEvent)

    /**
     * Both bounds are exclusive, so an event stamped exactly at either bound is left out.
     */
    @Query("SELECT * FROM DeskMoveEvent WHERE timestamp > :startTimestamp AND timestamp < :endTimestamp ORDER BY timestamp")
    fun findDeskMoveEventsWithinDates(startTimestamp: Instant, endTimestamp: Instant): Observable<List<DeskMoveEvent>>

    @Query("SELECT * FROM DeskConnectionEvent WHERE timestamp > :startTimestamp AND timestamp < :endTimestamp ORDER BY timestamp")
    fun findDeskConnectionEventsWithinDates(startTimestamp: Instant, endTimestamp: Instant): Observable<List<DeskConnectionEvent>>

    /**
     * The local days with desk move events, each encoded as the LocalDate converter encodes a date.
     */
    @Query("SELECT DISTINCT strftime('%s', timestamp / 1000, 'unixepoch', 'localtime', 'start of day') * 1000 AS date FROM DeskMoveEvent WHERE date BETWEEN :after AND :before ORDER BY date")
    fun findDatesWithEventsBetweenDates(after: LocalDate, before : LocalDate) : Single<List<LocalDate>>

    @Insert(onConflict = REPLACE)
    fun insertChallengeChangeEvents(vararg event: ChallengeChangeEvent)

    @Insert(onConflict = REPLACE)
    fun insertUserBiometricsChangeEvents(vararg event: UserBiometricsChangeEvent)

    /**
     * Strict less-than picks the last change before the moment; when no row matches, Room's Single
     * fails with an error instead of emitting.
     */
    @Query("SELECT * FROM ChallengeChangeEvent WHERE timestamp < :endTimestamp ORDER BY timestamp DESC LIMIT 1")
    fun findLastChallengeBeforeTime(endTimestamp: Instant): Single<ChallengeChangeEvent>

    @Query("SELECT * FROM UserBiometricsChangeEvent WHERE timestamp < :endTimestamp ORDER BY timestamp DESC LIMIT 1")
    fun findLastUserBiometricsBeforeTime(endTimestamp: Instant): Single<UserBiometricsChangeEvent>
}
