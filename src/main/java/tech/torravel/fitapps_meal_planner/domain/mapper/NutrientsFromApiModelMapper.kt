/*
 * Copies the eight nutrient values of a network model into the domain Nutrients field for field,
 * with no unit conversion or rounding. RecipeFromApiModelMapper uses it, and NutrientsMapper does
 * the identical copy from the same input type.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.model.NutrientsApiModel
import tech.torravel.fitapps_meal_planner.domain.model.Nutrients

class NutrientsFromApiModelMapper : Mapper<NutrientsApiModel, Nutrients> {

    override fun map(from: NutrientsApiModel): Nutrients {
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
