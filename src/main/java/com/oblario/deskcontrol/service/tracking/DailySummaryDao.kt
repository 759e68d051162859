/*
 * Room access to stored daily summaries: inserts replace any conflicting row, findAll streams
 * every summary oldest day first, and findLast yields at most the newest one.
 */
package com.oblario.deskcontrol.service.tracking

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
interface DailySummaryDao {
    @Insert(onConflict = REPLACE)
    fun insertAll(vararg summaries: DailySummary)

    @Query("SELECT * FROM DailySummary ORDER BY date")
    fun findAll(): Observable<List<DailySummary>>

    @Query("SELECT * FROM DailySummary ORDER BY date DESC LIMIT 1")
    fun findLast(): Maybe<DailySummary>
}
