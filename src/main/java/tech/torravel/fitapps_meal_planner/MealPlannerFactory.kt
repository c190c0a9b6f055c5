/*
 * Builds domain interactor objects on request from a Class token. Each one is wired to a
 * MealPlannerRepository obtained with this factory's context, base URL, header interceptor and
 * cover type. createInteractor first fetches the repository through
 * MealPlannerRepository.getInstance, then walks a chain of exact class comparisons and constructs
 * a new instance of the matching interactor. One branch builds a second interactor through a
 * recursive call, so both receive the repository from the same getInstance arguments. Classes with
 * no branch end in an exception.
 */
package tech.torravel.fitapps_meal_planner

import android.content.Context

import okhttp3.Interceptor

import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeByIdInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietByIdInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetLastSavedRecipeByMealTypeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealPlanRangeFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealsWithNameInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipeByIdInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesWaveFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipeIdsByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipesByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipesByDateRangeFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanIdFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.ReportRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SearchRecipesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncSavedRecipeByDateInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlanRangeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateActiveUserDietInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateRecipesWaveInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.SetCalorieGoalInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.recipe.SaveRecipeByIdInteractor

/**
 * The four constructor values are kept only to be handed to MealPlannerRepository.getInstance on
 * every createInteractor call. coverType defaults to CoverType.DEFAULT and is also passed directly
 * to GetDietByIdInteractor.
 */
class MealPlannerFactory(
    private val context: Context,
    private val baseUrl: MealPlannerApiServiceFactory.BaseUrl,
    private val headersInterceptor: Interceptor,
    private val coverType: CoverType = CoverType.DEFAULT,
) {

    /**
     * UNCHECKED_CAST is suppressed because each branch casts a concrete interactor to T. The cast
     * holds because a branch is taken only when clazz equals that exact class. For example, with
     * clazz = GetRecipesInteractor::class.java the GetRecipesInteractor branch matches, so T is
     * GetRecipesInteractor and the result is one.
     */
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST")
    fun <T : Any> createInteractor(clazz: Class<T>): T {
        // The repository is requested on every call, before the class is checked, so even an
        // unsupported class triggers getInstance. Whether repeated calls share one repository
        // object is decided inside getInstance, not here.
        val mealPlannerRepository = MealPlannerRepository.getInstance(
            context = context,
            url = baseUrl,
            headersInterceptor = headersInterceptor,
            coverType = coverType
        )

        // Matching uses == on Class objects, so only the exact listed class matches; a subclass or
        // supertype of a listed interactor falls through to else. Each call returns a new
        // interactor, and nothing is cached in this factory. Branch order does not change the
        // result because every listed class is distinct. Any other class reaches else, where
        // error() throws an IllegalStateException whose message is the text of the wrapped
        // IllegalArgumentException.
        return when {
            // Most branches pass only the shared repository to the interactor's constructor. The
            // exceptions are the GetDietByIdInteractor and SaveRecipeByIdInteractor branches.
            clazz == GetUserAllergiesInteractor::class.java -> GetUserAllergiesInteractor(mealPlannerRepository) as T
            clazz == SaveUserAllergiesInteractor::class.java -> SaveUserAllergiesInteractor(mealPlannerRepository) as T
            clazz == GetAllergensInteractor::class.java -> GetAllergensInteractor(mealPlannerRepository) as T
            clazz == GetRecipesInteractor::class.java -> GetRecipesInteractor(mealPlannerRepository) as T
            clazz == CookbookFilterPropertyInteractor::class.java -> CookbookFilterPropertyInteractor(
                mealPlannerRepository
            ) as T

            clazz == SearchRecipesInteractor::class.java -> SearchRecipesInteractor(mealPlannerRepository) as T
            clazz == GetUserMealPlanIdFlowInteractor::class.java -> GetUserMealPlanIdFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == UpdateActiveUserDietInteractor::class.java -> UpdateActiveUserDietInteractor(
                mealPlannerRepository
            ) as T

            // Besides the repository, this branch passes the factory's coverType, the same value
            // already given to the repository through getInstance.
            clazz == GetDietByIdInteractor::class.java -> GetDietByIdInteractor(
                mealPlannerRepository,
                coverType
            ) as T

            // Unlike GetDietByIdInteractor just above, this interactor receives no coverType, only
            // the repository.
            clazz == GetDietsFlowInteractor::class.java -> GetDietsFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == SyncUserPlanRangeInteractor::class.java -> SyncUserPlanRangeInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetMealPlanRangeFlowInteractor::class.java -> GetMealPlanRangeFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetSavedRecipesByDateFlowInteractor::class.java -> GetSavedRecipesByDateFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetRecipeByIdInteractor::class.java -> GetRecipeByIdInteractor(
                mealPlannerRepository
            ) as T

            clazz == SetFavouriteRecipeInteractor::class.java -> SetFavouriteRecipeInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetUserPlannedMealsByDateFlowInteractor::class.java -> GetUserPlannedMealsByDateFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == SyncUserPlannedMealsByDateInteractor::class.java -> SyncUserPlannedMealsByDateInteractor(
                mealPlannerRepository
            ) as T

            clazz == SyncDietsInteractor::class.java -> SyncDietsInteractor(
                mealPlannerRepository
            ) as T

            clazz == DeleteMealPlannerDataInteractor::class.java -> DeleteMealPlannerDataInteractor(
                mealPlannerRepository
            ) as T

            clazz == UpdateMealPlanRecipeInteractor::class.java -> UpdateMealPlanRecipeInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetSavedRecipeIdsByDateFlowInteractor::class.java -> GetSavedRecipeIdsByDateFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == DeleteSavedRecipeInteractor::class.java -> DeleteSavedRecipeInteractor(
                mealPlannerRepository
            ) as T

            clazz == SaveRecipeInteractor::class.java -> SaveRecipeInteractor(
                mealPlannerRepository
            ) as T

            clazz == DeleteSavedRecipeByIdInteractor::class.java -> DeleteSavedRecipeByIdInteractor(
                mealPlannerRepository
            ) as T

            clazz == SyncSavedRecipeByDateInteractor::class.java -> SyncSavedRecipeByDateInteractor(
                mealPlannerRepository
            ) as T

            clazz == ResetMealPlanInteractor::class.java -> ResetMealPlanInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetUserMealPlanFlowInteractor::class.java -> GetUserMealPlanFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetRecipesWaveFlowInteractor::class.java -> GetRecipesWaveFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == UpdateRecipesWaveInteractor::class.java -> UpdateRecipesWaveInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetMealsWithNameInteractor::class.java -> GetMealsWithNameInteractor(
                mealPlannerRepository
            ) as T

            // The calorie goal interactors come from the calorie_goal subpackage and
            // SaveRecipeByIdInteractor from the recipe subpackage, but all are built the same way
            // as the others.
            clazz == GetCalorieGoalInteractor::class.java -> GetCalorieGoalInteractor(
                mealPlannerRepository
            ) as T

            clazz == SetCalorieGoalInteractor::class.java -> SetCalorieGoalInteractor(
                mealPlannerRepository
            ) as T

            clazz == ReportRecipeInteractor::class.java -> ReportRecipeInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetSavedRecipesByDateRangeFlowInteractor::class.java -> GetSavedRecipesByDateRangeFlowInteractor(
                mealPlannerRepository
            ) as T

            clazz == GetLastSavedRecipeByMealTypeInteractor::class.java -> GetLastSavedRecipeByMealTypeInteractor(
                mealPlannerRepository
            ) as T

            // Builds its SaveRecipeInteractor dependency by calling createInteractor recursively.
            // That inner call fetches the repository again through getInstance with the same
            // arguments and takes the SaveRecipeInteractor branch, so the recursion stops after
            // one level. The named arguments repository and saveRecipeInteractor must match the
            // constructor's parameter names.
            clazz == SaveRecipeByIdInteractor::class.java -> SaveRecipeByIdInteractor(
                repository = mealPlannerRepository,
                saveRecipeInteractor = createInteractor(SaveRecipeInteractor::class.java)
            ) as T

            else -> error(IllegalArgumentException("Unsupported interactor type $clazz"))
        }
    }
}
