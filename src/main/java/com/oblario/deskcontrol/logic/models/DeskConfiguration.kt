/*
 * Holds a desk's user-facing settings as a Moshi-serializable value. from() builds one from a
 * connected Desk's dpg settings, and configure() writes one back. The derived values
 * deskStandingPoint and activeChallenge are computed once, at construction, from the list fields.
 * configure() first changes dpg fields and sends them with writeSettings(), then writes each
 * favorite slot with its own call.
 */
package com.oblario.deskcontrol.logic.models

import com.oblario.deskcontrol.constants.DEFAULT_SITTING_TIME_HIGH
import com.oblario.deskcontrol.constants.DEFAULT_SITTING_TIME_LOW
import com.oblario.deskcontrol.constants.DEFAULT_SITTING_TIME_MIDDLE
import com.oblario.deskcontrol.constants.DEFAULT_STANDING_POINT
import com.oblario.deskcontrol.constants.DEFAULT_STANDING_TIME_HIGH
import com.oblario.deskcontrol.constants.DEFAULT_STANDING_TIME_LOW
import com.oblario.deskcontrol.constants.DEFAULT_STANDING_TIME_MIDDLE
import com.oblario.sdk.devices.Desk
import com.squareup.moshi.JsonClass
import org.threeten.bp.Duration
import java.util.Locale

@JsonClass(generateAdapter = true)
data class DeskConfiguration(
    val favoritePositions: List<Cm?> = listOf(null, null, null, null),
    val autoDriveUpCapable: Boolean = false,
    val autoDriveDownCapable: Boolean = false,
    val automaticDriveUp: Boolean = false,
    val automaticDriveDown: Boolean = false,
    val presetGoals: List<Challenge> = listOf(
        Challenge(Duration.ofMinutes(DEFAULT_STANDING_TIME_LOW), Duration.ofMinutes(DEFAULT_SITTING_TIME_LOW)),
        Challenge(Duration.ofMinutes(DEFAULT_STANDING_TIME_MIDDLE), Duration.ofMinutes(DEFAULT_SITTING_TIME_MIDDLE)),
        Challenge(Duration.ofMinutes(DEFAULT_STANDING_TIME_HIGH), Duration.ofMinutes(DEFAULT_SITTING_TIME_HIGH))
    ),
    val challengeLevel: ChallengeLevel = ChallengeLevel.LOW,
    val lightGuide: Boolean = true,
    val lightGuideCapable: Boolean = true,
    val units: UnitSystem =
        if (Locale.getDefault().country == "US") UnitSystem.IMPERIAL else UnitSystem.METRIC,
    val deskOffset: Cm = Cm(0f),
    val deskName: String = ""
) {

    // Midway between the lowest and highest favorite position, or the default when they don't span a range.
    val deskStandingPoint: Cm = run {
        // Null slots map to Float.MAX_VALUE so they never win the minimum; if every slot is null,
        // the result is 0f.
        val min = favoritePositions.minByOrNull { it?.value ?: Float.MAX_VALUE }?.value ?: 0f
        // For example, positions [70, null, 110, null] give min 70 and max 110, so the standing
        // point is deskOffset plus 90.
        val max = favoritePositions.maxByOrNull { it?.value ?: Float.MIN_VALUE }?.value ?: 0f
        // A single stored position gives max equal to min, and so does an all-null list, so both
        // fall back to the default.
        if (max <= min) DEFAULT_STANDING_POINT else deskOffset.plus(Cm((min + max) / 2))
    }

    /**
     * The ordinal indexes presetGoals directly (LOW is index 0), so presetGoals needs an entry for
     * every level or this throws.
     */
    val activeChallenge: Challenge = presetGoals[challengeLevel.ordinal]

    companion object {
        /**
         * The favorite list is cut to capabilityMemorySize. reminderSetting is 1-based and falls
         * back to LOW when out of range, and deskOffset comes from the first device reference.
         */
        fun from(desk: Desk) = with(desk) {
            DeskConfiguration(
                favoritePositions = (dpg.favoritePositions.indices.map {
                    // Desk slots are numbered from 1, and a converted value of zero or less is
                    // stored as an empty (null) slot.
                    Dmm(getRawFavoritePosition(it + 1)).toCm().let { cm ->
                        if (cm.value > 0) cm else null
                    }
                }).take(dpg.favoritePositions.size.coerceAtMost(dpg.capabilityMemorySize)),
                autoDriveUpCapable = dpg.capabilityAutoUp,
                autoDriveDownCapable = dpg.capabilityAutoDown,
                automaticDriveUp = dpg.impulseMemoryUp,
                automaticDriveDown = dpg.impulseMemoryDown,
                presetGoals = listOf(dpg.reminder1, dpg.reminder2, dpg.reminder3).map { reminder ->
                    Challenge.from(reminder)
                },
                challengeLevel = ChallengeLevel.values().getOrElse(dpg.reminderSetting - 1) { ChallengeLevel.LOW },
                lightGuide = dpg.lightGuideEnabled,
                lightGuideCapable = dpg.capabilityHasLight,
                units = if (dpg.cmEnabled) UnitSystem.METRIC else UnitSystem.IMPERIAL,
                deskOffset = Dmm(device.references[0].offset).toCm(),
                deskName = device.name ?: ""
            )
        }
    }

    /**
     * Apply this configuration to [desk].
     */
    fun configure(desk: Desk) = with(desk) {
        dpg.apply {
            impulseMemoryUp = automaticDriveUp
            impulseMemoryDown = automaticDriveDown
            // Each reminder is overwritten only when its preset exists, so a shorter list leaves
            // the desk's other reminders as they were; durations are truncated to whole minutes.
            presetGoals.firstOrNull()?.sittingTime?.also { reminder1.sit = it.toMinutes().toInt() }
            presetGoals.firstOrNull()?.standingTime?.also { reminder1.stand = it.toMinutes().toInt() }
            presetGoals.getOrNull(1)?.sittingTime?.also { reminder2.sit = it.toMinutes().toInt() }
            presetGoals.getOrNull(1)?.standingTime?.also { reminder2.stand = it.toMinutes().toInt() }
            presetGoals.getOrNull(2)?.sittingTime?.also { reminder3.sit = it.toMinutes().toInt() }
            presetGoals.getOrNull(2)?.standingTime?.also { reminder3.stand = it.toMinutes().toInt() }
            // Inverse of the 1-based mapping in from().
            reminderSetting = challengeLevel.ordinal + 1
            lightGuideEnabled = lightGuide
            cmEnabled = units == UnitSystem.METRIC
        }
        // Only the dpg fields changed above go out here; favorite positions are sent separately
        // below.
        desk.writeSettings()

        for (i in 0 until desk.dpg.capabilityMemorySize) {
            // Missing or null slots are written as 0, which from() reads back as null.
            val cm: Cm = favoritePositions.getOrNull(i) ?: Cm(0f)
            desk.setFavoritePosition(i + 1, cm.toDmm().toShort())
        }
    }
}
