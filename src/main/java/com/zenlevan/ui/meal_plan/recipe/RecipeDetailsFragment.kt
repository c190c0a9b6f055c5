/*
 * Shows one recipe's details and lets the user cook it into a day's plan, remove it again, rate
 * it, report it, favourite it or swap it in as a replacement. RecipeDetailViewModel supplies the
 * loaded detail, portion count, tracked flag and errors. FitRecipeDetailsViewModel holds screen
 * state, save progress, rating, report-popup flag and report timer. Each flow is collected only
 * while the view lifecycle is at least STARTED and is written straight into the binding. The
 * header is filled at once from the Recipe argument, and the ingredient and step lists follow
 * later through RecipeDetailCollector and populateRecipeData.
 */
package com.zenlevan.ui.meal_plan.recipe

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.extentions.formatMinRoundedToHalfString
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.extensions.android.argument
import com.zenlevan.core.extensions.android.setRootResult
import com.zenlevan.core.extensions.lastCachedValue
import com.zenlevan.core.extensions.toKcal
import com.zenlevan.core.models.Units
import com.zenlevan.databinding.FragmentRecipeDetailBinding
import com.zenlevan.databinding.ItemRecipeIngredientBinding
import com.zenlevan.databinding.ItemRecipeInstructionBinding
import com.zenlevan.domain.model.Fraction
import com.zenlevan.domain.model.meal_planer.MealType
import com.zenlevan.ui.main.MainViewModel
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeViewModel
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeFragment
import com.zenlevan.util.extention.loadFromUrl
import common.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_core_android.extention.setText
import tech.torravel.fitapps_core_android.extention.updateMargins
import tech.torravel.fitapps_meal_planner.domain.model.BaseRecipe
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.domain.model.RecipeIngredient
import tech.torravel.fitapps_meal_planner.ui.recipe.detail.RecipeDetailViewModel

/**
 * Arguments should be built with createBundle, since the lazy properties below read the same
 * literal keys; "arg_recipe" must be present because it is dereferenced with !! in onViewCreated.
 */
@AndroidEntryPoint
class RecipeDetailsFragment : Hilt_RecipeDetailsFragment<FragmentRecipeDetailBinding>() {

    companion object {
        private const val ARG_IS_CHANGE_RECIPE = "arg_is_change_recipe"
        const val KEY_RECIPE_FAVORITE_CHANGED = "key_recipe_favorite_changed"
        /**
         * Debounce window in milliseconds for the report timer: a rating is sent only once the
         * timer has been quiet this long.
         */
        private const val TIMEOUT = 1000L

        fun createBundle(
            recipe: Recipe? = null,
            recipeId: Int? = null,
            date: LocalDate? = null,
            mealType: MealType? = null,
            isCanAddAgain: Boolean = false,
            isChangeRecipe: Boolean = false,
        ) = bundleOf(
            "arg_recipe" to recipe,
            "arg_recipe_id" to recipeId,
            "arg_date" to date,
            "arg_meal_type" to mealType,
            "arg_is_can_add_again" to isCanAddAgain,
            ARG_IS_CHANGE_RECIPE to isChangeRecipe,
        )
    }

    /**
     * Supplies RecipeDetailViewModel through the viewModels delegate below.
     */
    @Inject
    lateinit var factory: RecipeDetailViewModel.Factory

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val viewModel: RecipeDetailViewModel by viewModels { factory }

    /**
     * Scoped to this fragment; the other classes in this package reach it through its internal
     * visibility.
     */
    internal val fitViewModel: FitRecipeDetailsViewModel by viewModels()

    /**
     * Activity-scoped and used here only to read the user's unit system.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Shared with the parent fragment, so recipeChanged is seen by the screen hosting this one;
     * requireParentFragment throws if there is no parent, and it is only reached from the change
     * button.
     */
    private val changeRecipeViewModel: ChangeRecipeViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Cast to a non-null LocalDate, so "arg_date" must be set by the time cook or remove is
     * tapped, which are the first reads here.
     */
    internal val date by lazy { requireArguments().getSerializable("arg_date") as LocalDate }
    /**
     * A missing meal type falls back to MealType.EMPTY instead of failing.
     */
    private val meal by lazy {
        requireArguments().getParcelable<MealType>("arg_meal_type")
            ?: MealType.EMPTY
    }
    internal val recipe by lazy {
        requireArguments().getParcelable<Recipe>("arg_recipe")!!
    }
    internal val isChange by argument<Boolean>(ARG_IS_CHANGE_RECIPE)

    /**
     * With a parent, inflation uses its layout params without attaching; without one, the layout
     * is inflated standalone.
     */
    override fun createBinding(parent: ViewGroup?) =
        if (parent == null) FragmentRecipeDetailBinding.inflate(layoutInflater)
        else FragmentRecipeDetailBinding.inflate(layoutInflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Change mode only adds UI on top of the normal screen, so everything below still runs.
        if (isChange) {
            setupChange()
        }

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // The selection state is flipped locally before the view model confirms, and the root
        // result is posted so an earlier screen can refresh its favourites.
        binding.ivIsFavorite.setOnClickListener {
            val isSelected = !it.isSelected
            viewModel.toggleFavoriteRecipe(isSelected)
            it.isSelected = isSelected
            setRootResult(KEY_RECIPE_FAVORITE_CHANGED)
        }

        binding.tvReportRecipe.setOnClickListener {
            navigateToReportRecipe()
        }

        binding.btnCook.setOnClickListener {
            // Taps before the detail has loaded do nothing; the current portion count is saved as
            // a Double.
            val recipeDetail = viewModel.recipeDetail.value ?: return@setOnClickListener
            val portionCount = viewModel.portionCount.value
            fitViewModel.saveRecipe(recipeDetail, date, meal, portionCount.toDouble())
        }

        binding.btnRemove.setOnClickListener {
            // Nothing happens if the detail or its id is still null.
            viewModel.recipeDetail.value?.id?.let { recipeId ->
                fitViewModel.deleteSavedRecipe(date, recipeId)
            }
        }

        // flowWithLifecycle stops collection when the view drops below STARTED and restarts it on
        // return, so views are never touched while stopped.
        val currentStateFlow = fitViewModel.currentState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            currentStateFlow.collect { state -> switchState(state) }
        }

        binding.layoutError.btnRetry.setOnClickListener {
            viewModel.loadRecipeDetail()
        }
        val errorFlow = viewModel.getError()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            // Any error replaces the whole content with the error layout; the retry button above
            // reloads the detail.
            errorFlow.collect { switchState(State.ERROR) }
        }

        val progressFlow = fitViewModel.progress
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps cook disabled while a save is running, which blocks duplicate saves from
            // repeated taps.
            progressFlow.collect { isLoading -> binding.btnCook.isEnabled = !isLoading }
        }

        setupToolbarAnimation()
        // A second consumer of the same error flow, separate from the state switch above.
        handleErrors(viewModel.getError())

        val popupShownFlow = fitViewModel.popupShown
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            // Once the report popup has been shown, the report link stays hidden.
            popupShownFlow.collect { isPopupShown -> binding.tvReportRecipe.isVisible = !isPopupShown }
        }

        val trackedRecipeFlow = viewModel.isTrackedRecipe
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            // Exactly one of cook and remove is visible, depending on whether the recipe is
            // already tracked.
            trackedRecipeFlow.collect { isTracked ->
                binding.btnCook.isVisible = !isTracked
                binding.btnRemove.isVisible = isTracked
            }
        }

        val recipeSavedFlow = fitViewModel.recipeSaved
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each save emits the saved detail and its serving count, which go to analytics.
            recipeSavedFlow.collect { (recipeDetail, serves) -> trackRecipeLogged(recipeDetail, serves) }
        }

        // Filled from the argument right away, before the full detail arrives.
        populateHeader(recipe)
        populateCounterView()

        // Rapid rating changes each call updateReportTimer, but debounce lets only the last one
        // through, so one rating is sent 1000 ms after the user stops changing it.
        val reportTimerFlow = fitViewModel.reportTimer
            .debounce(TIMEOUT)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            reportTimerFlow.collect { trackRecipeRating() }
        }

        val ratingFlow = fitViewModel.rating
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            // Until a rating exists the bar keeps its layout default.
            ratingFlow.filterNotNull().collect { rating -> binding.ratingBar.rating = rating }
        }

        setupRatingChangeListener()

        val recipeWithPortionFlow = viewModel.recipeWithPortion
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            // Non-null recipe-with-portion values are handed to RecipeDetailCollector along with
            // this fragment.
            recipeWithPortionFlow.filterNotNull().collect(RecipeDetailCollector(this@RecipeDetailsFragment))
        }

        // Fires on every view creation, including returns from the back stack.
        trackScreenLoad()
    }

    /**
     * The back arrow replaces the close icon, and the change button sends the argument recipe, not
     * the loaded detail, to the parent.
     */
    private fun setupChange() {
        with(binding) {
            ivClose.setImageResource(R.drawable.ic_back_arrow)
            btnChange.isVisible = true
            btnChange.setOnClickListener {
                changeRecipeViewModel.recipeChanged(recipe)
            }
            // Bottom padding of 90 dp with clipToPadding off lets content scroll through the
            // padded area instead of being cut off at it.
            layoutScrollView.updatePadding(
                bottom = 90.dpToPx()
            )
            layoutScrollView.clipToPadding = false
        }
    }

    private fun setupRatingChangeListener() {
        // Example: a rating of 2 sends the rating, marks the popup shown and opens the report
        // screen, then also restarts the timer and stores 2, so the debounced send may repeat it.
        // A rating of 0 only takes the report path, and a rating of 5 is only stored and sent
        // later by the timer.
        binding.ratingBar.ratingChangeListener = { rating ->
            binding.root.runTransition()

            if (rating <= 3) {
                trackRecipeRating()
                fitViewModel.setPopupShown()
                navigateToReportRecipe()
            }

            if (rating != 0) {
                fitViewModel.updateReportTimer()
                fitViewModel.setRating(rating)
            }
        }
    }

    /**
     * The shimmer animation runs only while loading, and the state makes exactly one of shimmer,
     * content and error visible.
     */
    internal fun switchState(state: State) {
        with(binding) {
            with(layoutShimmer) {
                if (state == State.LOADING) startShimmer() else stopShimmer()
            }
            layoutContent.runTransition()
            layoutShimmer.isVisible = state == State.LOADING
            groupContent.isVisible = state == State.CONTENT
            layoutError.root.isVisible = state == State.ERROR
        }
    }

    /**
     * The buttons only ask the view model to change portions; the counter shows whatever
     * portionCount emits.
     */
    private fun populateCounterView() {
        binding.viewCounter.onMinusClicked = {
            viewModel.decreasePortion()
        }
        binding.viewCounter.onPlusClicked = {
            viewModel.increasePortion()
        }
        val portionCountFlow = viewModel.portionCount
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            portionCountFlow.collect { count -> binding.viewCounter.value = count }
        }
    }

    /**
     * The toolbar grows by the top inset, e.g. 56 dp at density 2 is 112 px, plus a 24 px inset
     * gives 136 px. The close and favourite icons move down by the same inset plus space_8.
     */
    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        val closeButtonMargin = resources.getDimensionPixelOffset(R.dimen.space_8)

        binding.toolbar.updateLayoutParams {
            height = 56.dpToPx() + top
        }
        binding.ivClose.updateMargins(top = top + closeButtonMargin)
        binding.ivIsFavorite.updateMargins(top = top + closeButtonMargin)
        binding.layoutContent.updatePadding(bottom = bottom)
    }

    // Fades the toolbar in once the preview image is mostly scrolled out of view.
    private fun setupToolbarAnimation() {
        binding.layoutScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val start = binding.ivRecipePreview.height * 0.55f
                val stop = start + binding.ivRecipePreview.height * 0.1f

                val alpha = when {
                    scrollY > stop -> 1f
                    scrollY > start -> (scrollY - start) / (stop - start)
                    else -> 0f
                }

                binding.toolbar.alpha = alpha
                binding.divider.alpha = alpha
                binding.tvTitle.alpha = alpha
            },
        )
    }

    /**
     * Both containers are cleared first, so repeated emissions replace the rows rather than append
     * to them; null cookingSteps leaves the instructions empty.
     */
    internal fun populateRecipeData(recipeDetails: RecipeDetail) {
        with(binding) {
            layoutIngredients.removeAllViews()
            recipeDetails.ingredients.forEach { ingredient ->
                val binding = ItemRecipeIngredientBinding.inflate(
                    layoutInflater,
                    layoutIngredients,
                    false
                )
                binding.tvQuantity.text = getQuantityText(ingredient, getUnits())
                binding.tvIngredient.text = ingredient.name
                layoutIngredients.addView(binding.root)
            }

            layoutInstructions.removeAllViews()
            recipeDetails.cookingSteps?.forEachIndexed { index, step ->
                val binding = ItemRecipeInstructionBinding.inflate(
                    layoutInflater,
                    layoutIngredients,
                    false
                )
                // Steps are numbered from 1.
                binding.tvIndex.text = (index + 1).toString()
                binding.tvSpet.text = step.text
                layoutInstructions.addView(binding.root)
            }
        }
    }

    /**
     * Weight and volume pass the quantity unchanged into a unit-specific format, so only the label
     * follows the unit system. Other amounts are split: 2.5 gives whole part 2 and fractional part
     * 0.5, shown as "2 " then the fraction symbol if Fraction.getFraction finds one, then the
     * measure. A zero whole part is omitted, and a fractional part with no matching Fraction is
     * dropped from the text.
     */
    private fun getQuantityText(ingredient: RecipeIngredient, units: Units) =
        if (ingredient.isWeight) {
            requireContext().getString(
                getLightWeightPattern(units),
                ingredient.quantity,
            )
        } else if (ingredient.isVolume) {
            requireContext().getString(
                getVolumePattern(units),
                ingredient.quantity,
            )
        } else {
            val fractionalWholePart = ingredient.quantity % 1
            val wholePart = (ingredient.quantity - fractionalWholePart).toInt()
            val fraction = Fraction.getFraction(fractionalWholePart)

            val fractionUnicode = fraction?.unicode
            buildString {
                if (wholePart != 0) {
                    append("$wholePart ")
                }
                if (fractionUnicode != null) {
                    append("$fractionUnicode ")
                }
                if (ingredient.isShowMeasure) {
                    append(getMeasureText(ingredient.measure))
                }
            }
        }

    /**
     * Known measure codes map to localized short names; any other code is shown as it is.
     */
    private fun getMeasureText(measure: String): String = when (measure) {
        "tsp" -> getString(R.string.teaspoons_short)
        "tbsp" -> getString(R.string.tablespoons_short)
        "cup" -> getString(R.string.cups_short)
        "fl_oz" -> getString(R.string.fluid_ounces_short)
        "oz" -> getString(R.string.ounces_short)
        "ml" -> getString(R.string.ml_short)
        "g" -> getString(R.string.gram_short)
        "to_taste" -> getString(R.string.to_taste)
        else -> measure
    }

    /**
     * Takes BaseRecipe so it can be filled from the Recipe argument; the name goes to both the
     * toolbar title and the body title.
     */
    internal fun populateHeader(recipe: BaseRecipe) {
        with(binding) {
            ivIsFavorite.isSelected = recipe.isFavourite
            ivRecipePreview.loadFromUrl(recipe.cover)

            tvTitle.text = recipe.name

            tvRecipeName.text = recipe.name
            tvLevel.setText(recipe.cookLevel.stringRes)

            tvTime.text = Duration.ofMinutes(recipe.cookingTimeMinutes)
                .formatMinRoundedToHalfString(root.context)
            tvDefaultServiceFor.setText(
                R.string.recipe_details_service_for_default,
                recipe.defaultServingSize
            )

            with(recipe.nutrients) {
                val units = getUnits()
                // Calories pass through toKcal, while protein, carbs and fat use the weight format
                // for the current unit system.
                layoutKcal.tvValue.text = calories.toKcal().toString()
                layoutKcal.tvUnits.setText(R.string.units_title_kcal)
                layoutProtein.tvValue.setText(getLightWeightPattern(units), protein)
                layoutProtein.tvUnits.setText(R.string.units_title_protein)
                layoutCarbs.tvValue.setText(getLightWeightPattern(units), carbs)
                layoutCarbs.tvUnits.setText(R.string.units_title_carbs)
                layoutFat.tvValue.setText(getLightWeightPattern(units), fat)
                layoutFat.tvUnits.setText(R.string.units_title_fat)
            }
        }
    }

    private fun navigateToReportRecipe() {
        // The report screen always gets the argument recipe.
        val bundle = ReportRecipeFragment.createBundle(recipe)
        findNavController().navigateSafe(
            com.zenlevan.R.id.recipe_detail_to_report_recipe,
            bundle,
        )
    }

    /**
     * Without a cached user the screen formats in metric.
     */
    private fun getUnits() = mainViewModel.user.lastCachedValue?.units ?: Units.METRIC

    private fun getVolumePattern(volumePattern: Units) = when (volumePattern) {
        Units.METRIC -> R.string.units_volume_ml
        Units.IMPERIAL -> R.string.units_volume_fl_oz
    }

    private fun getLightWeightPattern(lightWeightPattern: Units) = when (lightWeightPattern) {
        Units.METRIC -> R.string.units_light_weight_g
        Units.IMPERIAL -> R.string.units_light_weight_oz
    }

    /**
     * Reads the bar's rating at call time, so the debounced call sends the latest value rather
     * than the one that started the timer.
     */
    internal fun trackRecipeRating() {
        fitViewModel.sendRecipeRating(recipe.id, binding.ratingBar.rating)
        analyticsTracker.trackEvent(
            "meal_plan_recipe__recipe__rated",
            "recipe" to recipe.id,
            "recipe_name" to recipe.serviceName,
            "recipe_rating" to binding.ratingBar.rating,
        )
    }

    /**
     * "version" is always "DEFAULT", and the favourite flag comes from the argument, not from
     * later toggles.
     */
    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            "meal_plan_recipe__screen__load",
            "version" to "DEFAULT",
            "recipe" to recipe.id,
            "recipe_name" to recipe.serviceName,
            "is_favored" to recipe.isFavourite,
        )
    }

    /**
     * Uses the id and name of the saved detail passed in, which may differ from the argument
     * recipe.
     */
    internal fun trackRecipeLogged(recipe: RecipeDetail, serves: Int) {
        analyticsTracker.trackEvent(
            "meal_plan__recipe_logged",
            "recipe" to recipe.id,
            "recipe_name" to recipe.serviceName,
            "serves" to serves,
        )
    }
}
