/*
 * Holds one vitamin parsed by Gson from JSON; @Keep keeps its names through code shrinking, which
 * Gson's reflection needs.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VitaminApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
)
