/*
 * Declares the workout backend's HTTP endpoints as Retrofit suspend functions, each called from a
 * coroutine and returning the decoded response body. Paths are resolved against the base URL of
 * the Retrofit instance that implements this interface, except downloadFile, which takes its own
 * URL. Reads use GET, and completion, streak and schedule updates send a @Body object.
 */
package com.zenlevan.workout.network

import com.zenlevan.workout.network.body_part.BodyPartGroupListApiModel
import com.zenlevan.workout.network.body_part.BodyPartListApiModel
import com.zenlevan.workout.network.equipment.EquipmentGroupListApiModel
import com.zenlevan.workout.network.equipment.EquipmentListApiModel
import com.zenlevan.workout.network.exercise.ExerciseApiModel
import com.zenlevan.workout.network.request.WorkoutCompletedRequest
import com.zenlevan.workout.network.streak.StreakApiModel
import com.zenlevan.workout.network.streak.StreakWorkoutRequest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface WorkoutApiService {

    /**
     * The lang argument fills the path segment, so "en" requests audio-tracks/en.
     */
    @GET("audio-tracks/{lang}")
    suspend fun getAudioTracks(@Path("lang") lang: String): AudioTracksResponse

    @GET("equipment")
    suspend fun getEquipmentList(): EquipmentListApiModel

    @GET("user/workouts")
    suspend fun getUserWorkouts(): List<SortedUserWodkoutApiModel>

    @GET("equipment-groups")
    suspend fun getEquipmentGroupList(): EquipmentGroupListApiModel

    @GET("workout-info/{workout_id}")
    suspend fun getWorkoutById(@Path("workout_id") workoutId: Int) : WelcomeWorkoutApiModel

    /**
     * The caller chooses the paging; page 2 with perPage 20 adds ?page=2&per_page=20 to the
     * request.
     */
    @GET("user/workouts/history")
    suspend fun getWorkoutHistory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): CompletedWorkoutApiModel

    @GET("user/schedule")
    suspend fun getWorkoutSchedule(): WorkoutScheduleApiModel

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null gender sends the
     * request with no gender parameter.
     */
    @GET("workout/types/all")
    suspend fun getWorkoutTypes(@Query("gender") gender: String?) : List<WorkoutTypeApiModel>

    @GET("user/achievement-streak")
    suspend fun getStreak(): StreakApiModel

    @GET("user/workouts/offset")
    suspend fun getWorkoutOffsets(): List<WorkoutOffsetApiModel>

    /**
     * Like getWorkoutTypes, a null gender drops the parameter from the query string.
     */
    @GET("body-part-groups")
    suspend fun getBodyPartGroupList(@Query("gender") gender: String?) : BodyPartGroupListApiModel

    @GET("body-parts")
    suspend fun getBodyPartList() : BodyPartListApiModel

    @GET("exercises/{exercise_id}")
    suspend fun getExercise(@Path("exercise_id") exerciseId: Int) : ExerciseApiModel

    /**
     * Returns a CompletedWorkoutApiModel, the same type that getWorkoutHistory decodes.
     */
    @POST("user/workout/complete")
    suspend fun sendWorkoutCompletedRequest(@Body body: WorkoutCompletedRequest) : CompletedWorkoutApiModel

    /**
     * Returns a StreakApiModel, the same type that getStreak reads.
     */
    @PATCH("user/achievement-streak")
    suspend fun sendStreakWorkoutRequest(@Body request: StreakWorkoutRequest): StreakApiModel

    @GET("workout/{workout_id}")
    suspend fun getWorkout(@Path("workout_id") workoutId: Int): WorkoutBlockDataApiModel

    /**
     * With a Unit return only success matters, and a non-2xx status makes the suspend call throw
     * HttpException.
     */
    @PUT("user/schedule")
    suspend fun saveWorkoutSchedule(@Body request: WorkoutScheduleApiModel)

    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
