/*
 * Room access to the equipment table: list lookups by id or internal name, on top of BaseDao.
 */
package com.zenlevan.workout.data.db.dao.equipment

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class EquipmentDao : BaseDao<EquipmentEntity>() {

    /**
     * Ids with no row are simply absent from the result, and result order is not guaranteed.
     */
    @Query("SELECT * FROM equipment WHERE id IN (:ids)")
    abstract suspend fun getByIds(ids: List<Int>): List<EquipmentEntity>

    @Query("SELECT * FROM equipment WHERE internal_name IN (:internalNames)")
    abstract suspend fun getByInternalName(internalNames: List<String>): List<EquipmentEntity>
}
