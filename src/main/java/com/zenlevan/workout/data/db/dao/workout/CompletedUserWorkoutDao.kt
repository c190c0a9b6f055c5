/*
 * Declares the Room queries for completed workouts: a count of all rows, and a list of those whose
 * dateTime is at or after a given moment.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.workout.data.db.entity.workouts.CompletedUserWorkoutEntity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class CompletedUserWorkoutDao : BaseDao<CompletedUserWorkoutEntity>() {
  /**
   * The default bound is today at 00:00, so calling it with no argument returns rows from the
   * start of today onward.
   */
  @Query("SELECT * FROM completed_user_workouts WHERE dateTime >= :date")
  abstract suspend fun getWorkoutsByDate(
    date: LocalDateTime = LocalDateTime.of(
      LocalDate.now(),
      LocalTime.MIDNIGHT
    )
  ): List<CompletedUserWorkoutEntity>

  @Query("SELECT COUNT(*) FROM completed_user_workouts")
  abstract suspend fun getCount(): Int
}
