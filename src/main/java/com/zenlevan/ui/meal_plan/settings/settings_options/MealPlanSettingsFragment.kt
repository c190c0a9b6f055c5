/*
 * Shows the meal plan settings list as a Compose screen and turns taps into navigation actions.
 * The flag stored by createBundle is read back through the fromSettings delegate. It is passed to
 * MealPlanSettingsScreen along with the item list and onItemClick. A screen-load analytics event
 * goes out through the injected tracker each time the view is created.
 */
package com.zenlevan.ui.meal_plan.settings.settings_options

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.extensions.android.argument
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingItems.ALLERGIES
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingItems.ALL_PLANS
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingItems.GOAL
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingItems.MEALS
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Suppress("UNUSED")
@AndroidEntryPoint
class MealPlanSettingsFragment : Hilt_MealPlanSettingsFragment() {
    @Inject
    lateinit var analyticsTracker: FCAnalytics

    /**
     * Read from the arguments under KEY_FROM_SETTINGS, defaulting to false. The type stays
     * nullable and is passed to the screen unchanged.
     */
    private val fromSettings: Boolean? by argument(KEY_FROM_SETTINGS, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the event fires again when the view is rebuilt after a
        // return from the back stack.
        trackScreenLoad()
    }

    @Composable
    override fun ScreenContent() {
        // GOAL is dropped, so the screen shows ALL_PLANS, MEALS and ALLERGIES in enum order.
        val items = MealPlanSettingItems.values().filterNot { it == MealPlanSettingItems.GOAL }
        MealPlanSettingsScreen(
            items = items,
            fromSettings = fromSettings,
            onItemClick = this::onItemClick,
        )
    }

    private fun onItemClick(item: MealPlanSettingItems) =
        when (item) {
            ALL_PLANS -> findNavController().navigateSafe(R.id.action_meal_settings_to_all_plans)
            MEALS -> findNavController().navigateSafe(R.id.action_meal_settings_to_meals)
            GOAL -> findNavController().navigateSafe(R.id.action_meal_settings_to_calorie_goal)
            ALLERGIES -> findNavController().navigateSafe(R.id.action_meal_settings_to_allergies)
        }

    /**
     * Sends a single parameter, version set to DEFAULT, spread into the tracker's vararg pairs.
     */
    private fun trackScreenLoad() =
        analyticsTracker.trackEvent(
            event = "settings_meal_plan__screen__load",
            *arrayOf<Pair<String, Any?>>("version" to "DEFAULT"),
        )

    companion object {
        private const val KEY_FROM_SETTINGS = "arg_from_settings"

        // Uses the same key that fromSettings reads.
        fun createBundle(fromSettings: Boolean) =
            bundleOf(
                KEY_FROM_SETTINGS to fromSettings,
            )
    }
}
