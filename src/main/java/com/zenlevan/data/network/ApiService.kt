/*
 * Declares the Retrofit endpoints for course and guide purchases, the web unsubscribe link, recipe
 * rating and reporting, and per-date meal settings. Every call is a suspend function. Calls that
 * return a model type hand back the decoded body directly. Calls that return Response<JsonElement>
 * let the caller check the HTTP status and read the raw JSON.
 */
package com.zenlevan.data.network

import com.zenlevan.data.network.model.CancelSubscriptionUrlApiModel
import com.zenlevan.data.network.model.CoursesDataApiModel
import com.zenlevan.data.network.model.GuidesDataApiModel
import com.zenlevan.data.network.model.meal_planer.MealSettingsApiModel
import com.zenlevan.data.network.request.MealSettingsRequest
import com.zenlevan.data.network.request.PurchasedCoursesRequest
import com.zenlevan.data.network.request.PurchasedGuideRequest
import com.zenlevan.data.network.request.SendRecipeRatingRequest
import com.zenlevan.data.network.request.SendRecipeReportRequest
import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    @GET("user/courses")
    suspend fun getCourses(): CoursesDataApiModel

    @GET("user/extra_purchases")
    suspend fun getGuides(): GuidesDataApiModel

    /**
     * Wrapping the result in Response means a non-2xx status is returned to the caller rather than
     * thrown.
     */
    @PATCH("user/courses")
    suspend fun coursesPurchased(
        @Body request: PurchasedCoursesRequest,
    ): Response<JsonElement>

    /**
     * This call declares no return type, so callers get neither a status nor a body.
     */
    @PATCH("user/extra_purchases")
    suspend fun guidePurchased(
        @Body request: PurchasedGuideRequest,
    )

    @GET("web-unsubscribe")
    suspend fun loadCancelSubscriptionUrl(): CancelSubscriptionUrlApiModel

    @POST("meal-planner/recipes/{id}/rate")
    suspend fun sendRecipeRating(
        @Path("id") id: Int,
        @Body body: SendRecipeRatingRequest,
    ): Response<JsonElement>

    @POST("meal-planner/recipes/{id}/report")
    suspend fun sendRecipeReport(
        @Path("id") id: Int,
        @Body body: SendRecipeReportRequest,
    ): Response<JsonElement>

    /**
     * The date string is put into the path exactly as the caller formats it, so the GET and the
     * POST below must use the same format.
     */
    @GET("meal-planner/meals/settings/{date}")
    suspend fun getUserMealSettings(
        @Path("date") date: String,
    ): MealSettingsApiModel

    @POST("meal-planner/meals/settings/{date}")
    suspend fun saveUserMealSettings(
        @Path("date") date: String,
        @Body request: MealSettingsRequest,
    ): Response<JsonElement>
}
