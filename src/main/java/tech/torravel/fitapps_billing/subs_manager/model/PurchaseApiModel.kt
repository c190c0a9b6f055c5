/*
 * Models purchase records as subscriptions or one-time products, each with a token, a nullable
 * identifier, an acknowledgement flag and a package name, read from the same snake_case keys by
 * Gson and kotlinx.serialization.
 */
package tech.torravel.fitapps_billing.subs_manager.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded as the base type, kotlinx.serialization adds a class discriminator naming the
 * variant, which Gson does not.
 */
@Serializable
sealed class PurchaseApiModel {

    /**
     * token and acknowledged need no SerialName, since kotlinx.serialization already uses the
     * property name.
     */
    @Serializable
    data class Subscription(
        @SerializedName("token")
        val token: String,
        @SerializedName("subscription_id")
        @SerialName("subscription_id")
        val subscriptionId: String?,
        @SerializedName("acknowledged")
        val acknowledged: Boolean,
        @SerializedName("package_name")
        @SerialName("package_name")
        val packageName: String
    ) : PurchaseApiModel()

    @Serializable
    data class InAppProduct(
        @SerializedName("token")
        val token: String,
        @SerializedName("product_id")
        @SerialName("product_id")
        val productId: String?,
        @SerializedName("acknowledged")
        val acknowledged: Boolean,
        @SerializedName("package_name")
        @SerialName("package_name")
        val packageName: String
    ) : PurchaseApiModel()
}
