/*
 * Gson wrapper for the JSON object whose "plans" array holds FastingPlanPojo entries.
 */
package tech.torravel.fitapps_fasting.data.local.assets.model

import com.google.gson.annotations.SerializedName

class FastingPlansContainer(
    @SerializedName("plans")
    val plans: List<FastingPlanPojo>,
)
