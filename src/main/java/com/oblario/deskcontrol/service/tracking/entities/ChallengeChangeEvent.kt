/*
 * Tracking event carrying a timestamp and the challenge that changed.
 */
package com.oblario.deskcontrol.service.tracking.entities

import com.oblario.deskcontrol.logic.models.Challenge
import org.threeten.bp.Instant

data class ChallengeChangeEvent(
    override val timestamp: Instant,
    val challenge: Challenge
) : TrackingEvent() {
    /**
     * Declared in the body, so it is left out of equals and copy.
     */
    override var id: Long = 0
}
