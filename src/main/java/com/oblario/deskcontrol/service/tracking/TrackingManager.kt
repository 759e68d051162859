/*
 * Records desk and settings events into the tracking database and turns event lists into standing
 * time and daily summaries. init builds the database and must run before anything touches db. It
 * starts subscriptions that save desk events in five-second batches and log each new challenge or
 * biometrics value. The track methods feed the batched relay, while the two calculations work only
 * on their arguments plus the clock and system zone.
 */
package com.oblario.deskcontrol.service.tracking

import android.content.Context
import androidx.room.Room
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.oblario.deskcontrol.constants.CALORIES_TO_WEIGHT_FACTOR
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.UserBiometrics
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.service.tracking.entities.ChallengeChangeEvent
import com.oblario.deskcontrol.service.tracking.entities.DeskConnectionEvent
import com.oblario.deskcontrol.service.tracking.entities.DeskMoveEvent
import com.oblario.deskcontrol.service.tracking.entities.TrackingEvent
import com.oblario.deskcontrol.service.tracking.entities.UserBiometricsChangeEvent
import com.oblario.deskcontrol.ui.util.ignoreValue
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.threeten.bp.Duration
import org.threeten.bp.Duration.between
import org.threeten.bp.Instant.now
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

object TrackingManager {
    private const val DATABASE_FILE_NAME = "tracking-events-database"

    /**
     * Only the batching subscription in init reads it; being a BehaviorRelay, it hands the latest
     * pre-init event to that subscription too.
     */
    private val eventRelay: Relay<TrackingEvent> = BehaviorRelay.create<TrackingEvent>()
    private lateinit var userPrefs: UserPreferences
    lateinit var db: TrackingDatabase

    fun init(context: Context) {
        db = Room.databaseBuilder(context, TrackingDatabase::class.java, DATABASE_FILE_NAME).addMigrations(MIGRATION_1_2).build()

        userPrefs = UserPreferences(App.instance)

        // The timed buffer emits one list per five-second window, empty lists included, on
        // RxJava's computation scheduler; each list is split by type into two replace inserts.
        eventRelay.buffer(5, TimeUnit.SECONDS).subscribe {
            db.trackingEventDao().insertDeskMoveEvents(*it.filterIsInstance<DeskMoveEvent>().toTypedArray())
            db.trackingEventDao().insertDeskConnectionEvents(*it.filterIsInstance<DeskConnectionEvent>().toTypedArray())
        }.ignoreValue

        // Repeats are dropped after the hop to the io scheduler, and each row is stamped with
        // now() when the value arrives here.
        userPrefs.observeActiveChallenge().observeOn(Schedulers.io()).distinctUntilChanged().subscribe {
            db.trackingEventDao().insertChallengeChangeEvents(ChallengeChangeEvent(now(), it))
        }.ignoreValue

        userPrefs.observeUserBiometrics().observeOn(Schedulers.io()).distinctUntilChanged().subscribe {
            db.trackingEventDao().insertUserBiometricsChangeEvents(UserBiometricsChangeEvent(now(), it))
        }.ignoreValue
    }

    /**
     * Events must be in timestamp order; each gap is credited to the desk state before it.
     */
    fun reduceDeskEventsToStandingDuration(events: List<TrackingEvent>): Duration {
        var standingDuration = Duration.ZERO
        var previousDeskEvent: DeskMoveEvent? = null
        var previousDeskConnectionEvent: DeskConnectionEvent? = null

        // zipWithNext walks consecutive pairs, so a list with fewer than two events adds nothing
        // in this loop, and each gap is credited at most once.
        events.zipWithNext().forEach {
            when (val event = it.second) {
                is DeskMoveEvent -> {
                    // Until a move appears as the later element of a pair, the earlier element is
                    // used if it is a move; after that the last seen move decides, even when the
                    // earlier element is a connection event.
                    val lastDeskEvent = previousDeskEvent ?: it.first as? DeskMoveEvent
                    previousDeskEvent = event
                    // A move counts the gap before it as standing when the previous height was above
                    // that event's standing point.
                    if (lastDeskEvent?.let { last -> last.deskHeightInCm > last.deskStandingPoint } == true) {
                        standingDuration += between(it.first.timestamp, event.timestamp)
                    }
                }
                is DeskConnectionEvent -> {
                    // The first connection event compares with itself, a zero gap that counts as
                    // recent. Example: connections at 10:00 and 10:20 are 20 minutes apart and
                    // qualify; 10:00 and 10:45 do not.
                    val previousConnectionEventIsRecent = between(previousDeskConnectionEvent?.timestamp
                            ?: event.timestamp, event.timestamp) < Duration.ofMinutes(30)
                    val deskWasStanding = previousDeskEvent?.let { previous -> previous.deskHeightInCm > previous.deskStandingPoint } ?: false

                    previousDeskConnectionEvent = event
                    if (event.deskConnected && previousConnectionEventIsRecent && deskWasStanding) {
                        // Don't track time where the app was potentially closed
                        standingDuration += between(it.first.timestamp, event.timestamp)
                    }
                }
                else -> {}
            }
        }

        (events.lastOrNull() as? DeskMoveEvent)?.takeIf {
            it.deskHeightInCm > it.deskStandingPoint
        }?.let {
            // A trailing standing move extends to the next local midnight, capped at the present.
            // Example: a last move at 22:30 adds 1.5 hours if read the next day, or 30 minutes if
            // read at 23:00.
            val endDateTime = LocalDateTime.ofInstant(it.timestamp, ZoneId.systemDefault())
            val endOfDay = endDateTime.toLocalDate().plusDays(1).atStartOfDay()
            standingDuration += between(endDateTime, endOfDay.coerceAtMost(LocalDateTime.now()))
        }

        return standingDuration
    }

    /**
     * The kcal line counts whole minutes only, so 90 minutes 59 seconds gives 1.5 hours times the
     * factor times weight.
     */
    fun generateDailySummary(currentDate: LocalDate, standingDuration: Duration, challenge: Challenge, biometrics: UserBiometrics): DailySummary {
        // Calculate kcal burn for standing desk.
        val kcal = ((standingDuration.toMinutes() / 60f) * CALORIES_TO_WEIGHT_FACTOR) * biometrics.weight
        // The goal is floored at one second so a zero goal cannot divide by zero; progress is not
        // capped, so 2 hours against a 1-hour goal gives 2.0.
        val progress = standingDuration.seconds.toFloat() / challenge.dailyGoal.seconds.coerceAtLeast(1)

        return DailySummary(currentDate, standingDuration, challenge, biometrics, kcal, progress)
    }

    fun trackDeskMoveEvent(deskHeight: Float, deskStandingPoint: Float) {
        // Stamped now, but written only when the current five-second buffer window closes.
        eventRelay.accept(DeskMoveEvent(now(), deskHeight, deskStandingPoint))
    }

    fun trackDeskConnectionEvent(deskAddress: String, deskConnected: Boolean) {
        eventRelay.accept(DeskConnectionEvent(now(), deskAddress, deskConnected))
    }
}
