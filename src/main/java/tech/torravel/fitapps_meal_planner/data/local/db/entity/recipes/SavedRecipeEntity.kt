package tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes

/**
 * Unlike RecipeEntity, mealType is non-null and the id is a String.
 */
data class SavedRecipeEntity(
    val id: String,
    val foodId: Int,
    val type: String,
    val name: String,
    val mealType: String,
    val protein: Double,
    val calories: Double,
    val carbs: Double,
    val fat: Double,
    val servings: Double,
    val createdAt: String,
)
