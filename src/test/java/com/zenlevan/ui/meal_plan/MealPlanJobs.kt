/*
 * Each test class here extends MealPlanJobs and begins with openMealPlan, which clears the
 * meal-planner library's per-process singletons, signs a user up, grants the meal_plan feature and
 * walks from the splash screen to the Meals tab. It sets the shared main and controller fields.
 * The tests then drive Android views through find, rows and clickRow, and Compose nodes through
 * semantics, toggle, setText and saveWhenChanged. Each result is checked by reading it back with
 * serverBreakfast, export or recipeNames. Every helper that touches main needs openMealPlan to
 * have run first, and the backend starts once per class in the companion's @BeforeClass.
 */
package com.zenlevan.ui.meal_plan

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.fragment.app.Fragment
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesFragment
import com.zenlevan.ui.meal_plan.widgets.RecipeView
import com.zenlevan.ui.splash.SplashActivity
import java.time.Duration
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

/**
 * The meal plan's jobs from the app's start: a signed-up user whom the stand-in server gives the
 * MEAL_PLAN feature opens the Meals tab and works on the plan, recipes, cookbook and settings; each result is read
 * back from the server (or the screen the server's data fills).
 */
@RunWith(RobolectricTestRunner::class)
class MealPlanDayJobTest : MealPlanJobs() {
    @Test
    fun dailyTabShowsTodaysPlanFromTheServer() {
        openMealPlan()
        val breakfast = serverBreakfast()
        // Calories times serving size over 1000 gives a Double, so the label ends in ".0". For
        // example, 300.0 calories with a serving of 500 gives 150.0, shown as "150.0 kcal".
        val kcal = breakfast.getJSONObject("nutrients").getDouble("calories") * breakfast.getInt("recommended_serving_size") / 1000
        val today = TestHost.texts(todayPage().requireView())
        // The page's first three texts, in view order, must be the meal heading, the kcal line and
        // the recipe name.
        assertEquals(listOf("Breakfast", "$kcal kcal", breakfast.getString("name")), today.take(3))
    }
}

@RunWith(RobolectricTestRunner::class)
class RecipeSwapJobTest : MealPlanJobs() {
    @Test
    fun swappedRecipeIsWhatTheDayShowsNext() {
        openMealPlan()
        val before = serverBreakfast().getString("name")
        // The refresh icon is a sibling of the "Breakfast" heading, so it is found through the
        // heading's parent.
        find(todayPage().requireView(), "Breakfast")!!.let { TestHost.tap((it.parent as View).findViewById<View>(R.id.iv_refresh)!!) }
        val sheet = TestHost.awaitUntil("the change-recipe sheet") { dialogView() }
        // This waits until the sheet holds at least two RecipeView rows, then takes the second
        // one.
        val other = TestHost.awaitUntil("the other breakfasts") { rows(sheet).getOrNull(1) }
        val otherName = other.findViewById<TextView>(R.id.tv_title)!!.text.toString()
        TestHost.tap(other.findViewById<View>(R.id.iv_checked)!!)
        TestHost.tap(sheet.findViewById<View>(R.id.btn_change)!!)
        // The third text of the day page is the recipe name, as the order checked in the first
        // test shows.
        TestHost.awaitUntil("the day to show $otherName") { TestHost.texts(todayPage().requireView()).takeIf { it.take(3).last() == otherName } }
        // This proves the swap picked a different recipe, not the one already planned.
        assertTrue(before != otherName)
        assertEquals(otherName, serverBreakfast().getString("name"))
    }
}

@RunWith(RobolectricTestRunner::class)
class RecipeDetailsJobTest : MealPlanJobs() {
    @Test
    fun recipeDetailsSaveAndRate() {
        openMealPlan()
        val recipe = serverBreakfast()
        openTodaysBreakfast(recipe.getString("name"))
        TestHost.tap(main.findViewById<View>(R.id.btn_cook)!!)
        TestHost.awaitUntil("the recipe to be logged") { main.findViewById<View>(R.id.btn_remove)!!.takeIf { it.isShown } }
        // The rating is set on the widget directly rather than by a touch on its stars.
        main.findViewById<tech.torravel.fitapps_core_android.ui.widgets.rating_bar.CustomRatingBar>(R.id.rating_bar)!!.rating = 5
        // The export is polled until its ratings object has a key equal to the recipe's id string.
        val saved = TestHost.awaitUntil("the rating on the server") { export().takeIf { it.getJSONObject("ratings").has(recipe.getString("id")) } }
        assertEquals(5, saved.getJSONObject("ratings").getInt(recipe.getString("id")))
        // The cook button's log is expected as the first food_log entry, pointing at the same
        // recipe id.
        val logged = saved.getJSONArray("food_log").getJSONObject(0)
        assertEquals(recipe.getInt("id"), logged.getInt("food_id"))
    }
}

@RunWith(RobolectricTestRunner::class)
class RecipeReportJobTest : MealPlanJobs() {
    @Test
    fun reportRecipeReachesTheServer() {
        openMealPlan()
        val recipe = serverBreakfast()
        openTodaysBreakfast(recipe.getString("name"))
        TestHost.tap(main.findViewById<View>(R.id.tv_report_recipe)!!)
        // clickRow taps the nearest clickable ancestor of the matched text, because the label
        // itself may hold no listener.
        TestHost.awaitUntil("the report screen") { find(main.window.decorView, "Too hard to cook") }.let(::clickRow)
        TestHost.tap(main.findViewById<View>(R.id.btn_continue)!!)
        val report = TestHost.awaitUntil("the report on the server") { export().getJSONArray("reports").optJSONObject(0) }
        assertEquals(recipe.getInt("id"), report.getInt("recipe_id"))
        // The row "Too hard to cook" is stored on the server as the reason code "too_hard".
        assertEquals("too_hard", report.getJSONArray("reasons").getString(0))
    }
}

// A phone held sideways: the report's content is more than twice as tall as the space that shows it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+land")
class RecipeReportOtherJobTest : MealPlanJobs() {
    @Test
    fun otherScrollsTheReportToItsTextField() {
        openMealPlan()
        openTodaysBreakfast(serverBreakfast().getString("name"))
        TestHost.tap(main.findViewById<View>(R.id.tv_report_recipe)!!)
        TestHost.awaitUntil("the report screen") { find(main.window.decorView, "Other") }.let(::clickRow)
        // After "Other" is chosen, the scroll view is expected to move its text field into view by
        // itself.
        val scroll = main.findViewById<NestedScrollView>(R.id.layout_scroll_view)!!
        // No frame is drawn here: each turn runs the scroll's animation step, as a frame's drawing does.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); scroll.computeScroll() }
        // When canScrollVertically(1) is false the view is at its bottom. The message gives
        // scrollY against the largest possible scroll (content height minus view height).
        assertFalse("scrolled to ${scroll.scrollY} of ${scroll.getChildAt(0).height - scroll.height}", scroll.canScrollVertically(1))
    }
}

@RunWith(RobolectricTestRunner::class)
class CookbookJobTest : MealPlanJobs() {
    @Test
    fun cookbookBrowseFilterSearchAndFavourite() {
        openMealPlan()
        TestHost.tap(main.findViewById<View>(R.id.iv_cookbook)!!)
        TestHost.awaitUntil("the cookbook's recipes") { find(main.window.decorView, "Grilled chicken salad") }
        TestHost.tap(main.findViewById<View>(R.id.btn_filter)!!)
        val filter = TestHost.awaitUntil("the filter's meals") { dialogView()?.takeIf { "Lunch" in TestHost.texts(it) } }
        TestHost.click(filter, "Lunch")
        TestHost.click(filter, "APPLY")
        // This passes only once the list shows the salad and no longer shows the oatmeal, so a
        // stale list cannot satisfy it.
        TestHost.awaitUntil("lunches only") { main.window.decorView.takeIf { find(it, "Grilled chicken salad") != null && find(it, "Oatmeal with berries") == null } }
        TestHost.tap(main.findViewById<View>(R.id.btn_search)!!)
        TestHost.awaitUntil("the search field") { main.findViewById<TextView>(R.id.et_search)?.takeIf { it.isShown } }.text = "lentil"
        val found = TestHost.awaitUntil("the search result") { main.findViewById<View>(R.id.recycler_view)?.let { find(it, "Red lentil soup") } }
        // The whole window shows exactly these three texts: the search field's query, then the one
        // result's kcal and name.
        assertEquals(listOf("lentil", "420.0 kcal", "Red lentil soup"), TestHost.texts(main.window.decorView))
        openRecipe(found)
        TestHost.tap(main.findViewById<View>(R.id.iv_is_favorite)!!)
        TestHost.awaitUntil("the favourite on the server") { export().getJSONArray("favourites").takeIf { it.length() > 0 } }
        // The server's favourite filter must return that recipe alone.
        assertEquals(listOf("Red lentil soup"), recipeNames(call("GET", "meal-planner/recipes?is_favourite=true")))
    }
}

/** The Meals tab's settings (meals, allergies, all plans → a diet, calorie goal), each held by the server. */
@RunWith(RobolectricTestRunner::class)
class MealPlanSettingsJobTest : MealPlanJobs() {

    @Test
    fun mealPlanSettingsReachTheServer() {
        openMealPlan()
        TestHost.tap(main.findViewById<View>(R.id.iv_setting)!!)
        val nav = main.findNavController(R.id.nav_host_fragment)
        // This goes back at most twice until the nav destination is the settings screen, then
        // waits for its Meals row. It returns the decor view so calls can be chained on it.
        val settings = {
            repeat(2) { if (nav.currentDestination?.id != R.id.meal_plan_settings) main.onBackPressedDispatcher.onBackPressed() }
            TestHost.awaitUntil("the meal plan settings") { main.window.decorView.takeIf { text(common.R.string.settigns_meal_plan_meals) in TestHost.texts(it) } }
        }
        TestHost.click(settings(), text(common.R.string.settigns_meal_plan_meals))
        TestHost.awaitUntil("the meals") { main.window.decorView.takeIf { "Mid-morning snack" in TestHost.texts(it) } }.let {
            toggle(it, "Mid-morning snack")
            saveWhenChanged(it)
        }
        // Meal choices are stored under today's ISO date key, for example "2024-01-31".
        TestHost.awaitUntil("the meals on the server") { export().optJSONObject("settings")?.optJSONArray(LocalDate.now().toString()) }
        TestHost.click(settings(), text(common.R.string.settigns_meal_plan_allergies))
        TestHost.awaitUntil("the allergens") { main.window.decorView.takeIf { "Nuts" in TestHost.texts(it) } }.let {
            toggle(it, "Nuts")
            saveWhenChanged(it)
        }
        TestHost.awaitUntil("the allergens on the server") { export().getJSONArray("allergens").takeIf { it.length() > 0 } }
        TestHost.click(settings(), text(common.R.string.settigns_meal_plan_plans))
        // Choosing a diet opens its details screen, whose headings are checked below.
        TestHost.awaitUntil("all plans") { main.window.decorView.takeIf { "VEGETARIAN" in TestHost.texts(it) } }.let { TestHost.click(it, "VEGETARIAN") }
        // The details head their lists: the things better avoided, the foods to eat and to avoid, the vitamins.
        val headings = listOf(common.R.string.mp_better_to_avoid, common.R.string.mp_foods_to_eat, common.R.string.mp_foods_to_avoid,
            common.R.string.mp_vitamins_and_minerals).map(::text)
        TestHost.awaitUntil("the diet's headings") { main.window.decorView.takeIf { TestHost.texts(it).containsAll(headings + "Meat") } }
        // Left and opened again, the details list each thing better avoided once.
        controller.pause().stop().start().resume()
        TestHost.awaitUntil("the diet's details again") { main.window.decorView.takeIf { "Meat" in TestHost.texts(it) } }
        // The lifecycle round trip must not add the diet's items a second time.
        assertEquals(1, TestHost.texts(main.window.decorView).count { it == "Meat" })
        TestHost.tap(TestHost.awaitUntil("the diet's details") { main.findViewById<View>(R.id.btnStartPlan)?.takeIf { it.isShown } })
        // The confirmation dialog's change action is clicked through its clickable ancestor.
        TestHost.awaitUntil("the change-diet question") { dialogView()?.let { find(it, text(common.R.string.action_change)) } }.let(::clickRow)
        // diet_id stays JSON null until the chosen diet is saved.
        TestHost.awaitUntil("the diet on the server") { export().takeIf { !it.isNull("diet_id") } }
        // The settings list leaves the calorie goal out; its screen opens by the app's own action.
        settings()
        // The calorie-goal screen is opened through the navigation action, since the settings list
        // has no row for it.
        nav.navigate(R.id.action_meal_settings_to_calorie_goal)
        // The screen loads the stored goal on another thread behind its progress indicator, and the goal replaces a
        // value typed before it arrived.
        TestHost.awaitUntil("the calorie goal") {
            main.window.decorView.takeIf {
                // A progress node still present means the goal has not arrived yet, and it could
                // then overwrite the value typed next.
                text(common.R.string.meal_plan_calorie_goal) in TestHost.texts(it) &&
                    TestHost.composeNodes(it).none { n -> n.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
            }
        }.let {
            setText(it, "600")
            saveWhenChanged(it)
        }
        val saved = TestHost.awaitUntil("the goal on the server") { export().takeIf { !it.isNull("target_calories") } }
        // The Mid-morning snack toggled on earlier now sits in its place among the other meals.
        assertEquals("[\"breakfast\",\"mid_morning_snack\",\"lunch\",\"snack\",\"dinner\"]",
            saved.getJSONObject("settings").getJSONArray(LocalDate.now().toString()).toString())
        assertEquals("[\"nuts\"]", saved.getJSONArray("allergens").toString())
        assertEquals(2, saved.getInt("diet_id"))
        // The typed 600 is stored as 600 000, the same factor of 1000 that the day page divides by
        // for its kcal.
        assertEquals(600_000, saved.getInt("target_calories"))
    }
}

/** The meal plan jobs' start and helpers, shared by the test classes below (one app start per class). */
@RunWith(RobolectricTestRunner::class)
abstract class MealPlanJobs {

    /**
     * The application is taken from Robolectric when the test instance is built.
     */
    protected val app: Application = RuntimeEnvironment.getApplication()
    /**
     * main and controller are set only by openMealPlan; reading them before it runs throws.
     */
    protected lateinit var main: MainActivity
    protected lateinit var controller: ActivityController<MainActivity>

    // ---- the app's start and the screens ----

    protected fun openMealPlan() {
        TestHost.prepare()
        // The planner's singletons are cleared before sign-up, so the library builds its client
        // with this app's saved token.
        newProcess()
        TestHost.signUp(app)
        // Granting meal_plan is what puts the Meals tab in the bottom panel.
        TestHost.makePaid(listOf("meal_plan"))
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // The splash activity's started intent, taken by awaitNextActivity, builds MainActivity
        // with the extras the splash screen gave it.
        controller = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup()
        main = controller.get()
        TestHost.tap(TestHost.awaitUntil("the Meals tab") { main.findViewById<View>(R.id.meal_plan)?.takeIf { it.isShown } })
        // Opening is done only when today's page shows the breakfast the server planned, so tests
        // may read the page at once.
        TestHost.awaitUntil("today's meals") { todayPageOrNull()?.view?.let { find(it, serverBreakfast().getString("name")) } }
    }

    /**
     * The meal-planner library keeps its API client (with the first app's token source), database, prefs and
     * repository in static fields, made once per process; each test's app is a new process, so they start empty.
     */
    protected fun newProcess() {
        val planner = "tech.torravel.fitapps_meal_planner"
        listOf("$planner.MealPlannerApiServiceFactory", "$planner.data.repository.MealPlannerRepository",
            "$planner.data.local.prefs.MealPlannerPrefsManager", "$planner.data.local.db.MealPlannerDatabase").forEach {
            // Each listed class must have a static field named instance; nulling it makes the
            // library create it anew. A missing class or field throws.
            Class.forName(it).getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // Room runs on arch's disk-I/O pool (4 threads, one per process): earlier tests' apps must not hold its threads.
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
    }

    /** The day page the pager shows (the only resumed one). */
    protected fun todayPageOrNull(): Fragment? = TestHost.fragments(main.supportFragmentManager).firstOrNull { it is DailyRecipesFragment && it.isResumed }
    /**
     * This throws when no day page is resumed, for example before the pager has settled.
     */
    protected fun todayPage(): Fragment = todayPageOrNull()!!

    protected fun openTodaysBreakfast(name: String) = openRecipe(find(todayPage().requireView(), name)!!)

    /** Taps the recipe card that shows [title] and waits for its details. */
    protected fun openRecipe(title: View) {
        // The walk goes up from the title through its parents to the first RecipeView; none found
        // throws.
        val card = generateSequence(title) { it.parent as? View }.first { it is RecipeView }
        // A card with no click listener of its own is opened through its layout_content child.
        TestHost.tap(card.takeIf { it.hasOnClickListeners() } ?: card.findViewById(R.id.layout_content)!!)
        TestHost.awaitUntil("the recipe details") { main.findViewById<View>(R.id.btn_cook)?.takeIf { it.isShown } }
    }

    /**
     * The result is the first DialogFragment whose dialog has a window, or null when none is
     * showing.
     */
    protected fun dialogView(): View? = TestHost.fragments(main.supportFragmentManager).filterIsInstance<DialogFragment>()
        .firstNotNullOfOrNull { it.dialog?.window?.decorView }

    /**
     * This is a depth-first walk that stops at each RecipeView, so nested recipe views are never
     * counted twice.
     */
    protected fun rows(root: View): List<View> = when (root) {
        is RecipeView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { rows(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This is a depth-first search that returns the first shown TextView with exactly this text,
     * and skips hidden subtrees whole.
     */
    protected fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text?.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    protected fun text(id: Int) = app.getString(id)

    protected fun semantics(root: View): List<SemanticsNode> = when {
        !root.isShown -> emptyList()
        // The Compose tree is read level by level from the unmerged root. The sequence ends at the
        // first empty level, so parents come before their children.
        root is ViewRootForTest -> generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
        // Views that are not Compose roots are searched through their children, so Compose content
        // inside fragments is reached too.
        root is ViewGroup -> (0 until root.childCount).flatMap { semantics(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Flips the switch on the settings row that shows [title] (the row holds both). */
    protected fun toggle(root: View, title: String) {
        val nodes = semantics(root)
        // The row is the parent of the node whose Text holds the title exactly.
        val row = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }.parent!!.id
        // The switch is the first toggleable node that shares that parent.
        TestHost.tap(nodes.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.parent?.id == row })
        TestHost.awaitUntil("the switch") { Unit }
    }

    /** Taps the top bar's Save, which shows once the screen holds a change. */
    protected fun saveWhenChanged(root: View) {
        val save = text(common.R.string.action_save)
        // Save only appears after a change, so its label is awaited before the click.
        TestHost.awaitUntil("Save") { root.takeIf { save in TestHost.texts(it) } }
        TestHost.click(root, save)
    }

    protected fun setText(root: View, value: String) {
        // The first node in tree order that offers SetText receives the value, as typing would; a
        // screen with none throws.
        semantics(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        TestHost.awaitUntil("the text") { Unit }
    }

    protected fun clickRow(v: View) {
        // This taps the view itself or its nearest ancestor that has a click listener; none
        // throws.
        TestHost.tap(generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    // ---- the stand-in server, read as the user (the token the app saved) ----

    protected fun serverBreakfast(): JSONObject =
        JSONArray(call("GET", "meal-planner/plans/${LocalDate.now()}")).let { day ->
            (0 until day.length()).map { day.getJSONObject(it) }.first { it.getString("meal_type") == "breakfast" }
        }.getJSONArray("meals").getJSONObject(0)

    /**
     * The names are taken in the order of the page's items array.
     */
    protected fun recipeNames(page: String): List<String> =
        JSONObject(page).getJSONArray("items").let { items -> (0 until items.length()).map { items.getJSONObject(it).getString("name") } }

    /** What the server stores about the user's meal plan (the personal-data export). */
    protected fun export(): JSONObject = JSONObject(call("GET", "user/export?email=meal@example.com")).getJSONObject("meal_planner")

    /**
     * The backend starts once per test class, before any test runs openMealPlan.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
