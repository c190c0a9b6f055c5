/*
 * Copies each nutrient value from the network model into a NutrientsPojo without conversion;
 * RecipeEntityMapper calls it for a recipe's nutrients. The positional order must match the
 * NutrientsPojo constructor.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.NutrientsPojo
import tech.torravel.fitapps_meal_planner.data.network.model.NutrientsApiModel

internal class NutrientsPojoMapper : Mapper<NutrientsApiModel, NutrientsPojo> {
    override fun map(from: NutrientsApiModel): NutrientsPojo {
        return NutrientsPojo(
            from.calories,
            from.fat,
            from.saturatedFat,
            from.carbs,
            from.sugar,
            from.fibre,
            from.protein,
            from.salt
        )
    }
}
