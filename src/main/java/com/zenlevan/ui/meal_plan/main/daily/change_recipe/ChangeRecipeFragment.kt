/*
 * Shows alternative recipes for one meal slot and day, lets the user pick one, and passes the pick
 * to a view model shared with the parent fragment. createBundle packs the meal type, the date in
 * milliseconds and the recipes. onViewCreated reads them back, builds one RecipeSmallView per
 * recipe and wires the change button. Tapping a recipe body launches an internal flow; when the
 * manager emits on onFlowComplete, the fragment navigates to the details screen with the emitted
 * bundle. selectedItem holds the current choice: fillRecipesLayout and selectItem set it, and the
 * button reads it.
 */
package com.zenlevan.ui.meal_plan.main.daily.change_recipe

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.extensions.android.argument
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.core.utils.mills
import com.zenlevan.databinding.FragmentChangeRecipeBinding
import com.zenlevan.domain.model.meal_planer.MealType
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.ui.internal_flow.InternalFlowManager
import com.zenlevan.ui.meal_plan.main.daily.list.getRecommendedServingSize
import com.zenlevan.ui.meal_plan.recipe.RecipeDetailsFragment
import com.zenlevan.ui.meal_plan.widgets.RecipeSmallView
import com.zenlevan.util.extention.getColorDrawable
import com.zenlevan.util.extention.loadFromUrl
import common.R as commonR
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

@AndroidEntryPoint
class ChangeRecipeFragment :
    Hilt_ChangeRecipeFragment<FragmentChangeRecipeBinding>() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    @Inject
    lateinit var internalFlowManager: InternalFlowManager

    /**
     * Set by fillRecipesLayout to the first recipe, so it stays null only when the recipe list is
     * empty.
     */
    private var selectedItem: Recipe? = null

    private val mealType: MealType by argument(ARG_MEAL_TYPE)
    private val date: Long by argument(ARG_DATE_MILLS)

    /**
     * Scoped to the parent fragment, so recipeChanged reaches the parent's instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel by viewModels<ChangeRecipeViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun createBinding(parent: ViewGroup?): FragmentChangeRecipeBinding =
        parent?.let { FragmentChangeRecipeBinding.inflate(layoutInflater, parent, false) }
            ?: FragmentChangeRecipeBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        internalFlowManager.setup(this)

        // A missing list becomes an empty one, which leaves the layout empty and selectedItem
        // null.
        val recipes = requireArguments()
            .getParcelableArrayList<Recipe>(ARG_RECIPES)
            ?.toList()
            .orEmpty()

        fillRecipesLayout(recipes = recipes)

        with(binding) {
            btnChange.setOnClickListener {
                // With nothing selected, the button closes the screen instead of reporting a
                // change.
                val selectedItem = selectedItem ?: run {
                    findNavController().popBackStack()
                    return@setOnClickListener
                }

                viewModel.recipeChanged(recipe = selectedItem)
            }
        }

        // Collection runs only while the view lifecycle is at least STARTED, and resumes when it
        // starts again, so navigation is not attempted while stopped.
        val onFlowComplete = internalFlowManager.onFlowComplete
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            onFlowComplete.collect { bundle ->
                currentCoroutineContext().ensureActive()
                findNavController().navigateSafe(
                    resId = R.id.action_change_recipe_to_details,
                    args = bundle
                )
            }
        }
    }

    private fun fillRecipesLayout(recipes: List<Recipe>) = with(binding) {
        // Clearing first keeps repeated calls from duplicating rows.
        layoutRecipes.removeAllViews()
        recipes.forEachIndexed { i, recipe ->
            val imgView = RecipeSmallView(requireContext()).apply {
                isLoading = false
                calories = recipe.getRecommendedServingSize()
                title = recipe.name
                isConsumed = false
                isFavorites = recipe.isFavourite
                ivImage.loadFromUrl(
                    url = recipe.cover,
                    placeholder = context.getColorDrawable(commonR.color.gray_400),
                    centerCrop = true
                )
                // Example with three recipes and no prior choice: index 0 is checked and stored on
                // the next line. For i = 1 and 2, selectedItem is no longer null, so a row is
                // checked only if it equals recipe 0. On a rebuild, the earlier choice keeps its
                // check, or no row is checked if it is absent.
                isChecked = if (this@ChangeRecipeFragment.selectedItem == null) i == 0 else recipe == this@ChangeRecipeFragment.selectedItem
                if (isChecked == true) this@ChangeRecipeFragment.selectedItem = recipe
                // The check control selects the recipe, while a tap on the rest of the view opens
                // its details.
                setOnCheckedClickListener { selectItem(this, recipe) }
                setOnClickListener { openRecipeDetails(recipe) }
            }

            layoutRecipes.addView(
                imgView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    private fun selectItem(view: RecipeSmallView, recipe: Recipe) {
        with(binding) {
            // Unchecks every row before checking the tapped one, so at most one row is checked.
            layoutRecipes.children
                .filterIsInstance<RecipeSmallView>()
                .forEach { recipeSmallView -> recipeSmallView.isChecked = false }

            selectedItem = recipe
            view.isChecked = true
        }
    }

    private fun openRecipeDetails(recipe: Recipe) {
        val extras = RecipeDetailsFragment.createBundle(
            recipe = recipe,
            date = LocalDateUtils.getLocalDateFromMills(date),
            mealType = mealType,
            isChangeRecipe = true
        )
        // Details are not opened here; navigation happens only in the onFlowComplete collector in
        // onViewCreated.
        internalFlowManager.launchFlow(
            InternalFlowId.MEAL_PLAN.key,
            onCompleteData = extras
        )
    }

    companion object {

        const val ARG_MEAL_TYPE = "arg_meal_type"
        const val ARG_RECIPES = "key_recipes"
        const val ARG_DATE_MILLS = "key_recipe_date"

        /**
         * The keys must match those read by the argument delegates and by getParcelableArrayList.
         * The date is stored as milliseconds through mills.
         */
        fun createBundle(
            mealType: MealType,
            recipes: List<Recipe>,
            date: LocalDate,
        ): Bundle = bundleOf(
            ARG_MEAL_TYPE to mealType,
            ARG_RECIPES to recipes,
            ARG_DATE_MILLS to date.mills
        )
    }
}
