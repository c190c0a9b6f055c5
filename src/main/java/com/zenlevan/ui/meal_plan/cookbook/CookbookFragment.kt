/*
 * Shows the cookbook screen: two pager tabs, a container whose progress is kept across view
 * recreation, and back, search and filter buttons. On view creation it builds the pager, wires the
 * buttons, restores the saved progress and starts two collectors tied to the view lifecycle.
 * Errors from the parent view model swap the pager for an error layout. The shared filter view
 * model's default flag picks the filter icon. Retry and a root result for changed favorites both
 * call recipeUpdated, and onStop saves the progress back into the view model.
 */
package com.zenlevan.ui.meal_plan.cookbook

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.extensions.android.setRootResultListener
import com.zenlevan.databinding.FragmentCookbookBinding
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel
import com.google.android.material.tabs.TabLayoutMediator
import common.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CookbookFragment : Hilt_CookbookFragment() {
    companion object {
        const val KEY_COOKBOOK_RESULT_TRIGGER = "key_cookbook_result_trigger"
        const val KEY_COOKBOOK_RATE_US_INFO = "key_cookbook_rate_us_info"
    }

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val viewModel: CookbookParentViewModel by viewModels()
    /**
     * Scoped to cookbook_nav_graph, so the filter screen opened by btnFilter shares this instance
     * and its choices drive isDefaultFilter here.
     */
    private val filterViewModel by hiltNavGraphViewModels<CookbookFilterViewModel>(com.zenlevan.R.id.cookbook_nav_graph)

    override fun createBinding(parent: ViewGroup?): FragmentCookbookBinding {
        return parent?.let { FragmentCookbookBinding.inflate(layoutInflater, parent, false) } ?: FragmentCookbookBinding.inflate(layoutInflater)
    }

    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // Only the top inset becomes padding; the other sides are ignored.
        view?.updatePadding(top = top)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()

        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnSearch.setOnClickListener { findNavController().navigateSafe(com.zenlevan.R.id.action_cookbook_to_search_recipe) }
        binding.btnFilter.setOnClickListener { findNavController().navigateSafe(com.zenlevan.R.id.action_cookbook_to_filter_recipe) }
        // Undoes the error collector's three changes before asking the view model to reload.
        binding.layoutError.btnRetry.setOnClickListener {
            binding.layoutError.root.isVisible = false
            binding.layoutPager.isVisible = true
            binding.recipeLibraryContainer.setInteractionEnabled(true)
            viewModel.recipeUpdated()
        }
        // The view model outlives the view, so the value saved in onStop is restored here.
        binding.recipeLibraryContainer.progress = viewModel.motionProgress

        // Collects only while at least STARTED; the error value itself is ignored, and any
        // emission shows the error state.
        viewModel.getError().flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
            .onEach { _ ->
                binding.layoutError.root.isVisible = true
                binding.layoutPager.isVisible = false
                binding.recipeLibraryContainer.setInteractionEnabled(false)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Posted on the activity's fragment manager each time the view is created, with a null
        // rate-us entry.
        requireActivity().supportFragmentManager.setFragmentResult(KEY_COOKBOOK_RESULT_TRIGGER, bundleOf(KEY_COOKBOOK_RATE_US_INFO to null))

        filterViewModel.isDefaultFilter.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { isDefault ->
                binding.btnFilter.setImageResource(if (isDefault) R.drawable.ic_button_filter else R.drawable.ic_button_filter_selectetd)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The result's key and bundle are ignored; any result triggers a reload.
        setRootResultListener("key_recipe_favorite_changed") { _, _ ->
            viewModel.recipeUpdated()
        }

        trackScreenLoad()
    }

    override fun onStop() {
        // Read before super.onStop while the binding is still valid.
        viewModel.motionProgress = binding.recipeLibraryContainer.progress
        super.onStop()
    }

    private fun initViewPager() {
        binding.layoutPager.offscreenPageLimit = 1
        // Swiping is off, so pages change only through the tabs or showAllTab.
        binding.layoutPager.isUserInputEnabled = false
        binding.layoutPager.adapter = CookbookPageAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.layoutPager) { tab, position ->
            when (position) {
                // Only position 0 is the all-recipes tab; every other position gets the saved
                // label.
                0 -> tab.setText(common.R.string.library_all_recipes)
                else -> tab.setText(common.R.string.diet_saved)
            }
        }.attach()
    }

    fun showAllTab() {
        // Needs a live binding, so call it only while the view exists.
        binding.layoutPager.setCurrentItem(0)
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "meal_plan_cookbook__screen__load",
            params = *arrayOf(
                "version" to "DEFAULT"
            )
        )
    }
}
