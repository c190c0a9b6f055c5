package tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes

/**
 * Data class equality compares every field, so rows differing only in isFavourite or updatedAt are
 * unequal.
 */
data class RecipeEntity(
    val id: Int,
    val name: String,
    val serviceName: String,
    val cover: String,
    val mealType: String?,
    val cookingLevel: String,
    val cookingTime: Long,
    val defaultServingSize: Int,
    val isFavourite: Boolean,
    val updatedAt: String,
    val nutrientsPojo: NutrientsPojo,
    val servingName: String,
    val servingWeight: Float?,
    val servingSize: Float,
    val recommendedServingSize: Int?,
)
