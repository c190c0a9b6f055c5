/*
 * Groups the recipes for one meal type, as Gson reads them from JSON.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

data class UserPlannedMealsApiModel(
    @SerializedName("meal_type") val mealType: String,
    @SerializedName("meals") val meals: List<RecipeApiModel>
)
