package com.oblario.sdk.util

import com.oblario.sdk.connect.ConnectionListener
import com.oblario.sdk.connect.ControlError
import com.oblario.sdk.devices.Desk
import com.oblario.sdk.models.ReminderSetting
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class ReminderService(private val desk: Desk) {

    companion object {
        private const val DEFAULT_STANDING_POINT = 8000.0f
    }

    private var lastTimeUserStoodUp: Instant
    private var lastTimeUserSatDown: Instant

    init {
        lastTimeUserStoodUp = Instant.now()
        lastTimeUserSatDown = Instant.now()
        desk.addConnectionListener(object : ConnectionListener {

            override fun onError(error: ControlError) {
            }

            override fun onConnectionStateChanged(state: Int) {
            }

            override fun onDeviceStateChanged() {
                refreshSavedTimestamps()
            }
        })
    }

    fun getReminderTimeInSeconds(): Long {
        // Counts from the last time the desk was seen standing, so sitting time includes any time
        // since then.
        val standUpDeadline = lastTimeUserStoodUp.plus(getAllowedSittingTime())
        // Negative once the allowed sitting time has passed; the result is never clamped at zero.
        val timeRemaining = Duration.between(Instant.now(), standUpDeadline)
        return timeRemaining.seconds
    }

    private fun refreshSavedTimestamps() {
        // Runs on every device state change, so a timestamp moves forward each time the desk
        // reports while in that posture.
        if (isDeskStanding()) {
            lastTimeUserStoodUp = Instant.now()
        } else {
            lastTimeUserSatDown = Instant.now()
        }
    }

    private fun isDeskStanding(): Boolean {
        // A height exactly at the standing point counts as sitting.
        return getDeskHeight() > getStandingPoint()
    }

    private fun getDeskHeight(): Float {
        return 0.01f * (desk.rawDeskHeight + desk.rawDeskOffset)
    }

    /*
    ** Find out if user is standing or sitting by picking the midpoint between highest and lowest
    ** favoritePosition.
    ** If the user hasn't defined favorite positions, we will be using a default number for
    ** determining when the user is standing or not
    * */
    private fun getStandingPoint(): Float {
        // Null favorites sort last for the minimum, and an empty list gives 0.
        val lowestFavorite = desk.dpg.favoritePositions.minByOrNull { it?.favoritePosition ?: Float.MAX_VALUE }
            ?.favoritePosition ?: 0.0f
        // Float.MIN_VALUE is the smallest positive float, so null favorites sort below any
        // positive position.
        val highestFavorite = desk.dpg.favoritePositions.maxByOrNull { it?.favoritePosition ?: Float.MIN_VALUE }
            ?.favoritePosition ?: 0.0f

        // Raw and offset values are in cm * 100, so the result is scaled by 0.01 like the desk height
        val midpointOfFavorites = if (highestFavorite > lowestFavorite)
            // Favorites are stored relative to the first reference offset, so it is added back to
            // match the raw height plus offset.
            desk.device.references[0].offset + (lowestFavorite + highestFavorite) / 2
        else
            DEFAULT_STANDING_POINT

        return 0.01f * midpointOfFavorites
    }

    private fun getTargetStandingTime(): Duration {
        val target = getCurrentChallenge().stand.toLong()
        return Duration.ofMinutes(target)
    }

    private fun getAllowedSittingTime(): Duration {
        val allowedTime = getCurrentChallenge().sit.toLong()
        return Duration.ofMinutes(allowedTime)
    }

    /**
     * Unknown setting values fall back to the first reminder.
     */
    private fun getCurrentChallenge(): ReminderSetting = when (desk.dpg.reminderSetting) {
        1 -> desk.dpg.reminder1
        2 -> desk.dpg.reminder2
        3 -> desk.dpg.reminder3
        else -> desk.dpg.reminder1
    }
}
