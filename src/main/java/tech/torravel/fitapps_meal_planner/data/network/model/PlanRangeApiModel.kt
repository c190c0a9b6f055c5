/*
 * Holds a plan's start and end dates, read from JSON and kept as unparsed strings.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlanRangeApiModel(
    @SerializedName("date_from") val dateFrom: String,
    @SerializedName("date_to") val dateTo: String,
)
