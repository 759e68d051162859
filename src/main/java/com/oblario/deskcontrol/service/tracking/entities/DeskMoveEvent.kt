/*
 * Tracking event recording desk height in centimetres and its standing point.
 */
package com.oblario.deskcontrol.service.tracking.entities

import org.threeten.bp.Instant

data class DeskMoveEvent(
    override val timestamp: Instant,
    val deskHeightInCm: Float,
    val deskStandingPoint: Float
) : TrackingEvent() {
    /**
     * Starts at 0 and stays out of data-class equality.
     */
    override var id: Long = 0
}
