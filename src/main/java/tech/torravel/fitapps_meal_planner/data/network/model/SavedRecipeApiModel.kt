/*
 * Maps a saved recipe entry from JSON through Gson, with each field bound by its SerializedName
 * key.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The entry's own id is a String while foodId is an Int. The nutrient and serving figures are
 * Doubles, and createdAt is nullable.
 */
data class SavedRecipeApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("food_id") val foodId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("meal_type") val mealType: String,
    @SerializedName("protein") val protein: Double,
    @SerializedName("calories") val calories: Double,
    @SerializedName("carbs") val carbs: Double,
    @SerializedName("fat") val fat: Double,
    @SerializedName("servings") val servings: Double,
    @SerializedName("created_at") val createdAt: String?
)
