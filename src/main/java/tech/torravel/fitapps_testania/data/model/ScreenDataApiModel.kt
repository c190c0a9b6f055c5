/*
 * Gson model of one screen; Gson may skip Kotlin defaults, leaving absent fields at JVM zero
 * values, and screen_config stays raw JSON for callers to parse.
 */
package tech.torravel.fitapps_testania.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ScreenDataApiModel(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("version") val version: Int = 0,
    @SerializedName("is_payment") val isPayment: Boolean = false,
    @SerializedName("is_skippable") val isSkippable: Boolean = false,
    @SerializedName("products") val products: List<String>? = null,
    @SerializedName("screen_config") val screenConfig: JsonElement? = null
)
