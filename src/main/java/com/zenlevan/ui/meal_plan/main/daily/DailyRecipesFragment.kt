/*
 * Shows one day's planned recipes in a list and routes taps from it. A recipe tap starts an
 * internal flow, and when that flow completes the fragment navigates to recipe details with the
 * bundle it prepared. A refresh tap opens the change-recipe dialog for that meal. The list comes
 * from the view model's items flow, collected only while the view is at least STARTED. A root
 * result listener, registered in onResume and cleared in onPause, takes the dialog's chosen
 * recipe, updates the plan and marks the row as changed.
 */
package com.zenlevan.ui.meal_plan.main.daily

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.extensions.android.argument
import com.zenlevan.core.extensions.android.clearRootResultListener
import com.zenlevan.core.extensions.android.setRootResultListener
import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.databinding.FragmentDayMealPlanBinding
import com.zenlevan.domain.model.meal_planer.MealType
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.ui.internal_flow.InternalFlowManager
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeDialog
import com.zenlevan.ui.meal_plan.main.daily.list.DailyRecipesAdapter
import com.zenlevan.ui.meal_plan.recipe.RecipeDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import javax.inject.Inject

@AndroidEntryPoint
class DailyRecipesFragment : Hilt_DailyRecipesFragment<FragmentDayMealPlanBinding>() {

    private val viewModel: DailyRecipesViewModel by viewModels()
    /**
     * Day for this page, read from the arguments set by newInstance. It is treated as milliseconds
     * when converted to a local date, and it is compared with the date the dialog sends back.
     */
    private val date by argument<Long>(ARG_DATE)

    @Inject
    lateinit var internalFlowManager: InternalFlowManager

    /**
     * Built once per fragment instance rather than per view, so it outlives view recreation and is
     * detached in onDestroyView.
     */
    private val recipeAdapter: DailyRecipesAdapter = DailyRecipesAdapter(::onRecipeClick, ::onRefreshIconClick)

    override fun createBinding(parent: ViewGroup?): FragmentDayMealPlanBinding {
        // Without a parent the binding inflates standalone. Otherwise it uses the parent for
        // layout params but is not attached to it.
        if (parent == null) return FragmentDayMealPlanBinding.inflate(layoutInflater)
        return FragmentDayMealPlanBinding.inflate(layoutInflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up before the loading and onFlowComplete flows below are collected.
        internalFlowManager.setup(this)

        binding.rvRecipes.adapter = recipeAdapter
        binding.rvRecipes.layoutManager = LinearLayoutManager(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { recipeAdapter.submitList(it) }
        }

        // loading observer
        viewLifecycleOwner.lifecycleScope.launch {
            internalFlowManager.loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { loading ->
                    binding.layoutProgress.root.visibility = if (loading) View.VISIBLE else View.GONE
                }
        }

        // navigates to recipe details when the internal flow completes
        viewLifecycleOwner.lifecycleScope.launch {
            internalFlowManager.onFlowComplete
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { recipeDetailsBundle ->
                    findNavController().navigateSafe(
                        resId = R.id.action_meal_plan_to_recipe_details,
                        args = recipeDetailsBundle,
                    )
                }
        }
    }

    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // Passes zero for top and bottom, so only the horizontal insets are applied.
        super.handleInsets(left, 0, right, 0)
    }

    override fun onResume() {
        super.onResume()
        setRootResultListener("key_change_recipe") { _, bundle ->
            val newRecipe = bundle.getParcelable<Recipe>("key_recipe")
                ?: return@setRootResultListener
            val mealType = bundle.getParcelable<MealType>("arg_meal_type")
                ?: return@setRootResultListener

            // Results for any other day are ignored. The dialog gets this same date in
            // onRefreshIconClick, so only the page that opened it applies the change.
            if (bundle.getLong("key_recipe_date") != date) return@setRootResultListener

            viewModel.updateUserPlan(mealType = mealType.key, recipe = newRecipe)

            // The row update is deferred with post after the plan update is requested. If the view
            // is already gone, nothing is posted.
            view?.post {
                recipeAdapter.setItemUpdate(mealType)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        clearRootResultListener("key_change_recipe")
    }

    private fun onRefreshIconClick(meal: MealType) {
        // Uses the last cached planned meals and keeps the recipes of the tapped meal type. If
        // nothing is cached or none match, the method returns early and the dialog does not open.
        val recipeExcluded = viewModel.plannedMeals.getLastCachedValue().orEmpty()
            .filter { it.mealType == meal.key }
            .map { it.recipe }

        if (recipeExcluded.isEmpty()) return

        val bundle = ChangeRecipeDialog.createBundle(meal, recipeExcluded, date)
        findNavController().navigateSafe(
            resId = R.id.action_meal_plan_to_change_recipe,
            args = bundle,
        )
    }

    private fun onRecipeClick(recipe: Recipe, mealType: MealType) {
        val bundle = RecipeDetailsFragment.createBundle(
            recipe = recipe,
            date = LocalDateUtils.getLocalDateFromMills(date),
            mealType = mealType,
        )
        // Navigation does not happen here. The bundle is handed to the flow and comes back through
        // onFlowComplete.
        internalFlowManager.launchFlow(
            InternalFlowId.MEAL_PLAN.key,
            onCompleteData = bundle,
        )
    }

    override fun onDestroyView() {
        // Detached before super so the long-lived adapter drops its link to the destroyed
        // RecyclerView.
        binding.rvRecipes.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_DATE = "arg_date"

        /**
         * This is the way to pass the date. Without ARG_DATE in the arguments, the date delegate
         * has nothing to read.
         */
        fun newInstance(date: Long): DailyRecipesFragment {
            return DailyRecipesFragment().apply {
                arguments = bundleOf(ARG_DATE to date)
            }
        }
    }
}
