/*
 * Exercises the tracking database and its helpers under Robolectric. Inserts go through onIo,
 * which runs them on the io scheduler and blocks until done. Reads subscribe on the io scheduler
 * and block for their first result. The tests pin down the bound rules of range queries and
 * last-before lookups, which local days count as having events, how moves reduce to a standing
 * duration, the date converter in a zone west of UTC, and the migration from schema version 1 to
 * 2.
 */
package com.oblario.deskcontrol.service.tracking

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.UserBiometrics
import com.oblario.deskcontrol.service.tracking.entities.ChallengeChangeEvent
import com.oblario.deskcontrol.service.tracking.entities.DeskMoveEvent
import com.oblario.deskcontrol.service.tracking.entities.UserBiometricsChangeEvent
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TrackingDatabaseTest {

    /**
     * A getter, so every use reads TrackingManager.db at that moment.
     */
    private val dao get() = TrackingManager.db.trackingEventDao()

    /**
     * Runs the action on the io scheduler and blocks the test until it finishes.
     */
    private fun onIo(action: () -> Unit) = Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * The instant of the given hour on that date in the default time zone, so the days used are
     * local days.
     */
    private fun at(date: LocalDate, hour: Int) = date.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant()

    @Test
    fun rangeQueriesLeaveOutBothBoundsAndLastChangeIsTheNewestBefore() {
        val t = Instant.parse("2026-03-02T10:00:00Z")
        onIo {
            dao.insertDeskMoveEvents(
                DeskMoveEvent(t, 70f, 80f),
                DeskMoveEvent(t.plusSeconds(60), 110f, 80f),
                DeskMoveEvent(t.plusSeconds(120), 72f, 80f)
            )
            dao.insertChallengeChangeEvents(ChallengeChangeEvent(t, Challenge(Duration.ofMinutes(5), Duration.ofMinutes(55))))
            dao.insertChallengeChangeEvents(ChallengeChangeEvent(t.plusSeconds(90), Challenge(Duration.ofMinutes(15), Duration.ofMinutes(45))))
            dao.insertUserBiometricsChangeEvents(UserBiometricsChangeEvent(t, UserBiometrics(180f, 82f, Gender.FEMALE)))
        }

        val moves = dao.findDeskMoveEventsWithinDates(t, t.plusSeconds(120)).subscribeOn(Schedulers.io()).blockingFirst()
        // The moves at t and t+120 s lie on the bounds and are left out. Only the one at t+60 s,
        // at height 110, is returned.
        assertEquals(listOf(110f), moves.map { it.deskHeightInCm })

        val challenge = dao.findLastChallengeBeforeTime(t.plusSeconds(100)).subscribeOn(Schedulers.io()).blockingGet()
        // At t+100 s, the newest challenge before that time is the one from t+90 s, with 15
        // minutes standing.
        assertEquals(Duration.ofMinutes(15), challenge.challenge.standingTime)
        // A lookup 1 s after t finds the biometrics stored exactly at t.
        val biometrics = dao.findLastUserBiometricsBeforeTime(t.plusSeconds(1)).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(UserBiometrics(180f, 82f, Gender.FEMALE), biometrics.biometrics)
    }

    @Test
    fun datesWithEventsAreTheLocalDaysWithDeskMovesBetweenTheTwoDates() {
        val day = LocalDate.of(2026, 3, 2)
        onIo {
            dao.insertDeskMoveEvents(
                DeskMoveEvent(at(day, 0).plusSeconds(60), 70f, 80f),
                DeskMoveEvent(at(day, 23), 110f, 80f),
                DeskMoveEvent(at(day.plusDays(2), 12), 110f, 80f),
                DeskMoveEvent(at(day.plusDays(9), 12), 110f, 80f)
            )
        }

        // The moves at 00:01 and 23:00 on the first day give that day once. The day two days later
        // counts. The move nine days later is past the five-day end.
        val dates = dao.findDatesWithEventsBetweenDates(day, day.plusDays(5)).subscribeOn(Schedulers.io()).blockingGet()

        assertEquals(listOf(day, day.plusDays(2)), dates)
    }

    @Test
    fun eachStretchCountsAsStandingByTheHeightTheDeskHadThroughIt() {
        val t = Instant.parse("2026-03-02T10:00:00Z")
        val sitTenMinutesThenStandFifty = listOf(
            DeskMoveEvent(t, 72f, 80f),
            DeskMoveEvent(t.plusSeconds(10 * 60), 110f, 80f),
            DeskMoveEvent(t.plusSeconds(60 * 60), 72f, 80f)
        )

        // The desk sits at 72 for 10 minutes, stands at 110 until the 60-minute mark, then returns
        // to 72. The standing point is 80, so only the middle 50 minutes count, and the last event
        // opens no stretch.
        assertEquals(Duration.ofMinutes(50), TrackingManager.reduceDeskEventsToStandingDuration(sitTenMinutesThenStandFifty))
    }

    @Test
    fun aDateReadsBackAsTheSameDayWestOfUtc() {
        val zone = TimeZone.getDefault()
        // The default zone is switched for the round trip and restored in finally, so later tests
        // keep the original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            val converters = DatabseTypeConverters()
            val day = LocalDate.of(2026, 1, 15)
            assertEquals(day, converters.toDate(converters.fromDate(day)))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun migrationFromVersionOneGivesOldMovesTheDefaultStandingPoint() {
        val context = RuntimeEnvironment.getApplication()
        val name = "migration-test-db"
        // Builds a version 1 database file by hand so that Room must run MIGRATION_1_2 when it
        // opens it.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null).use {
            // The version 1 schema: the version 2 one without the desk's standing point.
            it.execSQL("CREATE TABLE `DeskMoveEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `desk_height` REAL NOT NULL)")
            it.execSQL("CREATE INDEX `index_DeskMoveEvent_timestamp` ON `DeskMoveEvent` (`timestamp`)")
            it.execSQL("CREATE TABLE `DeskConnectionEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `desk_address` TEXT NOT NULL, `desk_connected` INTEGER NOT NULL)")
            it.execSQL("CREATE INDEX `index_DeskConnectionEvent_timestamp` ON `DeskConnectionEvent` (`timestamp`)")
            it.execSQL("CREATE TABLE `ChallengeChangeEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `challenge_standingTime` INTEGER NOT NULL, `challenge_sittingTime` INTEGER NOT NULL)")
            it.execSQL("CREATE INDEX `index_ChallengeChangeEvent_timestamp` ON `ChallengeChangeEvent` (`timestamp`)")
            it.execSQL("CREATE TABLE `UserBiometricsChangeEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `user_biometrics_height` REAL NOT NULL, `user_biometrics_weight` REAL NOT NULL, `user_biometrics_gender` TEXT NOT NULL)")
            it.execSQL("CREATE INDEX `index_UserBiometricsChangeEvent_timestamp` ON `UserBiometricsChangeEvent` (`timestamp`)")
            it.execSQL("CREATE TABLE `DailySummary` (`date` INTEGER NOT NULL, `standing_time` INTEGER NOT NULL, `kcal` REAL NOT NULL, `progress` REAL NOT NULL, `challenge_standingTime` INTEGER NOT NULL, `challenge_sittingTime` INTEGER NOT NULL, `biometrics_height` REAL NOT NULL, `biometrics_weight` REAL NOT NULL, `biometrics_gender` TEXT NOT NULL, PRIMARY KEY(`date`))")
            // One old move with no standing point column, at timestamp 1000, which falls inside
            // the 0 to 2000 query below.
            it.execSQL("INSERT INTO DeskMoveEvent (timestamp, desk_height) VALUES (1000, 95.5)")
            // Sets SQLite's user_version, which Room reads as the schema version to migrate from.
            it.version = 1
        }

        val db = Room.databaseBuilder(context, TrackingDatabase::class.java, name).addMigrations(MIGRATION_1_2).build()
        val moves = db.trackingEventDao().findDeskMoveEventsWithinDates(Instant.EPOCH, Instant.ofEpochMilli(2000))
            .subscribeOn(Schedulers.io()).blockingFirst()
        db.close()

        assertEquals(1, moves.size)
        assertEquals(95.5f, moves[0].deskHeightInCm)
        // The migration gives the existing row a standing point of 80.
        assertEquals(80f, moves[0].deskStandingPoint)
        assertTrue(context.getDatabasePath(name).delete())
    }
}
