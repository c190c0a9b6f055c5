/*
 * Reads body part groups from body_part_group, either all of them or those with the listed ids.
 * The result order is not tied to the order of ids.
 */
package com.zenlevan.workout.data.db.dao.body_part

import androidx.room.Dao
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class BodyPartGroupDao : BaseDao<BodyPartGroupEntity>() {
    @BaseDao.Get("SELECT * FROM body_part_group")
    abstract suspend fun getAll(): List<BodyPartGroupEntity>


    @BaseDao.Get("SELECT * FROM body_part_group WHERE id in (:ids)")
    abstract suspend fun getByIds(ids: List<Int>): List<BodyPartGroupEntity>
}
