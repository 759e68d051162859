/*
 * Tracking event carrying a timestamp and the user's changed biometrics.
 */
package com.oblario.deskcontrol.service.tracking.entities

import com.oblario.deskcontrol.logic.models.UserBiometrics
import org.threeten.bp.Instant

data class UserBiometricsChangeEvent(
    override val timestamp: Instant,
    val biometrics: UserBiometrics
) : TrackingEvent() {
    /**
     * Defaults to 0 and sits outside the generated equals, hashCode and copy.
     */
    override var id: Long = 0
}
