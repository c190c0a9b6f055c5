/*
 * Copies the eight nutrient values stored with a recipe entity into the domain Nutrients field for
 * field, without conversion, so stored and network recipes yield the same Nutrients;
 * RecipeFromEntityMapper uses it.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.NutrientsPojo
import tech.torravel.fitapps_meal_planner.domain.model.Nutrients

class NutrientsFromPojoMapper : Mapper<NutrientsPojo, Nutrients> {

    override fun map(from: NutrientsPojo): Nutrients {
        return Nutrients(
            calories = from.calories,
            fat = from.fat,
            saturatedFat = from.saturatedFat,
            carbs = from.carbs,
            sugar = from.sugar,
            fibre = from.fibre,
            protein = from.protein,
            salt = from.salt
        )
    }
}
