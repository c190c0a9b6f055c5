/*
 * Shows all diets as a Compose screen and opens a diet's detail page when one is tapped. The
 * screen collects the diets and progress states from DietListViewModel and hands them to
 * AllMealsScreen, together with the click handler.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.ui.meal_plan.settings.all_plans.detail.MealPlanDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_meal_planner.domain.model.Diet

@AndroidEntryPoint
class AllMealPlansListFragment : Hilt_AllMealPlansListFragment() {

    @Composable
    override fun ScreenContent() {
        // The view model is scoped to the fragment, so recompositions reuse the same instance.
        val viewModel: DietListViewModel by viewModels()
        val diets by viewModel.diets.collectAsState()
        val progress by viewModel.progress.collectAsState()

        AllMealsScreen(
            dietsList = diets,
            progress = progress,
            onDietItemClicked = ::onItemClick,
        )
    }

    private fun onItemClick(diet: Diet) {
        val args = MealPlanDetailFragment.createBundle(diet)
        // The tapped diet travels in the bundle built by MealPlanDetailFragment.createBundle.
        findNavController().navigateSafe(R.id.action_meal_plans_to_details, args)
    }
}
