/*
 * Reads body parts from the body_part table, either every row or just those whose ids are listed;
 * ids with no row are simply absent from the result.
 */
package com.zenlevan.workout.data.db.dao.body_part

import androidx.room.Dao
import com.zenlevan.workout.data.db.entity.body_part.BodyPartEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class BodyPartDao : BaseDao<BodyPartEntity>() {

    @BaseDao.Get("SELECT * FROM body_part")
    abstract suspend fun getAll(): List<BodyPartEntity>

    @BaseDao.Get("SELECT * FROM body_part WHERE id in (:ids)")
    abstract suspend fun getByIds(ids: List<Int>): List<BodyPartEntity>
}
