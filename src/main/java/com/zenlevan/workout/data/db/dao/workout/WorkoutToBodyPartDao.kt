/*
 * Room DAO for workout-to-body-part join rows, adding nothing beyond what BaseDao provides.
 */
package com.zenlevan.workout.data.db.dao.workout

import androidx.room.Dao
import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartJoin
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class WorkoutToBodyPartDao : BaseDao<WorkoutToBodyPartJoin>()
