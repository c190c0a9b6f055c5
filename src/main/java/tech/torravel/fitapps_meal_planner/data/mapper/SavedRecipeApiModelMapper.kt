/*
 * Turns a stored SavedRecipeEntity back into a SavedRecipeApiModel, the reverse of
 * SavedRecipeEntityMapper, copying every field in the same positional order.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity
import tech.torravel.fitapps_meal_planner.data.network.model.SavedRecipeApiModel

internal class SavedRecipeApiModelMapper : Mapper<SavedRecipeEntity, SavedRecipeApiModel> {
    override fun map(from: SavedRecipeEntity): SavedRecipeApiModel {
        // createdAt is passed as stored, so a value emptied by SavedRecipeEntityMapper stays empty
        // here.
        return SavedRecipeApiModel(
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
            from.createdAt
        )
    }
}
