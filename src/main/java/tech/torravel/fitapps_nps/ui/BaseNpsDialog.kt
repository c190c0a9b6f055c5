/*
 * Shows a three-step NPS bottom sheet (rate, feedback, email/thanks) built on one view binding,
 * where the single action button advances currentScene and switchScene swaps which layout is
 * visible. The view model holds the feedback being assembled (rating, message, consent, email) and
 * supplies the active-day and period flows. Subclasses supply the view model and the analytics
 * sink and may react through the open hooks. Setup in onViewCreated must run before the first
 * switchScene, because initButtonAction decides the starting scene from the feedback type.
 */
package tech.torravel.fitapps_nps.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_core.extention.pxToDp
import tech.torravel.fitapps_core_android.extention.getAttribute
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_core_android.extention.getAttributeDimensPixel
import tech.torravel.fitapps_core_android.extention.getAttributeResId
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import tech.torravel.fitapps_core_android.extention.runTransition
import tech.torravel.fitapps_core_android.ui.base.dialog.BaseExpandedBottomSheetDialog
import tech.torravel.fitapps_nps.R
import tech.torravel.fitapps_nps.databinding.DialogNpsBinding
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType
import tech.torravel.fitapps_nps.utils.extensions.getTextOrNull

/**
 * Subclasses must provide viewModel and trackAnalyticsEvent; the other open members have defaults.
 */
abstract class BaseNpsDialog : BaseExpandedBottomSheetDialog<DialogNpsBinding>() {

    abstract val viewModel: NpsViewModel

    /**
     * Holds RATE only until initButtonAction overwrites it. It becomes null after the email step's
     * click, and null means no further scene is shown.
     */
    protected var currentScene: Scene? = Scene.RATE
        private set

    /**
     * Throws if no dialog exists yet, so it is read only from onViewCreated onward.
     */
    private val dialogContext: Context get() = dialog?.context!!

    override fun createBinding(parent: ViewGroup?): DialogNpsBinding {
        // With no parent the binding is inflated standalone; otherwise it is inflated against the
        // parent without attaching, leaving attachment to the base class.
        return if (parent == null) {
            DialogNpsBinding.inflate(layoutInflater)
        } else {
            DialogNpsBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so view models of this dialog can obtain a SavedStateHandle.
        enableSavedStateHandles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing attribute falls back to 0, so upper case is on only when the theme sets a
        // nonzero value.
        val useUpperCase = (dialogContext.getAttributeData(R.attr.nps_useUpperCase) ?: 0) != 0

        initTextViews(useUpperCase)
        initButtonAction(useUpperCase)
        initCheckBoxSendFeedback()
        initScoreBar()

        // This runs without animation because it is the initial state. It must follow
        // initButtonAction, which may have switched currentScene to FEEDBACK.
        switchScene(currentScene, false)

        // A rating of 0 disables the button and is not stored in the view model, but
        // onRatingChanged is still called for every change, 0 included.
        binding.scoreBar.setRatingChangeListener { rating ->
            binding.btnAction.isEnabled = rating > 0

            if (binding.btnAction.isEnabled) {
                viewModel.setRating(rating)
            }

            onRatingChanged(rating)
        }

        // Collects only while the view is at least STARTED and drops null periods, then feeds each
        // period back into the view model.
        val periodFlow = viewModel.periodFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            periodFlow.collect { period ->
                currentCoroutineContext().ensureActive()
                viewModel.setPeriod(period)
            }
        }

        val currentActiveDayFlow = viewModel.currentActiveDayFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            currentActiveDayFlow.collect { day ->
                currentCoroutineContext().ensureActive()
                // Every new active-day value re-sends the rate screen-load event, but only while
                // the rating step is visible.
                if (currentScene == Scene.RATE) {
                    trackRateScreenLoad(day)
                }
            }
        }
    }

    /**
     * Dismissing by back or swipe past the rating step still submits the feedback with whatever
     * email was typed. Nothing is sent from the rating step.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        if (currentScene != Scene.RATE) {
            viewModel.sendFeedback(binding.etEmail.getTextOrNull())
        }
    }

    private fun initScoreBar() {
        // The theme value arrives in pixels and is converted with pxToDp before reaching the score
        // bar; without the attribute the bar keeps its own radius.
        dialogContext.getAttributeDimensPixel(R.attr.nps_scoreBarItemCornerRadius)?.let { value ->
            binding.scoreBar.setItemCornerRadius(value.pxToDp())
        }
    }

    private fun initTextViews(useUpperCase: Boolean) {
        // Uses the theme dimension when present, else 4 dp converted to pixels; both input fields
        // share this elevation.
        val etElevation = dialogContext.getAttribute(R.attr.nps_etElevation)
            ?.getDimension(dialogContext.resources.displayMetrics)
            ?: 4.dpToPx()

        // A resource id of 0 means no app name, so the title is formatted with an empty string.
        val appNameRes = dialogContext.getAttribute(R.attr.nps_appName)?.resourceId ?: 0
        val secondaryColor = dialogContext.getAttributeData(R.attr.nps_secondaryTextColor)

        binding.tvTitle.text = getString(
            R.string.nps_dialog_title,
            if (appNameRes == 0) "" else getString(appNameRes),
        )
        binding.tvTitle.isAllCaps = useUpperCase

        binding.etEmail.elevation = etElevation.toFloat()
        binding.etFeedback.elevation = etElevation.toFloat()

        // Keeps the parent from intercepting touches while the feedback field is being touched
        binding.etFeedback.setOnTouchListener { view, event ->
            when (event.action.and(MotionEvent.ACTION_MASK)) {
                MotionEvent.ACTION_DOWN -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            // Returning false leaves the touch unconsumed, so the EditText still scrolls, focuses
            // and places the cursor normally.
            false
        }

        // Without the attribute, the layout's own colors for these four labels are kept.
        if (secondaryColor != null) {
            binding.tvNotLikely.setTextColor(secondaryColor)
            binding.tvExtremelyLikely.setTextColor(secondaryColor)
            binding.tvDescription.setTextColor(secondaryColor)
            binding.tvWhatImprove.setTextColor(secondaryColor)
        }
    }

    private fun initCheckBoxSendFeedback() {
        // Fallback order: the NPS attribute, then the theme's primary text color, then black.
        val checkBoxTextColor = dialogContext.getAttributeData(R.attr.nps_cbButtonTextColor)
            ?: dialogContext.getAttributeData(android.R.attr.textColorPrimary)
            ?: Color.BLACK

        binding.checkSendFeedback.setTextColor(checkBoxTextColor)

        // Replaces the check box drawable only when the theme names one.
        dialogContext.getAttributeResId(R.attr.nps_cbButtonImageRes)?.let { buttonImageRes ->
            binding.checkSendFeedback.buttonDrawable = ContextCompat.getDrawable(dialogContext, buttonImageRes)
        }

        // The stored consent later decides whether the email field is shown and whether an empty
        // email may be sent.
        binding.checkSendFeedback.setOnCheckedChangeListener { checkBox, isChecked ->
            viewModel.setConsentReceived(isChecked)
        }
    }

    private fun initButtonAction(useUpperCase: Boolean) {
        binding.btnAction.text = getString(R.string.nps_dialog_submit)
        binding.btnAction.isAllCaps = useUpperCase

        // Any feedback type other than NPS skips the rating step and starts on FEEDBACK with the
        // button already enabled, since no rating has to be picked.
        currentScene = if (viewModel.feedback.type == FeedbackType.NPS) {
            Scene.RATE
        } else {
            binding.btnAction.isEnabled = true
            Scene.FEEDBACK
        }

        binding.btnAction.setOnClickListener {
            // Click sequence: RATE goes to FEEDBACK, FEEDBACK goes to EMAIL, and any other value
            // (EMAIL or null) tries to send. currentScene becomes null even if validation fails,
            // so a later click lands in the else branch again and retries.
            val nextScene = when (currentScene) {
                Scene.RATE -> {
                    trackRateContinueClick(viewModel.currentActiveDayFlow.value, viewModel.feedback.rating)
                    Scene.FEEDBACK
                }
                Scene.FEEDBACK -> {
                    trackFeedbackSubmitClick(
                        viewModel.currentActiveDayFlow.value,
                        viewModel.feedback.rating,
                        binding.etFeedback.text.toString(),
                        viewModel.feedback.consentReceived,
                    )
                    Scene.EMAIL
                }
                else -> {
                    trySendingFeedback()
                    null
                }
            }

            currentScene = nextScene
            nextScene?.let(::switchScene)
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    private fun switchScene(scene: Scene?, useAnimation: Boolean = true) {
        // A null scene changes nothing and skips onSceneChanged.
        scene ?: return

        if (useAnimation) {
            // The transition runs on the root's parent so the sheet container animates the size
            // change between the step layouts.
            val customView = binding.root.parent as ViewGroup
            customView.runTransition()
        }

        when (scene) {
            Scene.RATE -> {
                binding.layoutRate.isVisible = true
                binding.layoutFeedback.isVisible = false
                binding.layoutEmail.isVisible = false
            }
            Scene.FEEDBACK -> {
                binding.layoutRate.isVisible = false
                binding.layoutFeedback.isVisible = true
                binding.layoutEmail.isVisible = false
                binding.tvTitle.text = getString(R.string.nps_dialog_thank_you)
                binding.btnAction.text = getString(R.string.nps_dialog_next)

                trackFeedbackScreenLoad(
                    viewModel.currentActiveDayFlow.value,
                    viewModel.feedback.rating,
                )
            }
            // The dialog has no question step; only the compose flow shows it.
            Scene.QUESTION -> Unit
            Scene.EMAIL -> {
                // The typed feedback is stored on entering the email step, before its layout is
                // hidden.
                viewModel.setMessage(binding.etFeedback.text.toString())
                binding.layoutRate.isVisible = false
                binding.layoutFeedback.isVisible = false
                binding.layoutEmail.isVisible = true
                // Example: with consent given and needToSkipEmail false the field is shown; if
                // either fails, the thanks-only variant below is used.
                binding.etEmail.isVisible = viewModel.feedback.consentReceived && !viewModel.needToSkipEmail
                binding.tvTitle.text = getString(R.string.nps_dialog_thank_you)

                if (viewModel.feedback.consentReceived && !viewModel.needToSkipEmail) {
                    trackThanksEmailScreenLoad(viewModel.currentActiveDayFlow.value, viewModel.feedback.rating)
                    binding.etEmail.requestFocusFromTouch()
                    binding.btnAction.text = getString(R.string.nps_dialog_next)
                    binding.tvDescription.text = getString(R.string.nps_dialog_feedback_with_email)
                } else {
                    requireActivity().hideKeyboard()
                    // Requests a layout of the email section after the platform short animation
                    // duration has passed.
                    binding.root.postDelayed(
                        { binding.layoutEmail.requestLayout() },
                        resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
                    )
                    trackThanksScreenLoad(
                        viewModel.currentActiveDayFlow.value,
                        viewModel.feedback.rating,
                        viewModel.feedback.consentReceived,
                    )
                    binding.btnAction.text = getString(R.string.nps_dialog_got_it)
                    binding.tvDescription.text = getString(R.string.nps_dialog_feedback_without_email)
                }
            }
        }

        // Also called for QUESTION, even though that case changes no views.
        onSceneChanged(scene, useAnimation)
    }

    private fun trySendingFeedback() {
        // Sends when the email is valid or an empty/absent email is allowed; otherwise it shows
        // the error and the dialog stays open.
        if (binding.etEmail.text.toString().isValidEmail() || canSendFeedbackWithEmptyEmail()) {
            if (viewModel.feedback.consentReceived) {
                trackThanksEmailSubmitClick(
                    viewModel.currentActiveDayFlow.value,
                    viewModel.feedback.rating,
                    emailLeft = !viewModel.needToSkipEmail && !binding.etEmail.text.isNullOrEmpty(),
                )
            }
            viewModel.sendFeedback(binding.etEmail.getTextOrNull())
            onFeedbackSent(viewModel.feedback.consentReceived)
            // onFeedbackSent runs before dismiss, while the binding is still available.
            dismiss()
        } else {
            binding.tvEmailError.isVisible = true
        }
    }

    private fun canSendFeedbackWithEmptyEmail(): Boolean {
        // True when consent was not given, when email is skipped, or when the field is empty and
        // sendFeedbackWithEmptyEmail allows that. Example: with consent given, no skip and the
        // text "abc", the result is false, so the error is shown.
        val canSendFeedbackWithEmptyEmail = !viewModel.feedback.consentReceived || viewModel.needToSkipEmail ||
                ((binding.etEmail.text?.isEmpty() ?: true) && sendFeedbackWithEmptyEmail)
        return canSendFeedbackWithEmptyEmail
    }

    protected open fun onRatingChanged(rating: Int) {}

    protected open fun onFeedbackSent(consentReceived: Boolean) {}

    protected open fun onSceneChanged(scene: Scene, useAnimation: Boolean) {}

    /**
     * Defaults to false, so with consent given an empty email blocks sending unless a subclass
     * overrides this.
     */
    protected open val sendFeedbackWithEmptyEmail = false

    /**
     * Carries only the day, because no rating exists yet at this step.
     */
    protected open fun trackRateScreenLoad(day: Int) {
        trackAnalyticsEvent(
            event = "nps_rate__screen__load",
            params = hashMapOf<String, Any>("nps_day" to day),
        )
    }

    protected open fun trackRateContinueClick(day: Int, score: Int) {
        trackAnalyticsEvent(
            event = "nps_rate__submit__click",
            params = getAnalyticsDataMap(day, score),
        )
        // Each step event from here on also updates the user's nps_group property from the current
        // score.
        trackUserProperties(getUserProperties(score))
    }

    protected open fun trackFeedbackScreenLoad(day: Int, score: Int) {
        trackAnalyticsEvent(
            event = "nps_feedback__screen__load",
            params = getAnalyticsDataMap(day, score),
        )
        trackUserProperties(getUserProperties(score))
    }

    protected open fun trackFeedbackSubmitClick(day: Int, score: Int, feedbackText: String, consentReceived: Boolean) {
        trackAnalyticsEvent(
            event = "nps_feedback__submit__click",
            params = getAnalyticsDataMap(day, score).apply {
                put("feedback_text", feedbackText)
                put("ok_to_chat", consentReceived)
            },
        )
        trackUserProperties(getUserProperties(score))
    }

    /**
     * The plain thanks screen does not update user properties, unlike the other step events.
     */
    protected open fun trackThanksScreenLoad(day: Int, score: Int, consentReceived: Boolean) {
        trackAnalyticsEvent(
            event = "nps_thanks__screen__load",
            params = getAnalyticsDataMap(day, score).apply {
                put("ok_to_chat", consentReceived)
            },
        )
    }

    protected open fun trackThanksEmailScreenLoad(day: Int, score: Int) {
        trackAnalyticsEvent(
            event = "nps_thanks_email__screen__load",
            params = getAnalyticsDataMap(day, score),
        )
        trackUserProperties(getUserProperties(score))
    }

    protected open fun trackThanksEmailSubmitClick(day: Int, score: Int, emailLeft: Boolean) {
        trackAnalyticsEvent(
            event = "nps_thanks_email__submit__click",
            params = getAnalyticsDataMap(day, score).apply {
                put("email_left", emailLeft)
            },
        )
        trackUserProperties(getUserProperties(score))
    }

    protected fun getUserProperties(score: Int): Map<String, Any> {
        return mapOf(
            "nps_group" to getUserNpsGroup(score),
        )
    }

    /**
     * Returns a mutable HashMap so callers can add step-specific keys. Example: day 3 and score 9
     * give nps_day 3, score 9, nps_group promoter.
     */
    private fun getAnalyticsDataMap(day: Int, score: Int): HashMap<String, Any> {
        return hashMapOf(
            "nps_day" to day,
            "score" to score,
            "nps_group" to getUserNpsGroup(score),
        )
    }

    /**
     * Example: 6 maps to detractor, 7 and 8 to passive, and 9 to promoter. Any score outside 0..8,
     * negatives included, falls to promoter.
     */
    protected fun getUserNpsGroup(score: Int): String {
        return when (score) {
            in 0..6 -> "detractor"
            in 7..8 -> "passive"
            else -> "promoter"
        }
    }

    /**
     * Receives every event built above, with the event name and a parameter map.
     */
    abstract fun trackAnalyticsEvent(event: String, params: HashMap<String, Any>)

    /**
     * No-op by default, so user properties are dropped unless a subclass overrides this.
     */
    open fun trackUserProperties(properties: Map<String, Any>) {}

    companion object {
        const val ARG_PERIOD = "period"
        const val ARG_TYPE = "type"
        const val ARG_RATING = "rating"
    }
}
