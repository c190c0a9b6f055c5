/*
 * Room access to the equipment_group table: reads the whole table, several rows by id, or one row
 * by id, on top of BaseDao.
 */
package com.zenlevan.workout.data.db.dao.equipment

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.workout.data.db.entity.equipment.EquipmentGroupEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class EquipmentGroupDao : BaseDao<EquipmentGroupEntity>() {

    @Query("SELECT * FROM equipment_group")
    abstract suspend fun getAllEquipments(): List<EquipmentGroupEntity>

    @Query("SELECT * FROM equipment_group WHERE id IN (:ids)")
    abstract suspend fun getByIds(ids: List<Int>): List<EquipmentGroupEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM equipment_group WHERE id = :id")
    abstract suspend fun getById(id: Int): EquipmentGroupEntity?
}
