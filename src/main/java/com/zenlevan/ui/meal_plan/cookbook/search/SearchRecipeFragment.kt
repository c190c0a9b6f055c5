/*
 * Runs a recipe search screen: each text edit is sent to the search view model, whose result and
 * progress flows drive the list, the empty placeholder, the spinner and the clear button. Tapping
 * a recipe starts the meal-plan internal flow, and when that flow completes its bundle is used to
 * open recipe details. Swiping a row flips its favourite flag in both the favourite view model and
 * the adapter, and each favourite update is reported upward as a root result. All collectors run
 * only while the view is at least started.
 */
package com.zenlevan.ui.meal_plan.cookbook.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.extensions.android.setRootResult
import com.zenlevan.databinding.FragmentSearchBinding
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.ui.internal_flow.InternalFlowManager
import com.zenlevan.ui.meal_plan.cookbook.page.list.RecipeAdapter
import com.zenlevan.ui.meal_plan.cookbook.page.list.RecipeSwipeController
import com.zenlevan.ui.meal_plan.recipe.RecipeDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.extention.showKeyboard
import tech.torravel.fitapps_meal_planner.ui.cookbook.SearchRecipeViewModel
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
class SearchRecipeFragment : Hilt_SearchRecipeFragment<FragmentSearchBinding>() {

    @Inject
    lateinit var factory: SearchRecipeViewModel.Factory
    /**
     * The factory is field-injected, so this delegate must not be read before injection; the first
     * read here happens in onViewCreated.
     */
    private val viewModel: SearchRecipeViewModel by viewModels { factory }
    private val favoriteViewModel: FitSearchRecipeViewModel by viewModels()

    @Inject
    lateinit var internalFlowManager: InternalFlowManager

    /**
     * Created once per fragment instance, so the same adapter outlives view recreation;
     * onDestroyView only detaches it from the list. The click bundle carries the tapped recipe and
     * today's date and comes back later through onFlowComplete.
     */
    private val adapter by lazy {
        RecipeAdapter(onItemClick = {
            internalFlowManager.launchFlow(
                InternalFlowId.MEAL_PLAN.key,
                onCompleteData = RecipeDetailsFragment.createBundle(it, date = LocalDate.now())
            )
        })
    }

    override fun createBinding(parent: ViewGroup?) = FragmentSearchBinding.inflate(layoutInflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before the onFlowComplete collector below is started.
        internalFlowManager.setup(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the programmatic clear in the cancel handler.
                viewModel.search(s.toString())
            }
        })

        binding.ivCancel.setOnClickListener {
            // Setting empty text fires afterTextChanged, so search is called with an empty query
            // before cancelSearch runs in setupInitState.
            binding.etSearch.setText("")
            setupInitState()
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnBackToCookbook.setOnClickListener {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchRecipes.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { recipes ->
                val isEmpty = recipes.isEmpty() && binding.etSearch.editableText.isNotEmpty()
                binding.recyclerView.isVisible = isEmpty.not()
                binding.layoutEmpty.isVisible = isEmpty
                // The whole result list is wrapped as a single static page.
                adapter.submitNewData(PagingData.from(recipes))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { progress ->
                handleProgress(progress)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            favoriteViewModel.recipeUpdated.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // The bundle is empty; the key alone signals that a favourite changed.
                setRootResult("key_recipe_favorite_changed", bundleOf())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            internalFlowManager.onFlowComplete.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                // The bundle built at click time is passed as the destination arguments.
                findNavController().navigateSafe(R.id.action_search_to_recipe_detail, it)
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Both calls use the negated current flag, so a swipe always toggles; the adapter is
        // updated directly so the row changes without waiting for a new search result.
        val itemTouchHelper = RecipeSwipeController(requireContext()) { position, recipe ->
            favoriteViewModel.setFavorite(recipe.id, recipe.isFavourite.not())
            adapter.setFavorite(position, recipe.isFavourite.not())
        }
        itemTouchHelper.attachToRecycler(binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens on each resume and is hidden again on pause.
        showKeyboard(binding.etSearch)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun setupInitState() {
        viewModel.cancelSearch()
        binding.ivCancel.isVisible = false
        binding.layoutEmpty.isVisible = false
        binding.progress.isVisible = false
    }

    private fun handleProgress(progress: Boolean) {
        // For example, while loading, or with an empty field, the clear button stays hidden.
        binding.ivCancel.isVisible = progress.not() && binding.etSearch.editableText.isNotEmpty()
        binding.progress.isVisible = progress
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes away, so the recycler does not keep a
        // reference to the longer-lived adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
