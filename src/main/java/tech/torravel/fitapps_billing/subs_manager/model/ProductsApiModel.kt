package tech.torravel.fitapps_billing.subs_manager.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the check-products request.
 */
@Serializable
internal data class ProductsApiModel(
    @SerialName("product_ids")
    val productIds: Set<String>,
)
