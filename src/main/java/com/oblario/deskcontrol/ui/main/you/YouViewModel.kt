/*
 * Keeps a list of daily summaries up to date for the You screen and publishes it through LiveData.
 * Each trigger, whether a 10-second tick while the screen is shown or a change of active challenge
 * or user biometrics, first back-fills stored summaries for past days with tracking events and
 * then builds a fresh summary for today. That summary is appended to the latest list of stored
 * summaries and posted on the main thread. The timer only runs between onShow and onHide, so
 * callers must pair those calls with the screen's visibility.
 */
package com.oblario.deskcontrol.ui.main.you

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.service.tracking.DailySummary
import com.oblario.deskcontrol.service.tracking.TrackingManager
import com.oblario.deskcontrol.service.tracking.entities.ChallengeChangeEvent
import com.oblario.deskcontrol.service.tracking.entities.UserBiometricsChangeEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import timber.log.Timber
import java.util.concurrent.TimeUnit

class YouViewModel:ViewModel() {
    private val trackingDao = TrackingManager.db.trackingEventDao()
    internal val summariesDao = TrackingManager.db.dailySummaryDao()
    private val userPreferences = UserPreferences(App.instance)

    private val disposables = CompositeDisposable()

    /**
     * onShow pushes here to open a ticker window in getLifecycleAwareInterval.
     */
    private val activeEvents = PublishRelay.create<Unit>()
    /**
     * onHide pushes here to close the current ticker window.
     */
    private val inactiveEvents = PublishRelay.create<Unit>()

    /**
     * Holds the stored summaries followed by one unsaved summary for today, which is rebuilt on
     * every trigger.
     */
    val dailySummaries: MutableLiveData<List<DailySummary>> = MutableLiveData()

    init {
        // The delay selector calls processDataForPreviousDates once per trigger item, so every
        // trigger re-runs the back-fill before today's summary is computed.
        val summaryTrigger = Flowable.merge(
            getLifecycleAwareInterval(),
            userPreferences.observeActiveChallenge().toFlowable(BackpressureStrategy.DROP),
            userPreferences.observeUserBiometrics().toFlowable(BackpressureStrategy.DROP)
        )
            .observeOn(Schedulers.computation())
            .doOnNext { Timber.d("TRIGGER: $it") }
            //initial processing of previous dates
            .delay { processDataForPreviousDates().toSingle { Unit }.toFlowable() }
            //processing of current date
            .flatMapSingle { processDataForDate(LocalDate.now()) }

        // Only the most recent stored list is kept, because withLatestFrom reads just the latest
        // value.
        val summaryChanges = summariesDao.findAll().toFlowable(BackpressureStrategy.LATEST)

        // Triggers that arrive before summaryChanges has emitted once are dropped by
        // withLatestFrom. For example, with stored days [d1, d2] and today's summary t, the posted
        // value is [d1, d2, t].
        disposables += summaryTrigger
            .withLatestFrom(summaryChanges)
            .map { pair ->
                return@map pair.second + pair.first
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dailySummaries.value = it
            }, { Timber.e(it) })
    }

    /**
     * Opens a window in which the interval emits at once (delay 0) and then every 10 seconds.
     */
    fun onShow() = activeEvents.accept(Unit)

    fun onHide() = inactiveEvents.accept(Unit)

    /**
     * Generates triggers for recalculating data for current date
     */
    private fun getLifecycleAwareInterval() = Observable.interval(0, 10, TimeUnit.SECONDS)
        .window(activeEvents) { inactiveEvents }
        .switchMap { it }
        .toFlowable(BackpressureStrategy.LATEST)
    /**
     * Runs initial processing of tracking events not present in the database but within 5 years
     */
    private fun processDataForPreviousDates()= summariesDao.findLast()
        .map { it.date }
        .toSingle(LocalDate.now().minusYears(5))
        .flatMap {
            // Starts from the last stored summary date, or five years back when none exists, so
            // only dates after the newest summary need processing. It ends yesterday: today is
            // summarised afresh on every trigger and appended to the stored days.
            trackingDao.findDatesWithEventsBetweenDates(
                it,
                LocalDate.now().minusDays(1)
            )
        }
        .flattenAsObservable { it }
        .flatMapSingle({
            // With delayErrors set to true, one failing date does not stop the others. However,
            // the error still reaches toList at the end, so nothing is inserted for that run and
            // onErrorComplete swallows it.
            processDataForDate(it)
        }, true)
        .toList()
        .flatMapCompletable {
            Completable.fromCallable {
                // All summaries from one back-fill run are written in a single insertAll call.
                summariesDao.insertAll(*it.toTypedArray())
            }
        }
        .onErrorComplete()

    /**
     * Processes tracking data for date and returns daily summary
     */
    private fun processDataForDate(date: LocalDate): Single<DailySummary> {
        // Day bounds use the device's current time zone, so the same stored events can fall on
        // different days after a zone change.
        val startOfDay = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        // Adding a day to the zoned time rather than 24 hours keeps daylight-saving days correct,
        // at 23 or 25 hours long.
        val startOfNextDay =  date.atStartOfDay(ZoneId.systemDefault()).plusDays(1).toInstant()

        // firstOrError takes only the first result of the query stream, so this Single completes
        // instead of following later changes.
        val deskMoveEvents= trackingDao.findDeskMoveEventsWithinDates(startOfDay,startOfNextDay).firstOrError()
        val deskConnectionEvents= trackingDao.findDeskConnectionEventsWithinDates(startOfDay,startOfNextDay).firstOrError()


        return Singles.zip(
            deskMoveEvents,
            deskConnectionEvents,
            // A day before the first recorded change falls back to the current preferences.
            trackingDao.findLastChallengeBeforeTime(startOfNextDay)
                .onErrorReturn { ChallengeChangeEvent(startOfNextDay, userPreferences.getActiveChallenge()) },
            trackingDao.findLastUserBiometricsBeforeTime(startOfNextDay)
                .onErrorReturn { UserBiometricsChangeEvent(startOfNextDay, userPreferences.getUserBiometrics()) }
        ) {events,
           deskConnectionsChangeEvent,
           challenge,
           biometrics->

            val sortedTrackingEvents = (events + deskConnectionsChangeEvent)
                .sortedBy { it.timestamp }
            // Connection and move events are merged and sorted by timestamp, so the reducer sees
            // one ordered timeline for the day.
            Triple(
                sortedTrackingEvents,
                challenge.challenge,
                biometrics.biometrics
            )

        }
            .map { (trackingEvents, challenge, biometrics)->
                val standingDuration = TrackingManager.reduceDeskEventsToStandingDuration(trackingEvents)
                TrackingManager.generateDailySummary(
                    date,
                    standingDuration,
                    challenge,
                    biometrics
                )
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the summary subscription, which also stops the interval and any back-fill in
        // progress.
        disposables.clear()
    }
}
