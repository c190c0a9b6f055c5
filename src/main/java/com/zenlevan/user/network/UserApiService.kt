/*
 * Declares suspend Retrofit endpoints for fetching, patching, signing up, exporting and deleting
 * user data, plus web analytics.
 */
package com.zenlevan.user.network

import com.zenlevan.user.network.model.UserApiModel
import com.zenlevan.user.network.model.WebAnalyticsApiModel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApiService {

    /**
     * Retrofit leaves the header out of the request when appsflyerId is null.
     */
    @GET("user")
    suspend fun getUser(@Header("appsflyer-id") appsflyerId: String?): UserApiModel

    @PATCH("user")
    suspend fun updateUserField(@Body body: JsonObject): UserApiModel

    /**
     * Uses the same GET path as getUser; only the header sent differs.
     */
    @GET("user")
    suspend fun getUserByToken(@Header("token") toke: String): UserApiModel

    /**
     * Returning Response lets callers inspect the status code instead of getting an exception on
     * HTTP errors.
     */
    @POST("sign-up")
    suspend fun signUp(@Body signUpRequest: SignUpRequest): Response<UserApiModel>

    @GET("user/export")
    suspend fun downloadPersonalData(
        @Query("email") email: String
    ): JsonElement

    @GET("user/web-analytics")
    suspend fun getWebAnalytics(): WebAnalyticsApiModel

    @DELETE("user")
    suspend fun deletePersonalData(): Response<JsonElement>
}
