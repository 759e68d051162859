/*
 * Sealed base for timestamped tracking events, each exposing an id.
 */
package com.oblario.deskcontrol.service.tracking.entities

import org.threeten.bp.Instant

sealed class TrackingEvent {
    abstract val id: Long

    abstract val timestamp: Instant
}
