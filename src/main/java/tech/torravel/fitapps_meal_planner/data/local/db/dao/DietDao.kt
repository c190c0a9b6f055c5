/*
 * Room DAO for the diets table. Its writes come from BaseDao, and both reads return flows that
 * emit again whenever the table changes.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity

@Dao
internal abstract class DietDao : BaseDao<DietEntity>() {

    @Query("SELECT * FROM diets")
    @Transaction
    abstract fun getDiets(): Flow<List<DietEntity>>

    /**
     * The flow emits null while no diet has this id.
     */
    @Query("SELECT * FROM diets WHERE id = :id")
    @Transaction
    abstract fun getDiet(id: Int): Flow<DietEntity?>
}
