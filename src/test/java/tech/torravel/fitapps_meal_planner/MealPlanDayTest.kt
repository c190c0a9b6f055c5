package tech.torravel.fitapps_meal_planner

import android.app.Application
import android.content.Context
import androidx.room.Room
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.torravel.fitapps_meal_planner.data.local.db.MealPlannerDatabase
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.NutrientsPojo
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.data.local.prefs.MealPlannerPrefsManager
import tech.torravel.fitapps_meal_planner.domain.mapper.UserPlannedMealsMapper
import tech.torravel.fitapps_meal_planner.domain.model.Meal
import tech.torravel.fitapps_meal_planner.domain.model.filter.CaloriePerServing
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookTime

/** A planned day is built from the stored plan rows and their cached recipes; old cookbook filters migrate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanDayTest {

    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, MealPlannerDatabase::class.java)
        .allowMainThreadQueries().build()
    private val day = LocalDate.of(2024, 3, 5)

    @After
    fun tearDown() = database.close()

    private fun recipe(id: Int, name: String) = RecipeEntity(
        id, name, "svc", "cover$id", "lunch", "easy", 600, 1, false, "2024-03-01T10:00:00",
        NutrientsPojo(300.0, 10.0, 2.0, 40.0, 5.0, 3.0, 20.0, 0.5), "portion", null, 1f, null,
    )

    @Test
    fun dayPlanJoinsRecipesPerSlotAndResyncOverwritesSlots() = runBlocking {
        database.recipeDao().insertOrUpdate(listOf(recipe(1, "Oats"), recipe(2, "Eggs"), recipe(3, "Soup"), recipe(4, "Salad")))
        val plans = database.userPlannedMealsDao()
        plans.insertOrUpdate(
            listOf(
                UserPlannedMealsEntity(day.toString(), "breakfast", 1, 0),
                UserPlannedMealsEntity(day.toString(), "breakfast", 2, 1),
                UserPlannedMealsEntity(day.toString(), "lunch", 3, 0),
                UserPlannedMealsEntity(day.plusDays(1).toString(), "lunch", 4, 0),
            )
        )
        // A new sync of the same slot replaces its recipe instead of adding a row.
        plans.insertOrUpdate(listOf(UserPlannedMealsEntity(day.toString(), "lunch", 4, 0)))

        val meals = plans.getUserMealPlanByDateFlow(day.toString()).first()
            .map(UserPlannedMealsMapper()::map)
            .sortedWith(compareBy({ it.mealType }, { it.position }))

        assertEquals(listOf(day, day, day), meals.map { it.date })
        assertEquals(listOf("breakfast" to "Oats", "breakfast" to "Eggs", "lunch" to "Salad"), meals.map { it.mealType to it.recipe.name })
        assertEquals(10L, meals.first().recipe.cookingTimeMinutes)
    }

    @Test
    fun oldCookbookFilterNamesMigrateToCurrentFilters() {
        context.getSharedPreferences("prefs_meal_planner", Context.MODE_PRIVATE).edit().putString(
            "pref_cookbook_filter",
            """{"isPlanOnly":true,"mealTypes":["BREAKFAST"],"cookTimes":["FROM_10_TO_20","MORE_60"],""" +
                """"cookLevels":["EASY"],"calories":["UNDER_200"],"allergens":["nuts"]}""",
        ).commit()
        val prefs = MealPlannerPrefsManager.getInstance(context)

        prefs.tryMigrateFilterData()

        val filter = prefs.cookbookFilter
        assertEquals(true, filter.isPlanOnly)
        assertEquals(listOf(Meal.BREAKFAST), filter.mealTypes)
        assertEquals(listOf(10, 60), filter.cookTimes.map(CookTime::startValue))
        assertEquals(listOf(null as Int?), filter.cookTimes.drop(1).map(CookTime::endValue))
        assertEquals(listOf(CookLevel.EASY), filter.cookLevels)
        assertEquals(listOf(200), filter.calories.map(CaloriePerServing::endValue))
        assertEquals(listOf("nuts"), filter.allergens)
        assertEquals(true, filter.isFilterEnable())
    }
}
