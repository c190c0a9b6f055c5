/*
 * Declares the meal-planner HTTP endpoints as a Retrofit interface, with one suspend method per
 * request, whose paths are resolved against the client's base URL. Reads return Gson-deserialised
 * API models or plain strings. Writes take request bodies and return Unit, so callers learn of
 * failure only through thrown exceptions. Diets, recipes, daily plans, saved meals, allergens and
 * the calorie target are each fetched and updated on their own, and no method here depends on
 * another having been called first.
 */
package tech.torravel.fitapps_meal_planner.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import tech.torravel.fitapps_meal_planner.data.network.model.AllergenApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.DietApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.DietDetailApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.MealTypeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.PlanRangeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeDetailApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.SavedRecipeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.TargetCaloriesApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.UserPlannedMealsApiModel
import tech.torravel.fitapps_meal_planner.data.network.request.RecipeUpdateRequest
import tech.torravel.fitapps_meal_planner.data.network.request.ReportRecipeRequest
import tech.torravel.fitapps_meal_planner.data.network.request.UserDietRequest
import tech.torravel.fitapps_meal_planner.data.network.request.UserPlanUpdateRequest
import tech.torravel.fitapps_meal_planner.data.network.response.PagedResponse

internal interface MealPlannerApiService {
    @GET("meal-planner/diets")
    suspend fun loadPlans(): List<DietApiModel>

    /**
     * Declared nullable, so a response with no body is returned as null instead of failing.
     */
    @GET("meal-planner/target-calories")
    suspend fun getCalorieGoal(): TargetCaloriesApiModel?

    @PUT("meal-planner/target-calories")
    suspend fun setCalorieGoal(@Body body: TargetCaloriesApiModel)

    @GET("meal-planner/diets/{id}")
    suspend fun loadPlan(
        @Path("id") id: Int,
    ): DietDetailApiModel

    @GET("meal-planner/meals/types")
    suspend fun getMealTypes(): List<MealTypeApiModel>

    /**
     * Each list parameter is sent as one repeated query key per element, and an empty list sends
     * none. A null searchQuery, isFavorite or wave leaves its key off. Paging is by page and
     * perPage, and the result wraps one page of recipes.
     */
    @GET("meal-planner/recipes")
    suspend fun loadRecipes(
        @Query("search") searchQuery: String?,
        @Query("is_favourite") isFavorite: Boolean?,
        @Query("plan_only") isPlanOnly: Boolean,
        @Query("meal_type") mealTypes: List<String>,
        @Query("cooking_time") cookTimes: List<String>,
        @Query("cooking_level") cookLevels: List<String>,
        @Query("calories") calories: List<String>,
        @Query("allergen") allergens: List<String>,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("wave") wave: Int?,
    ): PagedResponse<RecipeApiModel>

    /**
     * Sends every favourite change in one PUT, so a batch of several recipes costs a single
     * request.
     */
    @PUT("meal-planner/recipes/favourites")
    suspend fun updateRecipe(
        @Body request: List<RecipeUpdateRequest>,
    )

    @GET("meal-planner/recipes/{id}")
    suspend fun loadRecipe(
        @Path("id") id: Int,
    ): RecipeDetailApiModel?

    @GET("meal-planner/plans/range")
    suspend fun getUserPlanRange(): PlanRangeApiModel

    /**
     * calories defaults to null, which leaves that query key off the request.
     */
    @GET("meal-planner/plans/{date}")
    suspend fun getUserPlansByDate(
        @Path("date") date: String,
        @Query("calories") calories: Long? = null,
    ): List<UserPlannedMealsApiModel>

    @PUT("meal-planner/plans")
    suspend fun updateUserPlan(@Body body: UserPlanUpdateRequest)

    @GET("meal-planner/allergens")
    suspend fun loadAllergens(): List<AllergenApiModel>

    /**
     * Returns the user's allergens as plain strings, and saveUserAllergens sends the same shape
     * back.
     */
    @GET("meal-planner/allergens/my")
    suspend fun loadUserAllergens(): List<String>

    @PUT("meal-planner/allergens/my")
    suspend fun saveUserAllergens(@Body request: List<String>)

    @POST("meal-planner/meals")
    suspend fun saveRecipes(
        @Body request: List<SavedRecipeApiModel>,
    )

    /**
     * Deletion is a POST carrying a body of string identifiers rather than whole saved-recipe
     * models.
     */
    @POST("meal-planner/meals/delete")
    suspend fun deleteSavedRecipes(
        @Body request: List<String>,
    )

    @GET("meal-planner/meals/{date}")
    suspend fun getSavedRecipeByDate(
        @Path("date") date: String,
    ): List<SavedRecipeApiModel>

    /**
     * The diet id goes in the path, while the UserDietRequest body carries the change.
     */
    @PUT("meal-planner/diets/{id}")
    suspend fun updateActiveUserDiet(
        @Path("id") id: Int,
        @Body request: UserDietRequest,
    )

    @POST("meal-planner/recipes/{id}/report")
    suspend fun reportRecipe(
        @Path("id") recipeId: Int,
        @Body reportRecipeRequest: ReportRecipeRequest
    )
}
