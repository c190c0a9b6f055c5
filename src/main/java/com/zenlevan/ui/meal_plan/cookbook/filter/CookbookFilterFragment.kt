package com.zenlevan.ui.meal_plan.cookbook.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.databinding.FragmentComposeBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CookbookFilterFragment : Hilt_CookbookFilterFragment<FragmentComposeBaseBinding>() {

    override fun createBinding(parent: ViewGroup?) =
        parent?.let {
            FragmentComposeBaseBinding.inflate(layoutInflater, it, false)
        } ?: FragmentComposeBaseBinding.inflate(layoutInflater)

    override fun getTheme() = common.R.style.RoundedBackgroundDialog

    /**
     * Scoped to the cookbook nav graph, so this state outlives the sheet and is shared with that
     * graph's other screens.
     */
    private val viewModel: CookbookFilterViewModel by hiltNavGraphViewModels(R.id.cookbook_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setContent {
            ScreenContent()
        }

        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                // With dragging off, a swipe cannot close the sheet.
                bottomSheetBehavior.isDraggable = false
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model outlives this dialog, so its state is re-synced on every dismissal,
        // whether or not the filter was applied.
        viewModel.syncStateWithData()
    }

    @Composable
    private fun ScreenContent() {
        // Close the sheet whenever the filter gets applied
        LaunchedEffect(true) {
            launch {
                viewModel.filterApplied.collect {
                    // Skips popping if the effect was cancelled before this emission was handled.
                    ensureActive()
                    findNavController().popBackStack()
                }
            }
        }

        BackHandler {
            findNavController().popBackStack()
        }

        val state = viewModel.filterState.collectAsState()
        val isDefault = viewModel.isDefaultFilter.collectAsState()

        // The second argument is true only when the filter differs from the default.
        CookbookFilter(state.value, isDefault.value.not(), viewModel)
    }
}
