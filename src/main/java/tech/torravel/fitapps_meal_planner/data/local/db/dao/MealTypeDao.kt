/*
 * Reads and empties the meal_types table with one-shot suspend calls, and its writes come from
 * BaseDao.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity

@Dao
internal abstract class MealTypeDao : BaseDao<MealTypeEntity>() {

    @Query("SELECT * FROM meal_types")
    abstract suspend fun getAll(): List<MealTypeEntity>

    /**
     * Deletes every meal type row, whatever its locale.
     */
    @Query("DELETE FROM meal_types")
    abstract suspend fun clearTable()
}
