/*
 * Tracking event recording a desk address connecting or disconnecting.
 */
package com.oblario.deskcontrol.service.tracking.entities

import org.threeten.bp.Instant

data class DeskConnectionEvent(
    override val timestamp: Instant,
    val deskAddress: String,
    val deskConnected: Boolean
) : TrackingEvent() {
    /**
     * Starts at 0 and stays out of data-class equality.
     */
    override var id: Long = 0
}
