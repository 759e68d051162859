/*
 * Models a sit/stand reminder cycle as two Durations. It derives hourly and daily standing goals
 * from their ratio and converts to and from the SDK's ReminderSetting.
 */
package com.oblario.deskcontrol.logic.models

import com.oblario.deskcontrol.constants.WORKING_HOURS
import com.oblario.sdk.models.ReminderSetting
import com.squareup.moshi.JsonClass
import org.threeten.bp.Duration

@JsonClass(generateAdapter = true)
data class Challenge(val standingTime: Duration, val sittingTime: Duration) {
    // Standing minutes per hour, in the ratio of standing to sitting time
    val standingHourly: Duration = Duration.ofMinutes(
            60 * standingTime.seconds /
                    (standingTime.seconds + sittingTime.seconds).coerceAtLeast(1).coerceAtLeast(1))

    /**
     * Example: 10 min standing and 50 min sitting give 60*600/3600 = 10 minutes, and 7 standing
     * with 50 sitting truncates 7.37 to 7. If both are zero, the divisor is coerced to 1, giving
     * 0.
     */
    val hourlyGoal: Duration get() = standingHourly

    /**
     * With 10 minutes hourly, this gives 10*7 = 70 minutes.
     */
    val dailyGoal: Duration
        get() = standingHourly.multipliedBy(WORKING_HOURS)

    /**
     * ReminderSetting takes sitting minutes first, and toMinutes drops any leftover seconds.
     */
    fun toReminderSetting() =
            ReminderSetting(sittingTime.toMinutes().toInt(), standingTime.toMinutes().toInt())

    companion object {
        fun from(setting: ReminderSetting) = Challenge(
                Duration.ofMinutes(setting.stand.toLong()),
                Duration.ofMinutes(setting.sit.toLong())
        )

        // Sitting comes first here but second in the constructor.
        fun from(sittingMinutes: Int, standingMintues: Int) = Challenge(
                Duration.ofMinutes(standingMintues.toLong()),
                Duration.ofMinutes(sittingMinutes.toLong())
        )
    }
}
