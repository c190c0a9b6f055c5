/*
 * Hosts the main screen: a bottom navigation bar that switches between five tab fragments shown in
 * one container, opening on the plan tab. A controller builds each tab's fragment from a factory
 * map and maps menu item ids back to tabs through the Type enum. On view creation the bar is
 * bound, a tab passed in the arguments may be selected once, and three view-model flows show or
 * hide the meal plan, fasting and water tabs while the view is started.
 */
package com.zenlevan.ui.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenlevan.R
import com.zenlevan.databinding.FragmentBottomPanelBinding
import com.zenlevan.ui.fasting.FastingFragment
import com.zenlevan.ui.meal_plan.main.MealPlanFragment
import com.zenlevan.ui.plan.PlanScreenFragment
import com.zenlevan.ui.settings.SettingsFragment
import com.zenlevan.util.extention.argument
import com.zenlevan.util.extention.setRootResult
import com.zenlevan.water_tracker.ui.WaterTrackerFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.enums.EnumWithId
import tech.torravel.fitapps_core_android.ui.base.controller.bottom_navigation.BottomNavigationController

@AndroidEntryPoint
class BottomPanelFragment : Hilt_BottomPanelFragment<FragmentBottomPanelBinding>() {

    companion object {
        const val SCREEN_TYPE = "SCREEN_TYPE"

        /**
         * The enum is stored as a Serializable under SCREEN_TYPE, and onViewCreated reads it back
         * to open that tab.
         */
        fun createParams(type: Type): Bundle {
            return bundleOf(SCREEN_TYPE to type)
        }
    }

    private val viewModel by viewModels<BottomPanelViewModel>()

    /**
     * Created during construction, so createTabFactory runs then. The tabProvider searches Type
     * values linearly by menu id and yields null for an id that matches no entry.
     */
    private val bottomNavigationController = BottomNavigationController<Type>(
        fragment = this,
        containerViewId = R.id.container_bottom_navigation,
        initialTab = Type.PLAN,
        tabsFactory = createTabFactory(),
        tabProvider = { id -> Type.values().find { it.id == id } },
        animations = BottomNavigationController.Animations(
            open = common.R.anim.fade_in,
            close = common.R.anim.fade_out,
            popIn = common.R.anim.fade_in,
            popOut = common.R.anim.fade_out
        )
    )

    /**
     * With a parent, the binding is inflated against it for layout params but not attached;
     * without one it is inflated on its own.
     */
    override fun createBinding(parent: ViewGroup?): FragmentBottomPanelBinding {
        return if (parent == null) {
            FragmentBottomPanelBinding.inflate(layoutInflater)
        } else {
            FragmentBottomPanelBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Horizontal insets pad the tab container, and the bottom inset pads only the navigation bar.
     * The top inset is ignored, and each view keeps its other existing paddings.
     */
    override fun handleInsets(
        leftInset: Int,
        topInset: Int,
        rightInset: Int,
        bottomInset: Int
    ) {
        with(binding) {
            with(containerBottomNavigation) {
                setPadding(
                    leftInset,
                    paddingTop,
                    rightInset,
                    paddingBottom
                )
            }
            with(bottomNavigation) {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    bottomInset
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomNavigationController.setUp(binding.bottomNavigation)
        // Only the meal plan and plan tabs post the "key_move_to_today" root result; the other
        // three tabs do nothing on selection.
        bottomNavigationController.setOnTabSelectedListener { tab ->
            when (tab) {
                Type.MEAL_PLAN -> {
                    setRootResult("key_move_to_today")
                }

                Type.PLAN -> {
                    setRootResult("key_move_to_today")
                }

                Type.FASTING,
                Type.WATER,
                Type.SETTINGS -> Unit
            }
        }

        // Null when no tab was passed. selectTabCallback removes the argument after switching, so
        // a recreated view does not apply it again.
        val type = argument<Type?>(SCREEN_TYPE, null).value
        if (type != null) selectTabCallback(type)

        // Each flow runs in its own coroutine. Collection stops below STARTED and resumes on
        // restart, and the boolean toggles the menu item found by the enum id. Plan and settings
        // are never toggled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isNeedShowMealPlanTab
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { isShow ->
                    binding.bottomNavigation.menu.findItem(Type.MEAL_PLAN.id).isVisible = isShow
                }.collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isNeedShowFastingPlanTab
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { isShow ->
                    binding.bottomNavigation.menu.findItem(Type.FASTING.id).isVisible = isShow
                }.collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isNeedShowWaterTrackerTab
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { isShow ->
                    binding.bottomNavigation.menu.findItem(Type.WATER.id).isVisible = isShow
                }.collect()
        }
    }

    /**
     * Depends on viewLifecycleOwner, so it must be called only while the fragment has a view.
     */
    fun selectTabCallback(type: Type) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the fragment itself to be started before switching tabs
            this@BottomPanelFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bottomNavigationController.selectTab(type)
                arguments?.remove(SCREEN_TYPE)
                // Switches only once, so a later restart keeps the user's selected tab.
                this@launch.cancel()
            }
        }
    }

    /**
     * One lambda per Type, each returning a new fragment instance when the controller invokes it.
     */
    private fun createTabFactory(): Map<Type, () -> Fragment> {
        return mapOf(
            Type.PLAN to { PlanScreenFragment.newInstance() },
            Type.FASTING to { FastingFragment.newInstance() },
            Type.WATER to { WaterTrackerFragment.newInstance() },
            Type.MEAL_PLAN to { MealPlanFragment.newInstance() },
            Type.SETTINGS to { SettingsFragment.newInstance() },
        )
    }

    /**
     * Each id is a bottom-menu item id, used both by the controller's tabProvider and by findItem
     * when tabs are shown or hidden.
     */
    enum class Type(override val id: Int) : EnumWithId {

        PLAN(R.id.plan),
        FASTING(R.id.fasting),
        WATER(R.id.water),
        MEAL_PLAN(R.id.meal_plan),
        SETTINGS(R.id.settings),
    }
}
