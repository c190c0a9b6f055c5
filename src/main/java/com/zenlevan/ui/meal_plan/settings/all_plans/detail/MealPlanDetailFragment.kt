/*
 * Shows the detail screen for one diet plan. Name, cover, description and macro percentages come
 * straight from the Diet in the arguments, while the view model's detail flow later fills the
 * about text, the avoid list and three lists, and ends the shimmer. Flows collected only while the
 * view is at least STARTED drive the start button, the "your plan" label, the progress overlay and
 * the saved-plan result. Tapping start opens a confirmation dialog that calls selectPlan(); a
 * later savedUserPlan emission tracks analytics, shows a toast and sets a root result. Offline
 * errors swap the content for a retry layout that reloads the detail.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.android.setRootResult
import com.zenlevan.databinding.FragmentDietDetailBinding
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel
import com.zenlevan.ui.widgets.message_dialog.MessageDialog
import com.zenlevan.util.extention.loadFromUrl
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.extention.updateMargins
import tech.torravel.fitapps_core_android.utils.NetworkUtils
import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_meal_planner.domain.model.Diet
import tech.torravel.fitapps_meal_planner.domain.model.DietDetail
import tech.torravel.fitapps_meal_planner.ui.plan.detail.DietDetailViewModel
import tech.torravel.fitapps_meal_planner.utils.unwrap
import tech.torravel.fitapps_recyclerview.extension.setSpaces

@AndroidEntryPoint
class MealPlanDetailFragment :
    Hilt_MealPlanDetailFragment() {

    companion object {
        /**
         * Passed to setRootResult once a newly selected plan has been saved; it is public so other
         * screens can refer to the same key.
         */
        const val KEY_MEAL_PLAN_CHANGED = "key_meal_plan_changed"
        private const val ARG_DIET = "arg_diet"

        /**
         * Callers build the fragment arguments with this; the diet property reads the same key, so
         * the bundle must be set before the view is created.
         */
        fun createBundle(diet: Diet) = bundleOf(ARG_DIET to diet)
    }

    @Inject
    lateinit var factory: DietDetailViewModel.Factory
    private val viewModel by viewModels<DietDetailViewModel> { factory }
    private val mealPlanAnalyticViewModel by activityViewModels<MealPlanAnalyticViewModel>()

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val ingredientsIncludeAdapter by lazy { IngredientAdapter() }
    private val ingredientsExcludeAdapter by lazy { IngredientAdapter() }
    private val vitaminsAdapter by lazy { VitaminAdapter() }
    /**
     * Keeps only the text views that setUpAvoidBlock adds, so a later call removes them without
     * touching other children of layoutAvoid.
     */
    private val avoidViews = mutableListOf<View>()

    private val diet by lazy { requireArguments().getParcelable<Diet>(ARG_DIET).unwrap() }

    override fun createBinding(container: ViewGroup?) =
        FragmentDietDetailBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.rvIngredientsInclude.adapter = ingredientsIncludeAdapter
        binding.rvIngredientsInclude.setSpaces(common.R.dimen.space_16)
        binding.rvIngredientsExclude.adapter = ingredientsExcludeAdapter
        binding.rvIngredientsExclude.setSpaces(common.R.dimen.space_16)
        binding.rvVitamins.adapter = vitaminsAdapter
        binding.rvVitamins.setSpaces(common.R.dimen.space_16)

        // The header shows at once from the argument, and the shimmer covers the about section
        // until showDietDetailInfo turns it off.
        showDietInfo(diet)
        updateScreenState(isShowLoading = true)

        viewLifecycleOwner.lifecycleScope.launch {
            // Nulls are skipped until detail arrives. Each detail also hides the no-network
            // layout, so a successful retry brings the content back.
            viewModel.dietDetail
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { diet ->
                    updateNoNetworkState(isShow = false)
                    showDietDetailInfo(diet)
                }
        }

        binding.btnStartPlan.setOnClickListener {
            MessageDialog.Builder(requireContext())
                .setTitle(common.R.string.mp_dialog_change_diet_title)
                .setLeftButtonTitle(common.R.string.action_cancel)
                .setRightButtonTitle(common.R.string.action_change)
                .setRightButtonListener { viewModel.selectPlan() }
                .build()
                .show(childFragmentManager, null)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeUserPlanId
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { activeId ->
                    binding.btnStartPlan.isVisible = activeId != diet.id
                    binding.tvYourPlan.isGone = activeId != diet.id

                    // The 90dp padding keeps the last content clear of the floating start button;
                    // with no button there is nothing to clear.
                    val paddingBottom = if (activeId != diet.id) {
                        90.dpToPx()
                    } else {
                        0
                    }

                    binding.layoutScrollView.updatePadding(bottom = paddingBottom)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.savedUserPlan
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // After a save, the button visibility is worked out again from the current
                    // active id, the user is told, and the root result signals the change.
                    mealPlanAnalyticViewModel.trackMealPlanData()

                    binding.btnStartPlan.isVisible = diet.id != viewModel.activeUserPlanId.value
                    ToastUtils.showSuccess(requireContext(), common.R.string.mp_selected_new_user_plan)
                    setRootResult(KEY_MEAL_PLAN_CHANGED)
                }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isVisible ->
                    binding.layoutProgress.root.isVisible = isVisible
                }
        }

        binding.layoutError.btnRetry.setOnClickListener {
            // Retry only reloads; the dietDetail collector above hides the error layout when data
            // comes back.
            viewModel.loadDietDetail()
        }

        // An error counts as offline if it is a NoNetworkError or the device reports no
        // connection; offline shows the retry layout. Anything else is passed to handleErrors
        // without a custom handler. Both branches return true.
        handleErrors(viewModel.getError()) { error ->
            if (error is NoNetworkError || !NetworkUtils.isNetworkConnected(requireContext())) {
                updateNoNetworkState(isShow = true)
                return@handleErrors true
            }

            handleErrors(viewModel.getError())
            return@handleErrors true
        }

        setupToolbarAnimation()
    }

    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // For example, with a 24dp status bar the toolbar becomes 80dp tall. The back button sits
        // 8dp below the top inset, and the button stays 24dp above the bottom inset.
        val extraSpacing = resources.getDimensionPixelOffset(common.R.dimen.space_8)

        binding.toolbar.layoutParams = binding.toolbar.layoutParams.also {
            it.height = 56.dpToPx() + top
        }

        binding.ivBack.updateMargins(top = top + extraSpacing)
        binding.layoutContent.updatePadding(bottom = bottom)
        binding.btnStartPlan.updateMargins(bottom = 24.dpToPx() + bottom)
    }

    // Fades the toolbar in once the cover is mostly scrolled away.
    private fun setupToolbarAnimation() {
        // For example, with a 1000px cover the fade starts at scrollY 550 and reaches full alpha
        // at 650; scrollY 600 gives alpha 0.5. Above that the value is capped at 1, and before the
        // start point it is 0.
        binding.layoutScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val prevItemPoint = binding.ivCover.height * 0.55f
            val scrollValue = binding.ivCover.height * 0.1f

            val alpha = when {
                scrollY > prevItemPoint ->
                    ((scrollY - prevItemPoint) / scrollValue).run { coerceAtMost(1f) }

                else -> 0f
            }

            binding.toolbar.alpha = alpha
            binding.divider.alpha = alpha
            binding.tvTitle.alpha = alpha
        }
    }

    /**
     * The shimmer placeholder and the about text are shown in turn. The shimmer is also stopped,
     * not just hidden, once loading ends.
     */
    private fun updateScreenState(isShowLoading: Boolean) {
        binding.tvAbout.isGone = isShowLoading
        binding.shimmerAbout.isVisible = isShowLoading
        if (isShowLoading) {
            binding.shimmerAbout.showShimmer(true)
        } else {
            binding.shimmerAbout.stopShimmer()
        }
    }

    private fun updateNoNetworkState(isShow: Boolean) {
        binding.layoutError.root.isVisible = isShow
        binding.llContent.isGone = isShow
        // The button stays hidden while the error layout shows, and also when this diet is already
        // the active plan.
        binding.btnStartPlan.isGone = isShow || (diet.id == viewModel.activeUserPlanId.value)
    }

    private fun showDietInfo(plan: Diet) = with(binding) {
        ivCover.loadFromUrl(plan.cover)

        tvPlanName.text = plan.name

        tvTitle.text = plan.name
        tvDescription.text = plan.description

        with(layoutProtein) {
            // The three macro values are shown as whole percentages straight from the Diet, for
            // example protein 30 becomes "30%".
            tvValue.text = "${plan.protein}%"
            tvUnits.setText(common.R.string.units_title_protein)
        }

        with(layoutCarbs) {
            tvValue.text = "${plan.carbs}%"
            tvUnits.setText(common.R.string.units_title_carbs)
        }

        with(layoutFat) {
            tvValue.text = "${plan.fat}%"
            tvUnits.setText(common.R.string.units_title_fat)
        }
    }

    private fun showDietDetailInfo(dietDetail: DietDetail) = with(binding) {
        tvAbout.text = dietDetail.about

        setUpAvoidBlock(dietDetail.avoid)
        updateScreenState(false)

        ingredientsIncludeAdapter.submitList(dietDetail.ingredientsInclude)
        ingredientsExcludeAdapter.submitList(dietDetail.ingredientsExclude)
        vitaminsAdapter.submitList(dietDetail.vitamins)
    }

    /**
     * Each call replaces the views added before it. The whole section is hidden when the list is
     * empty, and the removals still run so no old items are left.
     */
    private fun setUpAvoidBlock(avoidItems: List<String>) {
        binding.layoutAvoid.isVisible = avoidItems.isNotEmpty()
        avoidViews.forEach { binding.layoutAvoid.removeView(it) }
        avoidViews.clear()

        avoidItems.forEach { itemText ->
            MaterialTextView(
                ContextThemeWrapper(requireContext(), com.zenlevan.R.style.Widget_MealPlanner_AvoidText)
            ).also { view ->
                view.text = itemText

                binding.layoutAvoid.addView(view)
                avoidViews.add(view)

                // The margin is set after addView, once the view has layout params from
                // layoutAvoid to change.
                view.updateMargins(bottom = 4.dpToPx())
            }
        }
    }
}
