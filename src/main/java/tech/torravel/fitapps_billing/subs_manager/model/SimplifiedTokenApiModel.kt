/*
 * Carries a single token string under the JSON key "token", for Gson and kotlinx.serialization.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
internal data class SimplifiedTokenApiModel(
    @SerializedName("token")
    val token: String
)
