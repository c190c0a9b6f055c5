/*
 * Room DAO for recipes_cache. It gives flows for a single recipe and for the favourites, plus
 * suspend calls that set a recipe's favourite flag or empty the whole cache.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity

@Dao
internal abstract class RecipeDao : BaseDao<RecipeEntity>() {

    @Query("SELECT * FROM recipes_cache WHERE id = :id")
    @Transaction
    abstract fun getRecipeByIdFlow(id: Int): Flow<RecipeEntity?>

    /**
     * The flag is stored as an Int; only rows set to 1 show up in getFavouriteRecipes, so any
     * other value drops the recipe from that list. An id with no row changes nothing.
     */
    @Query("UPDATE recipes_cache SET is_favourite = :isFavourite WHERE id = :id")
    abstract suspend fun updateRecipe(id: Int, isFavourite: Int)

    @Query("SELECT * FROM recipes_cache WHERE is_favourite = 1")
    abstract fun getFavouriteRecipes(): Flow<List<RecipeEntity>>

    @Query("DELETE FROM recipes_cache")
    abstract suspend fun clearTable()
}
