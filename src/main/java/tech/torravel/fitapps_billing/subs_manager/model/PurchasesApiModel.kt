/*
 * Wraps the purchase list found under the JSON key "purchases"; Gson and kotlinx.serialization
 * both map it.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
internal data class PurchasesApiModel(
    @SerializedName("purchases")
    val purchases: List<PurchaseApiModel>
)
