/*
 * Gson model for one fasting plan from a JSON asset. Window lengths and level are integers, and
 * the eating start and end times stay strings.
 */
package tech.torravel.fitapps_fasting.data.local.assets.model

import com.google.gson.annotations.SerializedName

data class FastingPlanPojo(
    @SerializedName("fastingWindow")
    val fastingWindow: Int,
    @SerializedName("eatingWindow")
    val eatingWindow: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("eatingStartTime")
    val eatingStartTime: String,
    @SerializedName("eatingEndTime")
    val eatingEndTime: String,
)
