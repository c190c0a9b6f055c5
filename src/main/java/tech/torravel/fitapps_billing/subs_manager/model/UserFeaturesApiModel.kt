/*
 * Holds the list of feature name strings that the user-features request returns.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserFeaturesApiModel(
    @SerializedName("features")
    val features: List<String>,
)
