/*
 * Retrofit interface for the plan backend: reading and changing a user's plan settings, loading
 * training goals and asking the server to generate a plan. Four update calls share one PATCH path
 * and differ only in the request body they send. Calls that return Response hand HTTP failures
 * back to the caller as a value to check. The other calls return a decoded body or nothing, so a
 * failed call surfaces as an exception instead.
 */
package com.zenlevan.plan.network

import com.zenlevan.plan.network.model.TrainingGoalApiData
import com.zenlevan.plan.network.model.TrainingGoalsApiModel
import com.zenlevan.plan.network.model.UserPlanSettingsRequest
import com.zenlevan.plan.network.request.FastingDataRequest
import com.zenlevan.plan.network.request.NotificationReminderRequest
import com.zenlevan.plan.network.request.PlanSetupRequestApiModel
import com.zenlevan.plan.network.request.ProgressRequest
import com.zenlevan.plan.network.request.StepGoalTargetWeightRequest
import com.zenlevan.plan.network.request.TrainingDaysRequest
import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PlanApiService {
    /**
     * Progress has its own sub-path keyed by the plan settings id, unlike the shared PATCH path
     * below.
     */
    @PATCH("user/plan-settings/progress/{plan_settings_id}")
    suspend fun updateUserPlanProgress(
        @Path("plan_settings_id") planId: Int,
        @Body progressRequest: ProgressRequest,
    ): Response<JsonElement>

    /**
     * Returned as raw JSON rather than a model, so callers decode it themselves.
     */
    @GET("user/plan-settings")
    suspend fun getUserPlanSettings(): JsonElement

    @POST("user/plan-settings")
    suspend fun setUserPlanSettings(
        @Body body: UserPlanSettingsRequest,
    ): Response<JsonElement>

    /**
     * Retrofit leaves a null gender out of the query string.
     */
    @GET("training-goals")
    suspend fun getTrainingGoals(
        @Query("gender") gender: String?,
    ): TrainingGoalsApiModel

    @GET("training-goals/{id}")
    suspend fun getTrainingGoalById(
        @Path("id") goalId: Int,
        @Query("gender") gender: String?,
    ): TrainingGoalApiData

    /**
     * This path is shared by the next three calls, and each sends only its own request fields;
     * with no return type, a non-2xx reply is thrown rather than returned.
     */
    @PATCH("user/plan-settings/{plan_id}")
    suspend fun updateTrainingDays(
        @Path("plan_id") planId: Int,
        @Body trainingDaysRequest: TrainingDaysRequest,
    )

    @PATCH("user/plan-settings/{plan_id}")
    suspend fun updateNotificationReminders(
        @Path("plan_id") planId: Int,
        @Body notificationReminderRequest: NotificationReminderRequest,
    )

    @PATCH("user/plan-settings/{plan_id}")
    suspend fun updateFastingData(
        @Path("plan_id") planId: Int,
        @Body fastingDataRequest: FastingDataRequest,
    )

    @PATCH("user/plan-settings/{plan_id}")
    suspend fun updateTargetWeightStepGoal(
        @Path("plan_id") planId: Int,
        @Body stepGoalTargetWeightRequest: StepGoalTargetWeightRequest,
    )

    /**
     * Wrapped in Response, so the caller must check the status itself.
     */
    @POST("user/plan/generate")
    suspend fun generatePlanRequest(
        @Body body: PlanSetupRequestApiModel
    ): Response<JsonElement>
}
