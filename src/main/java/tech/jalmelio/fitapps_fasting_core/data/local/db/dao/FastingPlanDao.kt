/*
 * Room access to fasting_plan rows. It offers a live flow and a one-shot list of all plans, a
 * count, a table clear, and selection through the is_selected flag. Both select updates only set
 * matching rows to 1 and leave every other row's flag as it was.
 */
package tech.jalmelio.fitapps_fasting_core.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class FastingPlanDao : BaseDao<FastingPlanEntity>() {

    @Query("SELECT * FROM fasting_plan")
    internal abstract fun getAllFastingPlansFlow(): Flow<List<FastingPlanEntity>>

    @Query("SELECT * FROM fasting_plan")
    internal abstract suspend fun getAllFastingPlans(): List<FastingPlanEntity>

    /**
     * Removes every plan, including the selected one.
     */
    @Query("DELETE FROM fasting_plan")
    internal abstract suspend fun clearTable()

    @Query("SELECT COUNT(*) FROM fasting_plan")
    abstract suspend fun countOfPlans(): Int

    /**
     * Returns the first flagged row, or null when no plan is selected.
     */
    @Query("SELECT *  FROM fasting_plan WHERE is_selected = 1")
    internal abstract suspend fun getSelectedFastingPlan(): FastingPlanEntity?

    @Query("UPDATE fasting_plan SET is_selected = 1 WHERE fasting_window = :fastingWindow")
    internal abstract suspend fun selectFastingPlanByWindow(fastingWindow: Int)

    /**
     * A planId with no matching row changes nothing.
     */
    @Query("UPDATE fasting_plan SET is_selected = 1 WHERE id = :planId")
    internal abstract suspend fun selectFastingPlan(planId: Int)
}
