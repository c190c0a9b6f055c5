/*
 * Hosts the bottom navigation bar and swaps the five tab fragments in a container through a
 * BottomNavigationController. The view model supplies two flows: a forced-visibility flag, which
 * setVisibility writes, and a screen state that decides whether the Meal plan and Water tabs show
 * and whether the Progress tab has a badge. Both flows are collected only while the view is at
 * least STARTED. A Type stored in the arguments under SCREEN_TYPE selects a tab once and is then
 * removed. Insets pad the container on its sides and the bar at its bottom.
 */
package com.zenlevan.ui.main.bottom_panel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenlevan.R
import com.zenlevan.core.BottomNavigationVisibilityCallback
import com.zenlevan.core.extensions.android.argument
import com.zenlevan.core.extensions.android.setRootResult
import com.zenlevan.databinding.FragmentBottomPanelBinding
import com.zenlevan.insight.ui.InsightsFragment
import com.zenlevan.ui.meal_plan.main.MealPlanFragment
import com.zenlevan.ui.plan.PlanScreenFragment
import com.zenlevan.ui.settings.SettingsFragment
import com.zenlevan.water_tracker.ui.WaterTrackerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.enums.EnumWithId
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_core_android.ui.base.controller.bottom_navigation.BottomNavigationController

@AndroidEntryPoint
class BottomPanelFragment : Hilt_BottomPanelFragment<FragmentBottomPanelBinding>(),
    BottomNavigationVisibilityCallback {

    companion object {
        const val SCREEN_TYPE = "SCREEN_TYPE"

        private const val VISIBILITY_CHANGE_ANIM_DURATION = 100L

        /**
         * Puts the enum itself in the bundle; onViewCreated reads it back under the same key to
         * pick the first tab.
         */
        fun createParams(type: Type): Bundle = bundleOf(SCREEN_TYPE to type)
    }

    /**
     * Each id is also the menu item id, so getTabById maps a tapped item back to its Type, and the
     * menu lookups below use these ids.
     */
    enum class Type(override val id: Int) : EnumWithId {
        PLAN(R.id.plan),
        WATER(R.id.water),
        MEAL_PLAN(R.id.meal_plan),
        PROGRESS(R.id.progress_tab),
        SETTINGS(R.id.settings),
    }

    private val viewModel: BottomPanelViewModel by viewModels()

    /**
     * Built during property initialization, so createTabFactory runs when the fragment is
     * constructed. PLAN is shown first unless the SCREEN_TYPE argument selects another tab, and
     * every transition fades.
     */
    private val bottomNavigationController = BottomNavigationController(
        fragment = this,
        containerViewId = R.id.container_bottom_navigation,
        initialTab = Type.PLAN,
        tabs = createTabFactory(),
        getTabById = { id -> Type.values().find { it.id == id } },
        animations = BottomNavigationController.Animations(
            enter = common.R.anim.fade_in,
            exit = common.R.anim.fade_out,
            popEnter = common.R.anim.fade_in,
            popExit = common.R.anim.fade_out
        )
    )

    /**
     * A null parent inflates with no parent view.
     */
    override fun createBinding(parent: ViewGroup?): FragmentBottomPanelBinding =
        if (parent == null) {
            FragmentBottomPanelBinding.inflate(layoutInflater)
        } else {
            FragmentBottomPanelBinding.inflate(layoutInflater, parent, false)
        }

    /**
     * Only stores the flag; the bar changes when the forceVisibilityState collector receives it.
     */
    override fun setVisibility(isVisible: Boolean) {
        viewModel.setForceVisible(isVisible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomNavigation.apply {
            bottomNavigationController.setUp(this)
            // Reselecting Plan or Meal plan sends the same root result, so both ask to jump to
            // today.
            bottomNavigationController.setOnTabSelectedListener { type ->
                when (type) {
                    Type.PLAN -> setRootResult("key_move_to_today")
                    Type.MEAL_PLAN -> setRootResult("key_move_to_today")
                    Type.PROGRESS -> viewModel.onProgressTabOpened()
                    else -> Unit
                }
            }
        }

        // Try to select panel callback as navigation arg:
        argument<Type?>(SCREEN_TYPE, null).value?.let(::selectTabCallback)

        // Each emission animates the bar's visibility change. This collector and the screenState
        // one both write isVisible, so whichever emits last decides.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.forceVisibilityState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::setBottomPanelVisibility)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.bottomNavigation.isVisible = state != null && viewModel.forceVisibilityState.value
                    state?.let {
                        binding.bottomNavigation.menu
                            .findItem(Type.MEAL_PLAN.id).isVisible = it.showMealPlanTab
                        binding.bottomNavigation.menu
                            .findItem(Type.WATER.id).isVisible = it.showWaterTrackerTab

                        // getOrCreateBadge adds the badge only if it is missing, so repeated true
                        // states do not stack badges.
                        if (it.needShowProgressBadge) {
                            binding.bottomNavigation.getOrCreateBadge(Type.PROGRESS.id)
                        } else {
                            binding.bottomNavigation.removeBadge(Type.PROGRESS.id)
                        }
                    }
                }
        }
    }

    /**
     * repeatOnLifecycle waits until the view is STARTED before selecting the tab. Cancelling the
     * outer launch stops it from rerunning the block on a later start, so the selection happens
     * once. Removing the argument keeps a recreated view from selecting the tab again.
     */
    fun selectTabCallback(type: Type) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                bottomNavigationController.selectTab(type)

                // Clear select panel callback param:
                arguments?.remove(SCREEN_TYPE)
                this@launch.cancel()
            }
        }
    }

    /**
     * The top inset is not applied. Side insets go to the container and the bottom inset goes to
     * the bar, so the bar's items clear the system navigation area.
     */
    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.containerBottomNavigation.updatePadding(
            left = left,
            right = right,
        )

        binding.bottomNavigation.updatePadding(
            bottom = bottom
        )
    }

    private fun setNavigationBarColor(@ColorInt color: Int) {
        requireActivity().window.navigationBarColor = color
    }

    /**
     * Gives one fragment constructor per Type; the controller calls the one for the selected tab.
     */
    private fun createTabFactory(): Map<Type, () -> Fragment> = mapOf(
        Type.PLAN to PlanScreenFragment::newInstance,
        Type.WATER to WaterTrackerFragment::newInstance,
        Type.MEAL_PLAN to MealPlanFragment::newInstance,
        Type.PROGRESS to InsightsFragment::newInstance,
        Type.SETTINGS to SettingsFragment::newInstance,
    )

    fun setBottomPanelVisibility(isVisible: Boolean) {
        // Starts a transition on the root with a 100 ms duration before the change, so the show or
        // hide is animated.
        binding.root.runTransition(VISIBILITY_CHANGE_ANIM_DURATION)
        binding.bottomNavigation.isVisible = isVisible
    }
}
