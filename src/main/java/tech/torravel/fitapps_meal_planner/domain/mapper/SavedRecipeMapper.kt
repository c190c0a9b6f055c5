/*
 * Converts a stored saved-recipe row into the domain SavedRecipe, copying every field unchanged
 * except the creation date, which is parsed from text.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import java.time.LocalDate

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity
import tech.torravel.fitapps_meal_planner.domain.model.SavedRecipe

class SavedRecipeMapper : Mapper<SavedRecipeEntity, SavedRecipe> {

    /**
     * LocalDate.parse expects ISO year-month-day text and throws DateTimeParseException otherwise,
     * so a malformed createdAt fails the whole mapping.
     */
    override fun map(from: SavedRecipeEntity) = SavedRecipe(
        id = from.id,
        foodId = from.foodId,
        type = from.type,
        name = from.name,
        mealType = from.mealType,
        protein = from.protein,
        calories = from.calories,
        carbs = from.carbs,
        fat = from.fat,
        servings = from.servings,
        createdAt = LocalDate.parse(from.createdAt)
    )
}
