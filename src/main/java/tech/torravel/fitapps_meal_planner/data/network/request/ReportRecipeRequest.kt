/*
 * Gson-serialized body for reporting a recipe, made of a list of reason strings plus an optional
 * message.
 */
package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName

internal data class ReportRecipeRequest(

    @SerializedName("message") val message: String?,
    @SerializedName("reasons") val reasons: List<String>

)
