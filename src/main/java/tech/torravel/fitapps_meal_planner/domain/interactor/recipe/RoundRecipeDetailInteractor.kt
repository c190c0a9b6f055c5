/*
 * Rounds each ingredient quantity to a step chosen by its measure, and replaces amounts too small
 * to state with a to_taste marker of quantity 0. Metric weights and volumes round to multiples of
 * 5, imperial ones to one decimal, cups to quarters and spoons to halves. Small cup amounts fall
 * through to tablespoons and then teaspoons before ending as to_taste. Ingredients with any other
 * measure pass through unchanged.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor.recipe

import kotlin.math.roundToInt
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.domain.model.RecipeIngredient

class RoundRecipeDetailInteractor() {

    operator fun invoke(recipeDetail: RecipeDetail): RecipeDetail {
        val roundedIngredients = recipeDetail.ingredients.map { ingredient -> ingredient.round() }
        return recipeDetail.copy(ingredients = roundedIngredients)
    }

    private fun RecipeIngredient.round(): RecipeIngredient {
        val unitsValue = when (measure) {
            UNITS_G -> roundMetricWeightOrVolume(quantity, measure)
            UNITS_ML -> roundMetricWeightOrVolume(quantity, measure)
            UNITS_OZ -> roundImperialWeightOrVolume(quantity, measure)
            UNITS_FL_OZ -> roundImperialWeightOrVolume(quantity, measure)
            UNITS_CUP -> roundCups(quantity)
            UNITS_TBSP -> roundTableSpoons(quantity)
            UNITS_TSP -> roundTeaSpoons(quantity)
            else -> null
        }
        // A null result, from an unknown measure, keeps the ingredient as it is. Otherwise both
        // quantity and measure are replaced, because the unit may have changed to tbsp, tsp or
        // to_taste.
        return unitsValue?.let { copy(quantity = it.value, measure = it.units) } ?: this
    }

    private fun roundMetricWeightOrVolume(weight: Double, units: String): UnitsValue {
        return when {
            // Below 3 the amount becomes to_taste. From 3 up, the value rounds to the nearest 5,
            // so 4 g gives 5 g and 12 ml gives 10 ml.
            weight < 3.0 -> UnitsValue.toTaste()
            else -> UnitsValue(weight.roundWithStep(5.0), units)
        }
    }

    private fun roundImperialWeightOrVolume(weight: Double, units: String): UnitsValue {
        return when {
            weight < 0.1 -> UnitsValue.toTaste()
            else -> UnitsValue(weight.round(1), units)
        }
    }

    private fun roundCups(cupCount: Double): UnitsValue {
        return when {
            // For example, 0.1 cup is 1.6 tbsp, which rounds to 1.5 tbsp. By contrast, 0.05 cup is
            // 0.8 tbsp, which is below 1, so it becomes 2.4 tsp and rounds to 2.5 tsp.
            cupCount < 0.25 -> roundTableSpoons(cupCount * TBSP_TO_CUP)
            else -> UnitsValue(cupCount.roundWithStep(0.25), UNITS_CUP)
        }
    }

    private fun roundTableSpoons(tableSpoonCount: Double): UnitsValue {
        return when {
            tableSpoonCount < 1.0 -> roundTeaSpoons(tableSpoonCount * TSP_TO_TBSP)
            else -> UnitsValue(tableSpoonCount.roundWithStep(0.5), UNITS_TBSP)
        }
    }

    private fun roundTeaSpoons(teaSpoonCount: Double): UnitsValue {
        return when {
            teaSpoonCount < 0.5 -> UnitsValue.toTaste()
            else -> UnitsValue(teaSpoonCount.roundWithStep(0.5), UNITS_TSP)
        }
    }

    /**
     * Divides by the step, rounds to the nearest integer and multiplies back. For example, 12.6
     * with step 5 gives 2.52, which rounds to 3, giving 15.0.
     */
    private fun Double.roundWithStep(step: Double): Double = this
        .let { it.div(step).roundToInt() }
        .times(step)

    private data class UnitsValue(val value: Double, val units: String) {
        val isToTaste get() = value == 0.0

        companion object {

            fun toTaste(): UnitsValue {
                return UnitsValue(0.0, TO_TASTE)
            }
        }
    }

    companion object {
        const val TO_TASTE = "to_taste"
        const val TSP_TO_TBSP = 3
        const val TBSP_TO_CUP = 16
        const val UNITS_G = "g"
        const val UNITS_ML = "ml"
        const val UNITS_OZ = "oz"
        const val UNITS_FL_OZ = "fl_oz"
        const val UNITS_CUP = "cup"
        const val UNITS_TSP = "tsp"
        const val UNITS_TBSP = "tbsp"
    }
}
