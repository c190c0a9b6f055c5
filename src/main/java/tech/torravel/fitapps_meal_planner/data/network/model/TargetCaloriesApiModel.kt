/*
 * Reads the target_calories JSON value into an Int through Gson.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

data class TargetCaloriesApiModel(
    @SerializedName("target_calories") val calories: Int,
)
