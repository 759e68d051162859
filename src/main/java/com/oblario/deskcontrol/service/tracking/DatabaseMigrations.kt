/*
 * Schema step from version 1 to 2: adds the standing-point column to desk move rows and fills
 * existing rows with the default standing point.
 */
package com.oblario.deskcontrol.service.tracking

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.oblario.deskcontrol.constants.DEFAULT_STANDING_POINT

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE DeskMoveEvent ADD COLUMN desk_standing_point REAL NOT NULL DEFAULT $DEFAULT_STANDING_POINT")
    }
}
