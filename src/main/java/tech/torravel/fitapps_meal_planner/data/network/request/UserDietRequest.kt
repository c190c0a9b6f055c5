/*
 * Gson-serialized body that switches a user diet on or off through is_active.
 */
package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName

internal data class UserDietRequest(

    @SerializedName("is_active") val isActive: Boolean

)
