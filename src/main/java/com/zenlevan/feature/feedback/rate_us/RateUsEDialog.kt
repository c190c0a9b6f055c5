/*
 * Shows a two-step rating dialog. A star bar with an emoji comes first; a top rating hands off to
 * an in-app review, and any lower rating swaps to a free-text feedback field. currentScene records
 * which step is visible, and onCancel reads it so that only a dismissal during the question step
 * counts as a skip. The view model supplies the progress flag and handles the review launch and
 * the answered or skipped state. Analytics events carry the trigger id, which is read lazily from
 * the arguments that createParams builds.
 */
package com.zenlevan.feature.feedback.rate_us

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.feedback.rate_us.RateUsViewModel
import com.zenlevan.feature.feedback.R
import com.zenlevan.feature.feedback.databinding.DialogRateUsEBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import javax.inject.Inject
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.extention.showKeyboard

@AndroidEntryPoint
class RateUsEDialog : Hilt_RateUsEDialog<DialogRateUsEBinding>() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val viewModel: RateUsViewModel by viewModels()

    /**
     * Starts at QUESTION and only switchToScene changes it; onCancel relies on it to decide
     * whether a cancel means skipping.
     */
    private var currentScene = Scene.QUESTION

    /**
     * Read on first use from the arguments; it is null when the dialog was created without
     * createParams or with a null id.
     */
    private val triggerId by lazy {
        arguments?.getString(TRIGGER_ID)
    }

    override fun createBinding(parent: ViewGroup?): DialogRateUsEBinding {
        // With no parent the binding is inflated detached; with one, attachToRoot false uses the
        // parent for layout params without adding the view to it.
        return if (parent == null) {
            DialogRateUsEBinding.inflate(layoutInflater)
        } else {
            DialogRateUsEBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun getTheme(): Int {
        return common.R.style.TransparentBackgroundDialog_WithKeyboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenLoad()

        initScrollForEditText()

        binding.btnRate.setOnClickListener {
            trackButtonClickEvent(it.id)

            // Runs before the branch, so the answer is recorded on both the feedback path and the
            // review path.
            viewModel.hasRateUsAnswer()

            // Ratings up to 4 open the feedback scene, e.g. 3 stars shows the text field, while 5
            // launches the review and closes the dialog.
            if (binding.ratingBar.rating <= 4) {
                switchToScene(Scene.FEEDBACK)
            } else {
                viewModel.loadAndLaunchReview(requireActivity())
                dialog?.dismiss()
            }
        }

        binding.ratingBar.ratingChangeListener = { selectedRatingCount ->
            binding.btnRate.isEnabled = selectedRatingCount > 0
            updateEmoji(selectedRatingCount)
        }

        binding.btnSend.setOnClickListener {
            trackFeedbackEvent(binding.editFeedback.text.toString())
            dialog?.dismiss()
        }

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and stops
        // when it drops below.
        val progressFlow = viewModel.progress.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            progressFlow.collect { isProgress ->
                currentCoroutineContext().ensureActive()
                binding.progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
            }
        }

        binding.editFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Send is enabled for any non-empty text, including whitespace only.
                binding.btnSend.isEnabled = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A cancel from the feedback scene is not treated as a skip, because a rating was already
        // given.
        if (currentScene == Scene.QUESTION) {
            viewModel.skipRateUs()
            // No id is passed, so the default 0 makes this event report "skip".
            trackButtonClickEvent()
        }

        // Runs on every cancel, since the feedback scene may have opened the keyboard.
        hideKeyboard()
    }

    // Keeps the parent from intercepting touches so the feedback field can scroll.
    private fun initScrollForEditText() {
        binding.editFeedback.setOnTouchListener { view, event ->
            val parent = view.parent
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the EditText's own handling, so typing and
            // cursor placement still work.
            false
        }
    }

    private fun switchToScene(scene: Scene) {
        this.currentScene = scene

        // The transition starts on the root's parent before any visibility changes, so the
        // container swap is animated.
        TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup)
        when (scene) {
            Scene.QUESTION -> {
                binding.containerFeedback.visibility = View.GONE
                binding.containerQuestion.visibility = View.VISIBLE
            }
            Scene.FEEDBACK -> {
                binding.containerFeedback.visibility = View.VISIBLE
                binding.containerQuestion.visibility = View.GONE

                showKeyboard(binding.editFeedback)
            }
        }
    }

    private fun updateEmoji(ratingCount: Int) {
        // Counts 1 to 5 each map to their own emoji; any other count, including 0, falls to the
        // else branch.
        val emoji = when (ratingCount) {
            1 -> "\uD83D\uDE2D"
            2 -> "\uD83D\uDE22"
            3 -> "\uD83E\uDD7A"
            4 -> "\uD83D\uDE42"
            5 -> "\uD83D\uDE0A"
            else -> "\uD83D\uDE0D"
        }

        binding.txtEmoji.text = emoji
    }

    private fun trackFeedbackEvent(feedback: String) {
        analyticsTracker.trackEvent(
            event = "feedback__provided",
            params = *arrayOf(
                ("type" to FEEDBACK_TYPE),
                ("source" to FEEDBACK_SOURCE),
                ("feedback" to feedback)
            )
        )
    }

    private fun trackButtonClickEvent(buttonId: Int = 0) {
        // Only the rate button's id maps to "rate"; any other id, including the default 0 from
        // onCancel, is reported as "skip".
        val buttonName = if (buttonId == R.id.btn_rate) "rate" else "skip"

        analyticsTracker.trackEvent(
            event = "rate_us__action__click",
            params = *arrayOf(
                ("action" to buttonName),
                ("rating" to binding.ratingBar.rating),
                ("trigger_id" to triggerId)
            )
        )
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "rate_us__screen__load",
            params = *arrayOf(
                ("version" to SCREEN_VERSION),
                ("trigger_id" to triggerId)
            )
        )
    }

    private enum class Scene {
        QUESTION, FEEDBACK
    }

    companion object {
        private const val TRIGGER_ID = "trigger_id"
        private const val FEEDBACK_SOURCE = "rate_us"
        private const val FEEDBACK_TYPE = "app"
        private const val SCREEN_VERSION = "E"

        /**
         * Builds the arguments bundle that triggerId reads back from; a null id is stored and
         * comes back as null.
         */
        fun createParams(triggerId: String?) = bundleOf(
            TRIGGER_ID to triggerId
        )
    }
}
