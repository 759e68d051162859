/*
 * Room database holding daily summaries and the four event tables, converting columns through
 * DatabseTypeConverters and handing out the two DAOs.
 */
package com.oblario.deskcontrol.service.tracking

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.oblario.deskcontrol.service.tracking.entities.ChallengeChangeEvent
import com.oblario.deskcontrol.service.tracking.entities.DeskConnectionEvent
import com.oblario.deskcontrol.service.tracking.entities.DeskMoveEvent
import com.oblario.deskcontrol.service.tracking.entities.UserBiometricsChangeEvent

/**
 * Version 2 must stay in step with MIGRATION_1_2, which TrackingManager.init registers;
 * exportSchema asks Room to export each version's schema.
 */
@Database(
        entities = [
            DailySummary::class,
            ChallengeChangeEvent::class,
            UserBiometricsChangeEvent::class,
            DeskMoveEvent::class,
            DeskConnectionEvent::class
        ],
        version = 2,
        exportSchema = true
)
@TypeConverters(DatabseTypeConverters::class)
abstract class TrackingDatabase : RoomDatabase() {
    abstract fun dailySummaryDao(): DailySummaryDao
    abstract fun trackingEventDao(): TrackingEventDao
}
