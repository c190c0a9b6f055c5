package tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes

/**
 * Nutrients of one recipe, stored as JSON text in the recipe row (see NutrientsConverter).
 */
data class NutrientsPojo(
    val calories: Double,
    val fat: Double,
    val saturatedFat: Double,
    val carbs: Double,
    val sugar: Double,
    val fibre: Double,
    val protein: Double,
    val salt: Double,
)
