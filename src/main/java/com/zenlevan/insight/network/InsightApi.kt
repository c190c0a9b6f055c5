/*
 * Retrofit endpoints for insight, workout and weight statistics, where each suspend call returns
 * the decoded model directly.
 */
package com.zenlevan.insight.network

import retrofit2.http.GET
import retrofit2.http.Query

interface InsightApi {
    @GET("user/statistics/insight")
    suspend fun getInsights(): List<InsightApiModel>

    @GET("user/statistics/workouts")
    suspend fun getWorkoutDurationStatistic(): WorkoutDurationStatisticApiModel

    /**
     * Retrofit drops a null query parameter, so to can be left out, and the leading slash resolves
     * the path from the base URL's root.
     */
    @GET("/user/weight")
    suspend fun getWeightStatistic(
        @Query("from") from: String,
        @Query("to") to: String?
    ): List<WeightStatisticApiModel>
}
