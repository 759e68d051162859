/*
 * Drives the reminder notification from a stream of desk states. Three shared streams derived from
 * it track the standing flag, the debounced remaining reminder time and the active challenge. A
 * change in standing or challenge, or the end of a local countdown to the reminder time, invokes
 * onRequireTimerSync. Each debounced reminder time, paired with the latest standing flag, either
 * posts a reminder with a random message or dismisses the current one.
 */
package com.oblario.deskcontrol.service.reminders

import android.content.Context
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.notifications.BaseNotificationMessage
import com.oblario.deskcontrol.notifications.ReminderNotificationMessage
import com.oblario.deskcontrol.ui.util.ignoreValue
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import org.threeten.bp.Instant
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ReminderManager(private val context: Context,
                      deskStateObs: Observable<DeskState>,
                      private val onRequireTimerSync: () -> Unit) {

    companion object {
        /**
         * Thirteen message variants; one is chosen at random for each reminder.
         */
        private val reminderMessages = listOf(
            Translation.notifications.reminderAndroid1, Translation.notifications.reminderAndroid2,
            Translation.notifications.reminderAndroid3, Translation.notifications.reminderAndroid4,
            Translation.notifications.reminderAndroid5, Translation.notifications.reminderAndroid6,
            Translation.notifications.reminderAndroid7, Translation.notifications.reminderAndroid8,
            Translation.notifications.reminderAndroid9, Translation.notifications.reminderAndroid10,
            Translation.notifications.reminderAndroid11, Translation.notifications.reminderAndroid12,
            Translation.notifications.reminderAndroid13)

        /**
         * Fills the "[goal]" placeholder with the challenge's standing time in whole minutes, for
         * example 15 for a fifteen-minute goal.
         */
        private fun getRandomReminderMessage(currentChallenge: Challenge) =
            reminderMessages.random().replace("[goal]", currentChallenge.standingTime.toMinutes().toString())
    }

    private val userPreferences = UserPreferences(context)

    /**
     * Holds the posted reminder so it can be dismissed later; it is null when none is shown.
     */
    private var notificationMessage : BaseNotificationMessage? = null

    init {
        // distinctUntilChanged passes only transitions. share lets both subscriptions reuse one
        // upstream subscription.
        val standingObservable = deskStateObs.map { it.isStanding }
            .distinctUntilChanged().doOnNext { Timber.d("Standing : $it") }.share()

        // Emits only after two quiet seconds. It is not deduplicated, so a repeated value still
        // reaches both subscribers.
        val timerObservable = deskStateObs.map { it.reminderTime }
            .debounce(2, TimeUnit.SECONDS).doOnNext { Timber.d("Reminder time : $it") }.share()

        val challengeObservable = deskStateObs.map { it.deskConfiguration.activeChallenge }
            .distinctUntilChanged().doOnNext { Timber.d("Active challenge : $it") }.share()

        // switchMap restarts the countdown on every new positive time. A time of 300 seconds fires
        // after 301, one second past the expected expiry.
        val reminderObservable = timerObservable
            .filter { it.seconds > 0 }
            .switchMap { Observable.timer(it.seconds + 1, TimeUnit.SECONDS) }

        //Sync notification timers if desk state changed
        Observables.combineLatest(standingObservable, challengeObservable, reminderObservable.startWith(0L))
            .subscribe { onRequireTimerSync.invoke() }
            .ignoreValue

        //Do the showing/dismissing of notifications based on standing state and reminder time
        timerObservable.withLatestFrom(standingObservable)
            .subscribe { (reminderTime, standing) ->
            if (reminderTime.seconds <= 0 && !standing && shouldShowNotificationDoubleCheck()) {
                // Reached only when a reminder time arrives and the standing flag has emitted at
                // least once, because withLatestFrom drops earlier times.
                notificationMessage = ReminderNotificationMessage(
                    context,
                    getRandomReminderMessage(userPreferences.getActiveChallenge())
                ).also { it.show() }
                // Stores the trigger time, so the double check blocks another reminder until a
                // full sitting time has passed.
                userPreferences.markLastNotificationTrigger()
            } else if (standing || reminderTime.seconds > 0) {
                // When the time has expired and the user is sitting but the double check fails,
                // neither branch runs and any shown reminder stays.
                notificationMessage?.dismiss()
                notificationMessage = null
            }
        }
           .ignoreValue
    }

    /**
     * Double checks the elapsed sittingTime and determines if a notification should be shown
     */
    private fun shouldShowNotificationDoubleCheck() : Boolean {
        // With a last trigger at 10:00 and a 45-minute sitting time, the expected time is 10:45,
        // so at 10:30 the check returns false.
        val expectedReminderTime = userPreferences.getLastNotificationTrigger()
            .plus(userPreferences.getActiveChallenge().sittingTime)
        return Instant.now().isAfter(expectedReminderTime) && userPreferences.getAppNotificationsEnabled()
    }

}
