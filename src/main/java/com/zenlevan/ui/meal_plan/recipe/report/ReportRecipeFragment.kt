/*
 * Shows a form for reporting a problem with a recipe: the user picks one or more reasons and, when
 * OTHER is among them, can type a free-text message. The fragment is the callback for a
 * MultiSelectorController, which builds one option view per enum value, reports the selection
 * back, and toggles the Continue button. The selection and message are pushed into the view model
 * as they change. Continue logs an analytics event and then asks the view model to send the
 * report. Two flows drive the rest: progress swaps the button for a spinner, and reportSent shows
 * a toast and closes the screen.
 */
package com.zenlevan.ui.meal_plan.recipe.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.android.scrollToBottom
import com.zenlevan.databinding.FragmentReportRecipeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_core_android.utils.ToastUtils
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_selector.controllers.multi.MultiSelectorController
import common.R
import javax.inject.Inject

@AndroidEntryPoint
class ReportRecipeFragment : Hilt_ReportRecipeFragment(),
    MultiSelectorController.Callback<ReportOptions> {

    private val viewModel: ReportRecipeViewModel by viewModels()

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    /**
     * Created when the fragment is constructed, but it only gets its views in setUpController,
     * which needs the binding, so it must run from onViewCreated.
     */
    private val controller = MultiSelectorController.create<ReportOptions>(this)

    /**
     * The options are listed in enum declaration order.
     */
    override val items: List<ReportOptions> = ReportOptions.values().toList()

    override fun createBinding(container: ViewGroup?) = FragmentReportRecipeBinding
        .inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpController()
        binding.btnContinue.isEnabled = false

        // When the OTHER field loses focus, the keyboard is hidden.
        binding.etOther.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                requireActivity().hideKeyboard(view)
            }
        }

        binding.etOther.setOnClickListener {
            binding.layoutScrollView.scrollToBottom()
        }

        binding.etOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the whole text, so the view model already has the latest
                // message when Continue is pressed. Hiding the field when OTHER is deselected does
                // not clear this text.
                viewModel.setMessage(s.toString())
            }
        })

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnContinue.setOnClickListener {
            // The event is tracked before sendReport runs, so it is logged whether or not the send
            // succeeds.
            trackRecipeReport(
                message = viewModel.message.value,
                selectedOption = viewModel.selectedItems.value
            )
            viewModel.sendReport()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the view is below STARTED and starts again
            // when it returns.
            viewModel.reportSent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // This throws if the coroutine was cancelled, so no toast or navigation
                    // happens after the view is gone.
                    currentCoroutineContext().ensureActive()
                    ToastUtils.showSuccess(requireContext(), R.string.report_recipe_success_toast)
                    findNavController().popBackStack()

                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { progress ->
                    currentCoroutineContext().ensureActive()

                    binding.root.runTransition()
                    binding.progressBar.isVisible = progress
                    // isInvisible keeps the button's space in the layout, so swapping it with the
                    // progress bar does not shift other views.
                    binding.btnContinue.isInvisible = progress
                }
        }
        setupToolbarAnimation()
    }

    private fun setUpController() {
        controller.setUp(
            this,
            binding.layoutOptionsContainer,
            12.dpToPx(),
            0
        )
        // The savedItems getter below supplies the view model's selection, with null treated as
        // empty.
        controller.initPreselectedItems()
        initSelectGroupView(controller.selectGroup)
    }

    // Fades in the toolbar title and divider once the header has mostly scrolled away
    private fun setupToolbarAnimation() {
        binding.layoutScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val start: Float =
                (binding.tvReportRecipeTitle.height + binding.tvReportRecipeHint.height) * 0.55f
            val duration: Float =
                (binding.tvReportRecipeTitle.height + binding.tvReportRecipeHint.height) * 0.10f

            val alpha = when {
                // With those numbers, scrollY 120 gives alpha 0.5, and scrollY 130 or more is
                // capped at 1. Any scroll of 110 or less keeps the toolbar hidden.
                scrollY > start -> ((scrollY - start) / duration).coerceAtMost(1f)
                else -> 0f
            }

            binding.divider.alpha = alpha
            binding.tvToolbarTitle.alpha = alpha
        })
    }

    override fun createSelectView(item: ReportOptions) = ReportOptionView(requireContext()).apply {
        setTitle(item.titleRes)
    }

    override val savedItems: List<ReportOptions>
        get() = viewModel.selectedItems.value.orEmpty()

    override fun onItemsSelected(items: List<ReportOptions>) {
        viewModel.updateSelectedItems(items)
        // Choosing OTHER shows the message field and scrolls down to it. Deselecting OTHER only
        // hides the field.
        val otherOptionIsSelected: Boolean = items.contains(ReportOptions.OTHER)
        if (otherOptionIsSelected) {
            binding.layoutScrollView.scrollToBottom()
        }
        binding.layoutEtOther.isVisible = otherOptionIsSelected
    }

    override fun updateContinueButtonEnable(isEnable: Boolean) {
        binding.btnContinue.isEnabled = isEnable
    }

    private fun initSelectGroupView(group: ViewGroup) = group.apply {
        // The horizontal padding is replaced with 16dp while the vertical padding is kept. Gravity
        // is set only when the group is a LinearLayout.
        setPadding(16.dpToPx(), paddingTop, 16.dpToPx(), paddingBottom)
        (group as? LinearLayout)?.apply {
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    private fun trackRecipeReport(message: String?, selectedOption: List<ReportOptions>) {
        // The pairs are spread as varargs. The recipe id and name become null when the view model
        // has no recipe.
        analyticsTracker.trackEvent(
            "meal_plan_recipe__recipe__reported",
            *arrayOf<Pair<String, Any?>>(
                "recipe" to viewModel.recipe?.id,
                "recipe_name" to viewModel.recipe?.serviceName,
                "recipe_feedback" to message,
                "recipe_report" to selectedOption.map { it.key }
            )
        )
    }

    companion object {
        fun createBundle(recipe: Recipe? = null): Bundle {
            // The recipe is stored under "arg_recipe". When no recipe is given, the key is still
            // present with a null value.
            return bundleOf("arg_recipe" to recipe)
        }
    }
}
