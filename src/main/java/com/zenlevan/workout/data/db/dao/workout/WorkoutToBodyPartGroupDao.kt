/*
 * Declares a Room DAO for workout-to-body-part-group joins that adds nothing to what it inherits
 * from BaseDao.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.Dao

import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartGroupJoin

import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class WorkoutToBodyPartGroupDao: BaseDao<WorkoutToBodyPartGroupJoin>()
