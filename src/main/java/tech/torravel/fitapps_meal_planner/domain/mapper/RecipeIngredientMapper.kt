package tech.torravel.fitapps_meal_planner.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeIngredientApiModel
import tech.torravel.fitapps_meal_planner.domain.model.RecipeIngredient

class RecipeIngredientMapper : Mapper<RecipeIngredientApiModel, RecipeIngredient> {

    override fun map(from: RecipeIngredientApiModel): RecipeIngredient {
        // alternatives are mapped recursively with this same mapper, and a null list stays null.
        // isWeight and isVolume compare measure exactly, so "G" or "mL" give false.
        return RecipeIngredient(
            name = from.name,
            measure = from.measure,
            quantity = from.quantity,
            isOptional = from.isOptional,
            allergens = from.allergens,
            alternatives = from.alternatives?.let { map(it) },
            position = from.position,
            isWeight = from.measure == "g",
            isVolume = from.measure == "ml",
            // true for every measure except "count"
            isShowMeasure = from.measure != "count",
        )
    }
}
