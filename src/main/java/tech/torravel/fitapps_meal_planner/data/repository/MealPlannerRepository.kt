/*
 * Mediates between the remote meal planner API, a Room database and a preferences manager. Sync
 * methods fetch from the API and write to the database or preferences, while the Flow getters read
 * those same stores, so observers see the result of a sync without calling the API. Changes such
 * as favourites, saved recipes and plan reordering are written locally and then sent to the API,
 * though allergens and the calorie goal go to the API first. Allergens, the calorie goal and the
 * diet list are cached with time limits; meal types are cached per locale. Two mutexes serialize
 * the allergen and meal-type cache refreshes, and one shared instance is built through
 * getInstance.
 */
package tech.torravel.fitapps_meal_planner.data.repository

import android.content.Context
import androidx.room.withTransaction
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import tech.torravel.fitapps_meal_planner.MealPlannerApiServiceFactory
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity
import tech.torravel.fitapps_meal_planner.data.local.db.projection.UserPlannedMealsProjection
import tech.torravel.fitapps_meal_planner.data.local.prefs.MealPlannerPrefsManager
import tech.torravel.fitapps_meal_planner.data.mapper.DietEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.MealTypeEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.RecipeEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.SavedRecipeApiModelMapper
import tech.torravel.fitapps_meal_planner.data.mapper.SavedRecipeEntityMapper
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.network.MealPlannerApiService
import tech.torravel.fitapps_meal_planner.data.network.model.AllergenApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.DietDetailApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeDetailApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.TargetCaloriesApiModel
import tech.torravel.fitapps_meal_planner.data.network.model.UserPlannedMealsApiModel
import tech.torravel.fitapps_meal_planner.data.network.request.RecipeUpdateRequest
import tech.torravel.fitapps_meal_planner.data.network.request.ReportRecipeRequest
import tech.torravel.fitapps_meal_planner.data.network.request.UserDietRequest
import tech.torravel.fitapps_meal_planner.data.network.request.UserPlanUpdateRequest
import tech.torravel.fitapps_meal_planner.data.network.response.PagedResponse
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData
import tech.torravel.fitapps_meal_planner.utils.hoursToNow

/**
 * Built only through getInstance, so every caller shares one set of mappers, mutexes and stores;
 * coverType is used only to configure the diet mapper.
 */
class MealPlannerRepository private constructor(
    private val apiService: MealPlannerApiService,
    private val database: MealPlannerDatabase,
    private val prefsManager: MealPlannerPrefsManager,
    coverType: CoverType,
) {

    private val dietEntityMapper = DietEntityMapper(coverType = coverType)
    private val recipeEntityMapper = RecipeEntityMapper()
    private val savedRecipeApiModelMapper = SavedRecipeApiModelMapper()
    private val savedRecipeEntityMapper = SavedRecipeEntityMapper()

    /**
     * Held for the whole of getAllMealTypes, so two concurrent callers cannot both clear and
     * refill the meal type table.
     */
    private val mealTypesMutex = Mutex()
    private val mealTypeEntityMapper = MealTypeEntityMapper()

    /**
     * Shared by loadUserAllergens and saveUserAllergens, so a load cannot read or refill the cache
     * while a save is writing it.
     */
    private val userAllergensMutex = Mutex()

    internal suspend fun syncUserPlanRange() {
        val range = apiService.getUserPlanRange()

        // Written to preferences, from where getMealPlanRangeFlow emits it.
        prefsManager.mealPlanRange = range.dateFrom to range.dateTo
    }

    internal suspend fun syncDiets(forceSync: Boolean = false) {
        // Diets are re-synced at most every 15 minutes unless forced
        val lastDietSync = prefsManager.lastSyncDietsDate
        // MINUTES.between counts whole elapsed minutes: last sync 10:00:00 and now 10:14:59 gives
        // 14, so the call returns; at 10:15:00 it gives 15 and the sync runs.
        val isDietSyncRequired = forceSync ||
                lastDietSync == null ||
                ChronoUnit.MINUTES.between(lastDietSync, LocalDateTime.now()) >= 15

        if (!isDietSyncRequired) return

        val dietList = apiService.loadPlans()
        val mappedDietList = dietEntityMapper.map(dietList)

        // Set to -1 when no returned diet is active; updateActiveUserDiet relies on this call to
        // overwrite the id it stored with the server's view.
        prefsManager.activeMealPlanId = dietList.find { it.isActive }?.id ?: -1

        database.dietDao()
            .insertOrUpdate(mappedDietList)

        // The timestamp is stored only after the insert, so if loadPlans or the insert throws, the
        // next call syncs again instead of waiting 15 minutes.
        prefsManager.lastSyncDietsDate = LocalDateTime.now()
    }

    internal suspend fun getDietById(id: Int): DietDetailApiModel {
        return apiService.loadPlan(id = id)
    }

    internal suspend fun getRecipeById(id: Int): RecipeDetailApiModel {
        // A null body becomes an IllegalStateException carrying the id, so callers always receive
        // a non-null model or an exception.
        return apiService.loadRecipe(id = id) ?: error("Empty recipe response for id=$id")
    }

    /**
     * Flattens the response into one recipe row and one plan row per meal; index is the position
     * within its meal type's list, so breakfast meals [A, B] give rows (breakfast, A, 0) and
     * (breakfast, B, 1).
     */
    internal suspend fun syncUserPlansByDate(date: LocalDate, calories: Long? = null) {
        val models = apiService.getUserPlansByDate(date.toString(), calories)
        val planEntities = mutableListOf<UserPlannedMealsEntity>()
        val recipeEntities = mutableListOf<RecipeEntity>()

        models.forEach { userPlannedMeals ->
            userPlannedMeals.meals.forEachIndexed { index, recipe ->
                recipeEntities += recipeEntityMapper.map(recipe)
                planEntities += UserPlannedMealsEntity(
                    date = date.toString(),
                    mealType = userPlannedMeals.mealType,
                    recipeId = recipe.id,
                    index = index,
                )
            }
        }

        // Recipes and plan rows are written in one transaction, so the projection flow never sees
        // plan rows committed without their recipes.
        database.withTransaction {
            database.recipeDao().insertOrUpdate(recipeEntities)
            database.userPlannedMealsDao().insertOrUpdate(planEntities)
        }
    }

    internal suspend fun syncSavedRecipesByDate(date: LocalDate) {
        val dateString = date.toString()
        val response = apiService.getSavedRecipeByDate(date = dateString)
        val entityModels = savedRecipeEntityMapper.map(response)
        // Each entity is stamped with the requested date string, which the date-keyed saved recipe
        // queries below match against.
        val copies = entityModels.map { entity -> entity.copy(date = dateString) }
        database.savedRecipeDao().insertOrUpdate(values = copies)
    }

    internal fun getUserPlansByDateFlow(date: LocalDate): Flow<List<UserPlannedMealsProjection>> {
        return database.userPlannedMealsDao().getUserMealPlanByDateFlow(date.toString())
    }

    internal fun getFavouriteRecipes(): Flow<List<RecipeEntity>> {
        return database.recipeDao().getFavouriteRecipes()
    }

    internal fun getMealPlanRangeFlow(): Flow<Pair<String, String>> {
        // Nothing is emitted until a range has been stored, for example by syncUserPlanRange.
        return prefsManager.mealPlanRangeFlow.filterNotNull()
    }

    internal fun getDietsFlow(): Flow<List<DietEntity>> {
        return database.dietDao().getDiets()
    }

    internal suspend fun getUserPlansByDate(date: LocalDate): List<UserPlannedMealsApiModel> {
        // Reads straight from the API without caching and without a calorie value, unlike
        // syncUserPlansByDate.
        return apiService.getUserPlansByDate(date.toString())
    }

    internal suspend fun updateActiveUserDiet(id: Int, isActive: Boolean) {
        // The id is stored before the API call, so if the call throws, preferences already hold
        // the new id while the tables are left uncleared.
        prefsManager.activeMealPlanId = id
        apiService.updateActiveUserDiet(id = id, request = UserDietRequest(isActive = isActive))

        // Clearing recipes also empties getFavouriteRecipes, which reads the same table, until
        // recipes are written again.
        database.userPlannedMealsDao().clearTable()
        database.recipeDao().clearTable()

        // Forced so the 15-minute limit cannot skip it; it also resets activeMealPlanId from the
        // server's isActive flags.
        syncDiets(true)
    }

    internal suspend fun loadRecipes(
        searchQuery: String? = null,
        isFavorite: Boolean? = false,
        isPlanOnly: Boolean = false,
        mealTypes: List<String> = emptyList(),
        cookTimes: List<String> = emptyList(),
        cookLevels: List<String> = emptyList(),
        calories: List<String> = emptyList(),
        allergens: List<String> = emptyList(),
        page: Int,
        perPage: Int,
        wave: Int? = null,
    ): PagedResponse<RecipeApiModel> {
        // Passes every filter through unchanged; note isFavorite defaults to false rather than
        // null.
        return apiService.loadRecipes(
            searchQuery = searchQuery,
            isFavorite = isFavorite,
            isPlanOnly = isPlanOnly,
            mealTypes = mealTypes,
            cookTimes = cookTimes,
            cookLevels = cookLevels,
            calories = calories,
            allergens = allergens,
            page = page,
            perPage = perPage,
            wave = wave,
        )
    }

    internal suspend fun loadAllergens(): List<AllergenApiModel> {
        return apiService.loadAllergens()
    }

    // Cached allergens are reused for up to 24 hours after the last sync
    internal suspend fun loadUserAllergens(): List<String> = userAllergensMutex.withLock {
        // The cached list is used only when it exists and the last sync date is set and less than
        // 24 hours old: 23 hours reuses it, while 24 hours or a missing date fetches again and
        // restarts the window.
        prefsManager.userAllergens
            ?.takeIf { prefsManager.lastSyncUserAllergenDate?.hoursToNow()?.compareTo(24) == -1 }
            ?: apiService.loadUserAllergens().also {
                prefsManager.userAllergens = it
                prefsManager.lastSyncUserAllergenDate = LocalDateTime.now()
            }
    }

    /**
     * The API is called first, so a failed save throws before preferences change; the sync
     * timestamp is left as is, so the 24-hour window still runs from the last load.
     */
    internal suspend fun saveUserAllergens(allergens: List<String>) = userAllergensMutex.withLock {
        apiService.saveUserAllergens(request = allergens)
        prefsManager.userAllergens = allergens
        // Planned meals are dropped from the database, so the date flows emit empty lists until
        // syncUserPlansByDate runs again.
        clearUserPlannedMeals()
    }

    internal suspend fun updateMealPlanRecipe(
        date: LocalDate,
        mealType: String,
        recipeId: Int,
    ) {
        // Rows for one meal type are taken in stored index order. Example: breakfast A at 0, B at
        // 1, C at 2 and recipeId C gives [C, A, B], written back as C 0, A 1, B 2; an unknown
        // recipeId writes the list back unchanged.
        val entities = database.userPlannedMealsDao().getUserMealPlanByDate(date.toString())
            .filter { it.mealType == mealType }
            .sortedBy { it.index }
            .toMutableList()
        // Move the chosen recipe to the front of its meal type
        entities.indexOfFirst { it.recipeId == recipeId }
            .takeIf { it != -1 }
            ?.let { indexOfMeal ->
                entities.removeAt(indexOfMeal)
                    .let { entities.add(0, it) }
            }
        // Each recipe is written to the slot of its new position.
        database.userPlannedMealsDao().insertOrUpdate(
            entities.mapIndexed { position, entity ->
                UserPlannedMealsEntity(entity.date, entity.mealType, entity.recipeId, position)
            }
        )

        // Only the chosen recipe is sent to the API, not the new order of the others.
        val meals = listOf(UserPlanUpdateRequest.UserMeal(date = date.toString(), mealType = mealType, recipeId = recipeId))

        apiService.updateUserPlan(UserPlanUpdateRequest(mainMeals = meals))
    }

    internal suspend fun updateRecipe(recipeId: Int, isFavourite: Boolean) {
        // The favourite flag is written as 1 or 0, and locally before the API call, so the
        // favourites flow updates even if the request then fails.
        database.recipeDao().updateRecipe(recipeId, if (isFavourite) 1 else 0)
        apiService.updateRecipe(listOf(RecipeUpdateRequest(recipeId = recipeId, isFavourite = isFavourite)))
    }

    internal fun getSavedRecipesIdByDateFlow(date: LocalDate): Flow<List<Int>> {
        return database.savedRecipeDao().getSavedRecipeIdByDate(date.toString())
    }

    internal fun getSavedRecipesByDateFlow(date: LocalDate): Flow<List<SavedRecipeEntity>> {
        return database.savedRecipeDao().getSavedRecipesByDate(date.toString())
    }

    internal fun getSavedRecipesByDateRangeFlow(
        startInclusive: LocalDate,
        endInclusive: LocalDate
    ): Flow<List<SavedRecipeEntity>> {
        return database.savedRecipeDao().getSavedRecipesByDateRange(
            startInclusive.toString(), endInclusive.toString()
        )
    }

    internal suspend fun saveRecipes(recipes: List<SavedRecipeEntity>) {
        // Mapping happens before any write, so a mapping failure leaves both the database and the
        // server untouched.
        val apiModels = savedRecipeApiModelMapper.map(recipes)
        database.savedRecipeDao().insertOrUpdate(recipes)
        apiService.saveRecipes(
            request = apiModels,
        )
    }

    internal suspend fun deleteSavedRecipe(date: LocalDate, recipeId: Int) {
        // When no saved record matches the date and recipe, the lookup yields null and neither the
        // database nor the API is touched.
        database
            .savedRecipeDao()
            .getSavedRecipeIdByDateAndId(date = date.toString(), recipeId = recipeId)
            ?.let { deleteSavedRecipes(recipesIds = listOf(it)) }
    }

    internal suspend fun deleteSavedRecipes(recipesIds: List<String>) {
        // Rows are deleted locally before the API call, using the same id list for both.
        database
            .savedRecipeDao()
            .deleteRecipesById(ids = recipesIds)
        apiService.deleteSavedRecipes(
            request = recipesIds,
        )
    }

    internal suspend fun getSavedRecipeIdByDateAndId(date: LocalDate, recipeId: Int): String? {
        return database.savedRecipeDao()
            .getSavedRecipeIdByDateAndId(date = date.toString(), recipeId = recipeId)
    }

    internal suspend fun clearUserPlannedMeals() {
        database.userPlannedMealsDao().clearTable()
    }

    internal fun getActiveMealPlanIdFlow(): Flow<Int> {
        return prefsManager.activeMealPlanIdFlow
    }

    internal fun getActiveMealPlanFlow(): Flow<DietEntity> {
        return prefsManager
            .activeMealPlanIdFlow
            .flatMapLatest { database.dietDao().getDiet(it) }
            // Nothing is emitted while no diet with the active id is stored.
            .filterNotNull()
    }

    internal fun getCookbookFilterData(): FilterData = try {
        // If reading the stored filter throws, one migration attempt runs and the filter is read
        // again; a second failure propagates to the caller.
        prefsManager.cookbookFilter
    } catch (e: Throwable) {
        prefsManager.tryMigrateFilterData()
        prefsManager.cookbookFilter
    }

    internal fun saveCookbookFilterData(data: FilterData) {
        prefsManager.cookbookFilter = data
    }

    internal fun clearAllData() {
        prefsManager.clear()
        // Room's clearAllTables refuses to run on the main thread, so callers must invoke this
        // from a background thread.
        database.clearAllTables()
    }

    /**
     * Stored and read through preferences only; getRecipesWaveFlow emits each value set by
     * updateRecipesWave.
     */
    internal fun getRecipesWave(): Int? {
        return prefsManager.recipesWave
    }

    internal fun getRecipesWaveFlow(): Flow<Int?> {
        return prefsManager.recipesWaveFlow
    }

    internal fun updateRecipesWave(wave: Int?) {
        prefsManager.recipesWave = wave
    }

    internal suspend fun getAllMealTypes(): List<MealTypeEntity> = mealTypesMutex.withLock {
        val allMealTypes = database.mealTypeDao().getAll()

        // The cache is keyed only by the first row's locale string, such as en_US; after a switch
        // to de_DE the whole table is fetched and replaced.
        val currentLocale = Locale.getDefault().toString()
        return if (allMealTypes.isEmpty() || allMealTypes.first().locale != currentLocale) {
            val mealTypes = mealTypeEntityMapper.map(apiService.getMealTypes())
            // Clear and insert run in one transaction, so readers never see an empty table between
            // them; the freshly mapped list is returned without re-reading it.
            database.withTransaction {
                database.mealTypeDao().clearTable()
                database.mealTypeDao().insert(mealTypes)
            }
            mealTypes
        } else {
            allMealTypes
        }
    }

    // The cached calorie goal is reused for up to 24 hours after the last sync
    internal suspend fun getCalorieGoal(): Int {
        // Returns the cached goal while it exists and its sync date is less than 24 hours old;
        // otherwise it falls through to the API.
        prefsManager.calorieGoal
            ?.takeIf { prefsManager.lastSyncCalorieGoalDate?.hoursToNow()?.compareTo(24) == -1 }
            ?.let { return it }

        // A null response throws; otherwise both the goal and its sync date are stored, starting a
        // new 24-hour window.
        return (apiService.getCalorieGoal() ?: error("Empty calorie goal response")).calories
            .also { prefsManager.calorieGoal = it }
            .also { prefsManager.lastSyncCalorieGoalDate = LocalDateTime.now() }
    }

    internal suspend fun setCalorieGoal(calorieGoal: Int) {
        // The API call comes first, so a failure leaves the cached goal and planned meals as they
        // were; the sync date is not updated here.
        apiService.setCalorieGoal(TargetCaloriesApiModel(calorieGoal))
        prefsManager.calorieGoal = calorieGoal
        clearUserPlannedMeals()
    }

    internal suspend fun reportRecipe(recipeId: Int, reportRecipeRequest: ReportRecipeRequest) {
        apiService.reportRecipe(recipeId, reportRecipeRequest)
    }

    internal fun getLatestSavedRecipesByMealTypeFlow(
        mealType: String,
        date: LocalDate,
    ): Flow<List<SavedRecipeEntity>> {
        // Dates are passed as yyyy-MM-dd strings, the same form every other date-keyed query in
        // this class uses.
        return database.savedRecipeDao().getLatestSavedRecipesByMealType(
            meal = mealType,
            date = date.toString(),
        )
    }

    /**
     * synchronized on the companion makes concurrent first calls build one instance; later calls
     * return it and ignore their own url, interceptor and coverType.
     */
    companion object {
        private var instance: MealPlannerRepository? = null

        fun getInstance(
            context: Context,
            url: MealPlannerApiServiceFactory.BaseUrl,
            headersInterceptor: Interceptor,
            coverType: CoverType,
            ): MealPlannerRepository {
            return synchronized(this) {
                instance ?: MealPlannerRepository(
                    apiService = MealPlannerApiServiceFactory.getInstance(
                        context = context,
                        baseUrl = url,
                        headersInterceptor = headersInterceptor,
                    ),
                    database = MealPlannerDatabase.getInstance(context = context),
                    prefsManager = MealPlannerPrefsManager.getInstance(context),
                    coverType = coverType,
                ).also { instance = it }
            }
        }
    }
}
