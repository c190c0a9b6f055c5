/*
 * Defines the Room table recipes_cache, with one row per recipe keyed by its integer id. Each row
 * holds display fields, cooking data, a favourite flag and serving data, while all nutrients sit
 * in one column as a NutrientsPojo, which Room can store only through a type converter.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Some property names differ from their columns (name is title, cover is image_url), so SQL
 * queries must use the column names.
 */
@Entity(tableName = "recipes_cache")
data class RecipeEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "title") val name: String,
    @ColumnInfo(name = "service_name") val serviceName: String,
    @ColumnInfo(name = "image_url") val cover: String,
    @ColumnInfo(name = "meal_type") val mealType: String?,
    @ColumnInfo(name = "cooking_level") val cookingLevel: String,
    @ColumnInfo(name = "cooking_time") val cookingTime: Long,
    @ColumnInfo(name = "default_serving_size") val defaultServingSize: Int,
    @ColumnInfo(name = "is_favourite") val isFavourite: Boolean,
    @ColumnInfo(name = "updated_at") val updatedAt: String,
    @ColumnInfo(name = "nutrients") val nutrientsPojo: NutrientsPojo,
    @ColumnInfo(name = "serving_name") val servingName: String,
    @ColumnInfo(name = "serving_weight") val servingWeight: Float?,
    @ColumnInfo(name = "serving_size") val servingSize: Float,
    @ColumnInfo(name = "recommended_serving_size") val recommendedServingSize: Int?,
)
