/*
 * Room DAO for user_planned_meals. Its flow query joins each planned meal for a date to the cached
 * recipe's image and title. A blocking list query returns the raw rows for a date, and a suspend
 * call empties the table.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.data.local.db.projection.UserPlannedMealsProjection

@Dao
internal abstract class UserPlannedMealsDao : BaseDao<UserPlannedMealsEntity>() {

    /**
     * The LEFT JOIN keeps a planned meal even when its recipe is not in recipes_cache;
     * recipe_image_url and recipe_title are then null. The column aliases have to match the
     * projection's fields.
     */
    @Query(
        """
        SELECT user_planned_meals.id, user_planned_meals.recipe_id, 
        recipes_cache.image_url AS recipe_image_url,
        recipes_cache.title AS recipe_title
        FROM user_planned_meals
        LEFT JOIN recipes_cache ON recipes_cache.id = user_planned_meals.recipe_id
        WHERE user_planned_meals.date = :date
        """
    )
    @Transaction
    abstract fun getUserMealPlanByDateFlow(date: String): Flow<List<UserPlannedMealsProjection>>

    /**
     * This is not a suspend function, so it blocks the thread that calls it and returns a snapshot
     * rather than updates.
     */
    @Query("SELECT * FROM user_planned_meals WHERE date = :date")
    abstract fun getUserMealPlanByDate(date: String): List<UserPlannedMealsEntity>

    @Query("DELETE FROM user_planned_meals")
    abstract suspend fun clearTable()
}
