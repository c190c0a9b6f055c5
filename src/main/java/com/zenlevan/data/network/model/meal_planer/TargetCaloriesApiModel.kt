/*
 * Gson model reading the JSON field target_calories into calories.
 */
package com.zenlevan.data.network.model.meal_planer

import com.google.gson.annotations.SerializedName

data class TargetCaloriesApiModel(

    @SerializedName("target_calories")
    val calories: Int
)
