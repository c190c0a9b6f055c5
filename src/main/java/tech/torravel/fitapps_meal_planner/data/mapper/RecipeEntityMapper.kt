/*
 * Converts a recipe network model into a RecipeEntity, copying most fields as they are, delegating
 * nested nutrients to a NutrientsPojoMapper and turning a zero serving weight into null.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.NutrientsPojo
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeApiModel

internal class RecipeEntityMapper : Mapper<RecipeApiModel, RecipeEntity> {

    /**
     * One nutrients mapper is kept per instance and reused for every recipe.
     */
    private val mapper = NutrientsPojoMapper()

    override fun map(from: RecipeApiModel): RecipeEntity {
        return RecipeEntity(
            from.id,
            from.name,
            from.serviceName,
            from.cover,
            from.mealType,
            from.cookingLevel,
            from.cookingTime,
            from.defaultServingSize,
            from.isFavourite,
            from.updatedAt,
            mapper.map(from.nutrients),
            from.servingName,
            from.servingWeight
                .takeIf {
                    // For example 0f maps to null and 150f stays 150f.
                    it != 0f
                },
            from.servingSize,
            from.recommendedServingSize
        )
    }
}
