/*
 * Pairs access and refresh tokens from the JSON keys "access" and "refresh"; Gson and
 * kotlinx.serialization each need their own name annotation because the property names differ from
 * those keys.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TokenApiModel(
    @SerialName("access")
    @SerializedName("access")
    val accessToken: String,
    @SerialName("refresh")
    @SerializedName("refresh")
    val refreshToken: String
)
