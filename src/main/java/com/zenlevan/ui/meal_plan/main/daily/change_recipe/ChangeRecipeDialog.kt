/*
 * Runs a bottom-sheet dialog that hosts a nested navigation graph for choosing a replacement
 * recipe for one meal slot. The arguments built by createBundle are passed on as the graph's start
 * arguments. The ViewModel is scoped to the nested NavHostFragment. When its recipeChanged flow
 * emits, the dialog compares the pick with the first recipe in its arguments and either just
 * closes or tracks the change, posts a result under KEY_CHANGE_RECIPE and closes. A back-stack
 * listener added in onViewCreated and removed in onDismiss re-runs the container transition on
 * every nested navigation step.
 */
package com.zenlevan.ui.meal_plan.main.daily.change_recipe

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.android.setRootResult
import com.zenlevan.databinding.DialogChangeRecipeBinding
import com.zenlevan.domain.model.meal_planer.MealType
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

@AndroidEntryPoint
class ChangeRecipeDialog : Hilt_ChangeRecipeDialog<DialogChangeRecipeBinding>(),
    FragmentManager.OnBackStackChangedListener {

    /**
     * Owned by the nested NavHostFragment, so graph destinations that ask for the same owner share
     * this instance. It is first touched in onViewCreated, after the binding exists.
     */
    private val viewModel by viewModels<ChangeRecipeViewModel>(
        ownerProducer = { getNavHostFragment() }
    )
    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private fun getNavHostFragment(): NavHostFragment {
        // The cast fails with an exception if the container does not hold a NavHostFragment.
        return childFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
    }

    override fun createBinding(parent: ViewGroup?): DialogChangeRecipeBinding {
        // With no parent it inflates standalone; otherwise it uses the parent's layout params
        // without attaching, leaving attachment to the caller.
        return if (parent == null) DialogChangeRecipeBinding.inflate(layoutInflater)
        else DialogChangeRecipeBinding.inflate(layoutInflater, parent, false)
    }

    override fun getTheme(): Int = common.R.style.RoundedBackgroundDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : BottomSheetDialog(
        requireContext(),
        theme
    ) {

        // Go back inside the nested navigation first; close the dialog only when it has nothing left to pop
        override fun onBackPressed() {
            // popBackStack returns false at the nested start destination, so the outer controller
            // then pops this dialog's own destination.
            if (!getNavHostFragment().navController.popBackStack()) {
                findNavController().popBackStack()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavigation()
        // Paired with the removal in onDismiss.
        getNavHostFragment().childFragmentManager.addOnBackStackChangedListener(this)

        viewModel.recipeChanged.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach { recipeChanged ->
            (requireArguments().getParcelableArrayList<Recipe>(ARG_RECIPES))?.firstOrNull()?.let {
                // Picking a recipe equal to the current one closes the dialog with no result and
                // no analytics event.
                if (it == recipeChanged) dismiss()
                else {
                    trackRecipeChanged(it, recipeChanged)
                    // Returns the new recipe together with the date and meal type, so the receiver
                    // knows which slot to replace.
                    setRootResult(
                        requestKey = KEY_CHANGE_RECIPE,
                        result = bundleOf(
                            ARG_RECIPE to recipeChanged,
                            ARG_DATE to requireArguments().getLong(ARG_DATE),
                            ARG_MEAL_TYPE to requireArguments().getParcelable<MealType>(ARG_MEAL_TYPE)
                        )
                    )
                    dismiss()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        trackScreenLoad()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Matches the add in onViewCreated, so the dismissed dialog stops reacting to the nested
        // back stack.
        getNavHostFragment().childFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onBackStackChanged() {
        (binding.root.parent as ViewGroup).runTransition()
    }

    private fun initNavigation() {
        // The dialog's own arguments become the start destination's arguments, which gives nested
        // screens the meal type, recipes and date.
        getNavHostFragment().navController.setGraph(
            getNavHostFragment().navController.navInflater
                .inflate(com.zenlevan.R.navigation.change_recipe_nav_graph),
            arguments
        )
    }

    private fun trackRecipeChanged(
        prevRecipe: Recipe,
        currRecipe: Recipe
    ) {
        // Records both the replaced recipe and the replacement by id and name.
        analyticsTracker.trackEvent(
            event = "meal_plan__recipe_changed",
            params = *arrayOf(
                "recipe" to prevRecipe.id,
                "recipe_name" to prevRecipe.serviceName,
                "replaced_with" to currRecipe.id,
                "replaced_with_recipe_name" to currRecipe.serviceName,
            )
        )
    }

    private fun trackScreenLoad() {
        // Uses nullable access, so no event is sent when the arguments are absent or the list is
        // empty.
        arguments?.getParcelableArrayList<Recipe>(ARG_RECIPES)?.firstOrNull()?.let { recipe ->
            analyticsTracker.trackEvent(
                event = "meal_plan_change__screen__load",
                params = *arrayOf(
                    "version" to "DEFAULT",
                    "recipe" to recipe.id,
                    "recipe_name" to recipe.serviceName,
                    "is_favored" to recipe.isFavourite
                )
            )
        }
    }

    companion object {
        const val ARG_MEAL_TYPE = "arg_meal_type"
        /**
         * The key strings differ from the constant names; senders and receivers must use these
         * constants, not the names.
         */
        const val ARG_RECIPES = "key_recipes"
        const val ARG_DATE = "key_recipe_date"
        const val KEY_CHANGE_RECIPE = "key_change_recipe"
        const val ARG_RECIPE = "key_recipe"

        /**
         * The date is read back with getLong, which yields 0 if the key is missing.
         */
        fun createBundle(
            mealType: MealType,
            recipes: List<Recipe>,
            date: Long
        ): Bundle = bundleOf(
            ARG_MEAL_TYPE to mealType,
            ARG_RECIPES to recipes,
            ARG_DATE to date
        )
    }

}
