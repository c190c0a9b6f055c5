/*
 * Turns a network ingredient into the domain Ingredient by copying id, name and cover unchanged;
 * DietDetailMapper uses it for both included and excluded ingredients.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.model.IngredientApiModel
import tech.torravel.fitapps_meal_planner.domain.model.Ingredient

class IngredientMapper : Mapper<IngredientApiModel, Ingredient> {

    override fun map(from: IngredientApiModel): Ingredient {
        return Ingredient(
            id = from.id,
            name = from.name,
            cover = from.cover
        )
    }
}
