/*
 * Holds a meal type read from JSON; the "name" key fills localizedName, beside the slug.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MealTypeApiModel(
    @SerializedName("slug") val slug: String,
    @SerializedName("name") val localizedName: String,
)
