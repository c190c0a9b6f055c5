/*
 * Gson maps one allergen's slug, display name and preview fields from JSON.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

data class AllergenApiModel(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("preview")
    val preview: String,
)
