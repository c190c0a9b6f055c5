/*
 * Declares Room queries for the daily_task table on top of the write methods inherited from
 * BaseDao. The queries read one day's tasks, either once or as an observable stream, and delete
 * rows by type or delete all rows.
 */
package com.zenlevan.plan.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.zenlevan.plan.data.db.entity.DailyTaskEntity

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
public abstract class DailyTaskDao : BaseDao<DailyTaskEntity>() {
  /**
   * The Flow variant emits again whenever daily_task changes. The suspend variant below reads only
   * once.
   */
  @Transaction
  @Query(value = "SELECT * FROM daily_task WHERE date =:date")
  public abstract fun getDailyTasksByDateFlow(date: LocalDate): Flow<List<DailyTaskEntity>>

  @Transaction
  @Query(value = "SELECT * FROM daily_task WHERE date =:date")
  public abstract suspend fun getDailyTasksByDate(date: LocalDate): List<DailyTaskEntity>

  @Query(value = "DELETE FROM daily_task WHERE type =:type")
  public abstract suspend fun clearTasksByType(type: String)

  @Query(value = "DELETE FROM daily_task")
  public abstract suspend fun clear()
}
