/*
 * Declares Room queries for the training_goal table on top of the write methods inherited from
 * BaseDao. The queries list all goals, look up one goal by its Int id, and delete every row.
 */
package com.zenlevan.plan.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.zenlevan.plan.data.db.entity.TrainingGoalEntity

import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
public abstract class TrainingGoalDao : BaseDao<TrainingGoalEntity>() {
  @Transaction
  @Query(value = "SELECT * FROM training_goal")
  public abstract suspend fun getTrainingGoals(): List<TrainingGoalEntity>

  /**
   * Returns null when no row has the given id.
   */
  @Transaction
  @Query(value = "SELECT * FROM training_goal WHERE id =:goalId")
  public abstract suspend fun getTrainingGoalById(goalId: Int): TrainingGoalEntity?

  @Query(value = "DELETE FROM training_goal")
  public abstract suspend fun clear()
}
