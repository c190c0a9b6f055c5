/*
 * Converts a SavedRecipeApiModel from the network into a SavedRecipeEntity for local storage,
 * copying each field in positional order.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity
import tech.torravel.fitapps_meal_planner.data.network.model.SavedRecipeApiModel

internal class SavedRecipeEntityMapper : Mapper<SavedRecipeApiModel, SavedRecipeEntity> {
    override fun map(from: SavedRecipeApiModel): SavedRecipeEntity {
        // Only createdAt is adjusted: a null from the network becomes an empty string, so this
        // mapper never puts null there.
        return SavedRecipeEntity(
            from.id,
            from.foodId,
            from.type,
            from.name,
            from.mealType,
            from.protein,
            from.calories,
            from.carbs,
            from.fat,
            from.servings,
            from.createdAt.orEmpty()
        )
    }
}
