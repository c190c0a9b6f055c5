/*
 * One recipe instruction, where position gives its order and text its wording, read from JSON.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

data class CookingStepApiModel(
    @SerializedName("position")
    val position: Int,
    @SerializedName("text")
    val text: String,
)
