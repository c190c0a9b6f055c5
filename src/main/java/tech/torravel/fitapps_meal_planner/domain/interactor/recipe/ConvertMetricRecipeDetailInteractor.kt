/*
 * Converts a metric recipe detail to imperial units. The serving weight goes from grams to ounces,
 * and each ingredient in grams or millilitres goes to ounces or fluid ounces. It returns a
 * data-class copy, so every other field keeps its value.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor.recipe

import tech.torravel.fitapps_core.utils.ConvertUtils
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.domain.model.RecipeIngredient

class ConvertMetricRecipeDetailInteractor {

    operator fun invoke(recipeDetail: RecipeDetail): RecipeDetail {
        // A null serving weight stays null, and only a present value is converted.
        val servingWeight = recipeDetail.servingWeight?.convertServingWeightToImperial()
        val ingredients =
            recipeDetail.ingredients.map { ingredient -> ingredient.convertIngredientToImperial() }
        return recipeDetail.copy(servingWeight = servingWeight, ingredients = ingredients)
    }

    private fun Float.convertServingWeightToImperial(): Float {
        return ConvertUtils.gramToOz(this)
    }

    private fun RecipeIngredient.convertIngredientToImperial(): RecipeIngredient {
        // Measures other than g and ml, such as cups or spoons, keep their unit and quantity. The
        // match is an exact, case-sensitive string comparison.
        val (units, quantity) = when (measure) {
            MEASURE_G -> (MEASURE_OZ to ConvertUtils.gramToOz(quantity))
            MEASURE_ML -> (MEASURE_FL_OZ to ConvertUtils.mlToOz(quantity))
            else -> measure to quantity
        }
        return copy(measure = units, quantity = quantity)
    }

    companion object {
        const val MEASURE_G = "g"
        const val MEASURE_OZ = "oz"
        const val MEASURE_ML = "ml"
        const val MEASURE_FL_OZ = "fl_oz"
    }
}
