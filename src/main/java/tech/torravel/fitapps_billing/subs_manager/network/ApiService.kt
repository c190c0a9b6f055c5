/*
 * Declares the billing backend's endpoints as suspending Retrofit calls, most of them POSTs that
 * send purchase data as a raw JSON object. Calls typed as Response let the caller inspect the
 * status before reading the body, while the others yield the decoded body directly.
 */
package tech.torravel.fitapps_billing.subs_manager.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import tech.torravel.fitapps_billing.subs_manager.model.ProductsApiModel
import tech.torravel.fitapps_billing.subs_manager.model.UserFeaturesApiModel

internal interface ApiService {

    @POST("subscriptions/v1/android/subscribe")
    suspend fun validatePurchases(
        @Body purchases: JsonObject,
    ): Response<JsonElement>

    @POST("subscriptions/v1/user/restore/android")
    suspend fun restore(
        @Body purchases: JsonObject,
    ): Response<JsonElement>

    @POST("subscriptions/v1/user/restore-features/android")
    suspend fun restoreFeatures(
        @Body purchases: JsonObject,
    ): Response<JsonElement>

    /**
     * Returns the decoded body itself, so a non-2xx reply throws instead of handing back a status.
     */
    @GET("subscriptions/v1/user/features")
    suspend fun getUserFeatures(): UserFeaturesApiModel

    @POST("subscriptions/v1/android/check-products")
    suspend fun checkProducts(
        @Body products: ProductsApiModel,
    ): Response<JsonElement>

    /**
     * Unlike the other restore calls, this yields the bare body, so HTTP errors surface as
     * exceptions.
     */
    @POST("subscriptions/v1/user/restore-approved/android")
    suspend fun approveRestore(
        @Body purchases: JsonObject,
    ): JsonElement
}
