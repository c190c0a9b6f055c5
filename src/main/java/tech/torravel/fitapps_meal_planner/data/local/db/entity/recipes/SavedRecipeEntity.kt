package tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike RecipeEntity, mealType is non-null and the id is a String. date is the ISO day the recipe
 * was saved for; the repository stamps it after mapping.
 */
@Entity(tableName = "recipes_saved")
data class SavedRecipeEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "meal_id") val foodId: Int,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "meal") val mealType: String,
    @ColumnInfo(name = "protein") val protein: Double,
    @ColumnInfo(name = "calories") val calories: Double,
    @ColumnInfo(name = "carbs") val carbs: Double,
    @ColumnInfo(name = "fat") val fat: Double,
    @ColumnInfo(name = "servings") val servings: Double,
    @ColumnInfo(name = "created_at") val createdAt: String,
    @ColumnInfo(name = "date") val date: String = "",
)
