/*
 * Shows a paged recipe list, either every recipe or only saved ones, depending on the argument set
 * by the companion factories. On view creation it sets the page's favorite flag on its own view
 * model. It then collects several flows while the view is STARTED: recipe pages, parent recipe
 * updates, merged filter choices from the nav-graph filter view model, the default-filter state
 * and internal-flow completion. Tapping a recipe launches an internal flow whose completion
 * navigates to recipe details. Paging load states drive the refresh spinner and a debounced empty
 * view.
 */
package com.zenlevan.ui.meal_plan.cookbook.page

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.databinding.FragmentCookbookPageBinding
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.ui.internal_flow.InternalFlowManager
import com.zenlevan.ui.meal_plan.cookbook.CookbookFragment
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel
import com.zenlevan.ui.meal_plan.cookbook.page.list.RECIPE_STUB
import com.zenlevan.ui.meal_plan.cookbook.page.list.RecipeAdapter
import com.zenlevan.ui.meal_plan.cookbook.page.list.RecipeSwipeController
import com.zenlevan.ui.meal_plan.recipe.RecipeDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_core_android.extention.viewLifecycleScope
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

@AndroidEntryPoint
class CookbookPageFragment : Hilt_CookbookPageFragment<FragmentCookbookPageBinding>() {

    @Inject
    lateinit var internalFlowManager: InternalFlowManager

    /**
     * Pending empty-view update; showWithDelay cancels it before starting a new one.
     */
    private var job: Job? = null

    private val adapter by lazy {
        RecipeAdapter(::onItemClick)
    }

    private val viewModel: FitCookbookViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so sibling pages share the same favorite updates and
     * recipeUpdated events.
     */
    private val parentViewModel: CookbookParentViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Scoped to the cookbook nav graph, so filter choices made elsewhere in that graph reach this
     * page.
     */
    private val filterViewModel: CookbookFilterViewModel by hiltNavGraphViewModels(R.id.cookbook_nav_graph)
    /**
     * requireArguments throws if the fragment was built without arguments, so instances must come
     * from the companion factories.
     */
    private val isOnlySaved by lazy { requireArguments().getBoolean(ARG_ONLY_SAVED) }

    companion object {
        private const val ARG_ONLY_SAVED = "arg_only_saved"

        fun createFavoriteInstance() = CookbookPageFragment().apply {
            arguments = bundleOf(
                ARG_ONLY_SAVED to true,
            )
        }

        fun createAllInstance() = CookbookPageFragment().apply {
            arguments = bundleOf(
                ARG_ONLY_SAVED to false,
            )
        }
    }

    override fun createBinding(parent: ViewGroup?) = FragmentCookbookPageBinding.inflate(layoutInflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up before collecting onFlowComplete below, which the completion navigation depends
        // on.
        internalFlowManager.setup(fragment = this)

        // Set before any collector starts: true restricts the page to saved recipes, null clears
        // the flag, and the filter collector below carries this value over.
        if (isOnlySaved) {
            viewModel.updateFilterData(viewModel.filterData.value.copy(isFavorite = true))
        } else {
            viewModel.updateFilterData(viewModel.filterData.value.copy(isFavorite = null))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recipes.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                adapter.submitNewData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            parentViewModel.recipeUpdated.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // Waits 200 ms before refreshing; emissions that arrive during the wait are
                // handled one after another once the current one finishes.
                delay(200)
                adapter.refresh()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            filterViewModel.filterData
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { filterData ->
                    viewModel.updateFilterData(filterData.copy(isFavorite = viewModel.filterData.value.isFavorite))
                    adapter.refresh()
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            filterViewModel.isDefaultFilter
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // A non-default filter switches the empty view to its no-results texts and
                    // reset button.
                    setupEmptyView(!it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            internalFlowManager.onFlowComplete
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Receives the bundle passed as onCompleteData in onItemClick and uses it as
                    // the details arguments.
                    findNavController().navigateSafe(R.id.action_cookbook_to_recipe_details, it)
                }
        }

        binding.layoutSwipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        initRecyclerView()
    }

    private fun onItemClick(recipe: Recipe) {
        // LocalDate.now() takes the date from the system clock in the default time zone.
        val bundle = RecipeDetailsFragment.createBundle(recipe, date = LocalDate.now())
        internalFlowManager.launchFlow(InternalFlowId.MEAL_PLAN.key, onCompleteData = bundle)
    }

    private fun showExplore() {
        (parentFragment as? CookbookFragment)?.showAllTab()
    }

    private fun initRecyclerView() {
        // A swipe flips the favorite in the parent view model and patches that adapter row
        // directly, without a refresh.
        val swipeController = RecipeSwipeController(requireContext()) { position, item ->
            parentViewModel.setFavorite(item.id, !item.isFavourite)
            adapter.setFavorite(position, !item.isFavourite)
        }
        swipeController.attachToRecycler(binding.rvRecipes)

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { loadState ->
                binding.layoutSwipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
                // Debounces the empty-state check: each new load state cancels the pending one, so
                // only a state that lasts 200 ms changes visibility.
                showWithDelay(200) {
                    // Empty only when the source refresh has finished, no further pages remain and
                    // the adapter has no items. For example, a filter that matches nothing gives
                    // NotLoading, endOfPaginationReached and 0 items.
                    val empty = loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        adapter.itemCount == 0

                    if (empty) binding.root.runTransition()

                    binding.layoutEmpty.visibility = if (empty) View.VISIBLE else View.GONE
                    binding.rvRecipes.visibility = if (empty) View.GONE else View.VISIBLE
                }
            }
        }

        binding.rvRecipes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecipes.adapter = adapter
        // Placeholder items shown until the first real page arrives
        val stubPagingData = PagingData.from((0..10).map { RECIPE_STUB })
        adapter.submitData(viewLifecycleOwner.lifecycle, stubPagingData)
    }

    private fun showWithDelay(delay: Long, function: () -> Unit) {
        job?.cancel()
        // Runs in the view lifecycle scope, so a pending update is dropped when the view is
        // destroyed.
        job = viewLifecycleScope.launch {
            delay(delay)
            function.invoke()
        }
    }

    /**
     * If there is no active filter and this is the all-recipes page, the empty texts and button
     * keep whatever they last held.
     */
    private fun setupEmptyView(isFilterMode: Boolean) {
        if (isFilterMode) {
            binding.tvEmptyTitle.setText(common.R.string.cookbook_no_result)
            binding.tvEmptyMessage.setText(common.R.string.cookbook_no_any_result_description)
            binding.btnEmpty.setText(common.R.string.cookbook_reset_filters)
            binding.btnEmpty.setOnClickListener { filterViewModel.resetAndApply() }
        } else if (isOnlySaved) {
            binding.tvEmptyTitle.setText(common.R.string.cookbook_empty_title)
            binding.tvEmptyMessage.setText(common.R.string.cookbook_empty_description)
            binding.btnEmpty.setText(common.R.string.cookbook_empty_explore)
            binding.btnEmpty.setOnClickListener { showExplore() }
        }
    }

    /**
     * Only the bottom inset is applied; the other sides keep the list's current padding.
     */
    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.rvRecipes.updatePadding(
            left = binding.rvRecipes.paddingLeft,
            top = binding.rvRecipes.paddingTop,
            right = binding.rvRecipes.paddingRight,
            bottom = bottom,
        )
    }
}
