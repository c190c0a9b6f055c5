/*
 * Room DAO for recipes_saved, where each row links a meal id to a date and a meal name under a
 * string row id. insertAndDeleteOutdated replaces the table's contents with a given list. The
 * other members delete rows or read them by date, by date and meal id, by meal and date, or by a
 * range of dates, mostly as flows.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity

@Dao
internal abstract class SavedRecipeDao : BaseDao<SavedRecipeEntity>() {

    // Removes rows not present in the given list, then stores the list
    @Transaction
    open suspend fun insertAndDeleteOutdated(savedRecipes: List<SavedRecipeEntity>) {
        // Only rows whose id is missing from the list are deleted; with an empty list, NOT IN
        // matches every row and the whole table is cleared.
        deleteOutdated(savedRecipes.map(SavedRecipeEntity::id))
        insertOrUpdate(savedRecipes)
    }

    @Transaction
    @Query("DELETE FROM recipes_saved WHERE id NOT IN (:actualIds)")
    abstract suspend fun deleteOutdated(actualIds: List<String>)

    @Query("DELETE FROM recipes_saved WHERE id IN (:ids)")
    abstract suspend fun deleteRecipesById(ids: List<String>)

    /**
     * This is not a suspend function, so the delete blocks the thread that calls it.
     */
    @Query("DELETE FROM recipes_saved WHERE date = :date AND meal_id = :recipeId")
    abstract fun deleteRecipeByDateAndId(date: String, recipeId: Int)

    @Query(
        """ 
            SELECT meal_id 
            FROM recipes_saved 
            WHERE date = :date
            """
    )
    /**
     * Returns meal_id values, not the string row ids.
     */
    abstract fun getSavedRecipeIdByDate(date: String): Flow<List<Int>>

    /**
     * Returns null when no row matches the meal id and date.
     */
    @Query("SELECT id FROM recipes_saved WHERE meal_id = :recipeId AND date = :date")
    abstract suspend fun getSavedRecipeIdByDateAndId(date: String, recipeId: Int): String?

    @Query(
        """ 
            SELECT * 
            FROM recipes_saved 
            WHERE meal = :meal AND date = :date
            ORDER BY date DESC, id ASC
            """
    )
    /**
     * Every row returned has the same date, so the result is in effect ordered by id.
     */
    abstract fun getLatestSavedRecipesByMealType(
        meal: String,
        date: String,
    ): Flow<List<SavedRecipeEntity>>

    @Query("SELECT * FROM recipes_saved WHERE date = :date")
    abstract fun getSavedRecipesByDate(date: String): Flow<List<SavedRecipeEntity>>

    @Query(
        """
            SELECT * 
            FROM recipes_saved 
            where date(date) BETWEEN date(:startInclusive) AND date(:endInclusive)
            """
    )
    /**
     * date() reads each text value as a calendar date, and both ends of the range are included. A
     * value that date() cannot parse becomes NULL and matches no row.
     */
    abstract fun getSavedRecipesByDateRange(
        startInclusive: String,
        endInclusive: String,
    ): Flow<List<SavedRecipeEntity>>
}
