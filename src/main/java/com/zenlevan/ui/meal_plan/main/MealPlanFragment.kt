/*
 * Shows a meal plan screen where a horizontal strip of days and a ViewPager2 of per-day recipe
 * pages stay in step. Tapping a day moves the pager, and each page selection highlights that day
 * and reports swipes to MealPlanViewModel. The shared lastSelectedIndex holds the current page,
 * with -1 meaning no selection yet. Each dates emission from UserMealPlanViewModel rebuilds both
 * lists and then restores the last page or today. Motion progress is kept in the view model across
 * view recreation, and fragment results can jump to today or start a rate-us review.
 */
package com.zenlevan.ui.meal_plan.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.extensions.android.setRootResultListener
import com.zenlevan.databinding.FragmentUserMealPlanBinding
import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import common.R as CoreR
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_meal_planner.ui.plan.user_plan.UserMealPlanViewModel
import tech.torravel.fitapps_recyclerview.extension.disableOverScroll
import tech.torravel.fitapps_recyclerview.extension.setSpaces

@AndroidEntryPoint
class MealPlanFragment : Hilt_MealPlanFragment<FragmentUserMealPlanBinding>() {

    @Inject
    lateinit var factory: UserMealPlanViewModel.Factory

    private val viewModel: UserMealPlanViewModel by viewModels { factory }
    private val mealPlanViewModel: MealPlanViewModel by viewModels()

    private lateinit var daysLayoutManager: DaysLayoutManager
    private lateinit var snapHelper: GravitySnapHelper

    /**
     * The adapter is created once per fragment and outlives each view, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private val daysAdapter = DaysAdapter { position ->
        bindingNullable?.vpMealPlan?.setCurrentItem(position)
    }

    internal lateinit var pagerAdapter: RecipePageAdapter
    /**
     * Holds -1 until a page is selected and also while a programmatic selection is applied, so
     * that selection is not reported as a swipe.
     */
    private var lastSelectedIndex = -1

    private val onPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A swipe is tracked only when both the old and the new page are known, for example a
            // move from page 2 to page 3.
            if (lastSelectedIndex != -1) {
                mealPlanViewModel.trackSwipeEvent(
                    currentPosition = lastSelectedIndex,
                    newPosition = position
                )
            }
            daysAdapter.selectItem(position)
            lastSelectedIndex = position
        }
    }

    override fun createBinding(parent: ViewGroup?): FragmentUserMealPlanBinding {
        return if (parent == null) {
            FragmentUserMealPlanBinding.inflate(layoutInflater)
        } else {
            FragmentUserMealPlanBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        view?.apply {
            updatePadding(top = top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the progress saved in onDestroyView so the motion state survives view
        // recreation.
        binding.root.setProgress(mealPlanViewModel.motionProgress)

        binding.vpMealPlan.apply {
            disableOverScroll()
            offscreenPageLimit = 2
            registerOnPageChangeCallback(onPageChangeListener)
        }

        daysLayoutManager = DaysLayoutManager(requireContext()).apply {
            itemScreenCount = 7
        }

        binding.rvDays.apply {
            layoutManager = daysLayoutManager
            adapter = daysAdapter
            setSpaces(CoreR.dimen.space_8)
            // With no animator, a changed selection redraws the items in place without change
            // animations.
            itemAnimator = null
        }

        snapHelper = GravitySnapHelper(Gravity.START).apply {
            setSnapToPadding(true)
            attachToRecyclerView(binding.rvDays)
        }

        // Each non-null list replaces the pager adapter, which resets the pager, so the page is
        // chosen again only after the day list has been committed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dates
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .filterNotNull()
                .collect { items ->
                    pagerAdapter = RecipePageAdapter(
                        fragment = this@MealPlanFragment,
                        items = items.toList()
                    )
                    binding.vpMealPlan.adapter = pagerAdapter
                    binding.vpMealPlan.offscreenPageLimit = 2

                    daysAdapter.submitList(items.toList()) {
                        // On the first load, with lastSelectedIndex at -1 and today at index 3,
                        // this picks 3. After the user reached page 5, a later emission picks 5.
                        // If today is not in the list, indexOf yields -1.
                        val defPosition =
                            if (lastSelectedIndex != -1) lastSelectedIndex else items.indexOf(
                                LocalDate.now()
                            )
                        // The sentinel is set for this programmatic selection so it is not tracked
                        // as a swipe, and the earlier index is kept if no page change was reported.
                        val previousIndex = lastSelectedIndex
                        lastSelectedIndex = -1
                        bindingNullable?.vpMealPlan?.setCurrentItem(defPosition)
                        if (lastSelectedIndex == -1) lastSelectedIndex = previousIndex
                        // Highlights the day explicitly, because the page callback may not fire
                        // when the pager is already on that position.
                        daysAdapter.selectItem(defPosition)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mealPlanViewModel.selectedDiet
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.tvPlanName.text = state.name
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mealPlanViewModel.settingsOpened
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The badge shows only until settings have been opened.
                    binding.viewBadge.isGone = it
                }
        }

        mealPlanViewModel.loadAnalyticData()

        binding.ivCookbook.setOnClickListener {
            findNavController().navigateSafe(R.id.action_meal_plan_to_cookbook)
        }
        binding.ivSetting.setOnClickListener {
            // Recorded before navigating so the badge flow can update for the next time this view
            // is shown.
            mealPlanViewModel.settingsOpened()
            findNavController().navigateSafe(R.id.action_meal_plan_to_settings)
        }

        setRootResultListener(KEY_MOVE_TO_TODAY) { _, _ ->
            scrollToToday()
        }

        // Registered on the activity's fragment manager so a result set there reaches this screen,
        // and it is bound to viewLifecycleOwner so it goes away with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "key_cookbook_result_trigger",
            viewLifecycleOwner
        ) { _, bundle ->
            val data = bundle.getString("key_cookbook_rate_us_info")
                ?.let { Json.decodeFromString(RateUsInfo.serializer().nullable, it) }
            if (data != null) {
                mealPlanViewModel.loadAndLaunchRateUsReview(requireActivity())
            }
        }
    }

    override fun onDestroyView() {
        // Saved before the view is torn down so the next onViewCreated can restore it.
        mealPlanViewModel.motionProgress = binding.root.getProgress()
        // Clearing adapters and the layout manager and detaching the snap helper drops the links
        // between the destroyed views and objects this fragment keeps.
        binding.rvDays.adapter = null
        binding.rvDays.layoutManager = null
        binding.vpMealPlan.adapter = null
        snapHelper.attachToRecyclerView(null)
        super.onDestroyView()
    }

    /**
     * Moves the pager to today's index, then smooth-scrolls the day strip only when today is a
     * valid index not already snapped, e.g. today at 4 while 0 is snapped scrolls to 4.
     */
    private fun scrollToToday() {
        val todayPosition = daysAdapter.getTodayIndex()
        bindingNullable?.vpMealPlan?.setCurrentItem(todayPosition)
        if (todayPosition != snapHelper.getCurrentSnappedPosition() && todayPosition >= 0) {
            snapHelper.smoothScrollToPosition(todayPosition)
        }
    }

    companion object {
        const val KEY_MOVE_TO_TODAY = "key_move_to_today"

        fun newInstance(): MealPlanFragment {
            return MealPlanFragment()
        }
    }

}
