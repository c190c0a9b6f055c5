/*
 * Provides a base for onboarding screens: a shared shell layout holds the title, the back and
 * continue buttons, and two containers, and each subclass supplies its own content binding to be
 * placed inside. A flow controller, built lazily from the ARG_TYPE argument, supplies the
 * onboarding and user-data view models, the back-button setup and the analytics parameters. When
 * the view is created, the screen load is tracked, the optional title and continue button are set
 * up, and then the content view is created and attached. The fragment must have an arguments
 * bundle, because the controller reads it through requireArguments.
 */
package com.zenlevan.ui.onboarding.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.zenlevan.R
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.databinding.FragmentObBaseContentBinding
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.controllers.FlowController
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory
import com.zenlevan.util.testania.OnBoardingScreen
import java.util.Locale
import javax.inject.Inject
import tech.torravel.fitapps_core.enums.EnumWithKey
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

abstract class BaseObBuilderFragment<TContentView : ViewBinding> :
    BaseFragment<FragmentObBaseContentBinding>() {

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    @Inject
    lateinit var flowControllerFactory: FlowControllerFactory

    enum class Type(override val key: String) : EnumWithKey {
        IN_APP("in_app"),
        ON_BOARDING("ob"),
        RETENO("reteno")
    }

    protected abstract val screenId: OnBoardingScreen

    /**
     * Zero means no title, because setupTitle runs only for a nonzero resource id.
     */
    protected open val titleRes: Int = 0

    protected open val hasContinueButton: Boolean = true

    protected open val isScrollable: Boolean = true

    protected open val titleMaxLines: Int = 3

    /**
     * Assigned in onViewCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: TContentView
        protected set

    /**
     * Built on first access, which in onViewCreated is the load tracking through
     * createAdditionalAnalyticsParams; requireArguments throws if the fragment has no arguments.
     */
    private val flowController: FlowController by lazy {
        flowControllerFactory.create(requireArguments().getString(ARG_TYPE), this)
    }

    /**
     * Each read delegates to the flow controller, so the first read also creates it.
     */
    val onBoardingViewModel: OnBoardingViewModel
        get() = flowController.onBoardingViewModel

    val userDataViewModel: UserDataViewModel
        get() = flowController.userDataViewModel

    /**
     * With no parent, the binding is inflated on its own; otherwise it is inflated against the
     * parent without being attached, so the caller attaches it.
     */
    final override fun createBinding(parent: ViewGroup?): FragmentObBaseContentBinding {
        return if (parent == null) {
            FragmentObBaseContentBinding.inflate(layoutInflater)
        } else {
            FragmentObBaseContentBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenLoad()

        if (titleRes != 0) {
            setupTitle(titleRes)
        }

        if (hasContinueButton) {
            with(binding.btnContinue) {
                visibility = View.VISIBLE
                setOnClickListener {
                    trackContinueClick()
                    goToNextScreen()
                }
            }
        }

        // Only one container is shown, and the content goes into whichever one matches
        // isScrollable.
        val container = if (isScrollable) binding.layoutScrollView else binding.layoutFrame
        binding.layoutScrollView.visibility = if (isScrollable) View.VISIBLE else View.GONE
        binding.layoutFrame.visibility = if (isScrollable) View.GONE else View.VISIBLE
        contentBinding = createContentView(container)
        container.addView(contentBinding.root)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // If the shell has no view with id btn_back, the controller is never asked to set up back
        // navigation.
        val navController = findNavController()
        requireView().findViewById<View?>(R.id.btn_back)?.let { view: View ->
            flowController.initBackButton(view, navController)
        }
    }

    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // Forwards the left, right and bottom insets unchanged but passes zero for the top.
        super.handleInsets(left, 0, right, bottom)
    }

    abstract fun createContentView(parent: ViewGroup): TContentView

    fun goToNextScreen() {
        // Passes this screen's id to the onboarding view model, which handles moving to the next
        // step.
        onBoardingViewModel.updateStep(screenId)
    }

    private fun setupTitle(@StringRes titleRes: Int) {
        with(binding.tvTitle) {
            visibility = View.VISIBLE
            maxLines = titleMaxLines
            text = tryAddNewLineSymbol(getString(titleRes))
        }
    }

    // Breaks a long single-line title at the last space within the per-locale line limit.
    private fun tryAddNewLineSymbol(title: String): String {
        // Locale equality is exact, so only ko-KR and ja-JP get the 9-character limit; for
        // example, a plain Japanese locale with no country uses 18.
        val symbolAmount = if (Locale.getDefault() in listOf(Locale.KOREA, Locale.JAPAN)) {
            ASIA_LINE_MAX_LENGTH
        } else {
            LINE_MAX_LENGTH
        }
        // A title that already has a line break is returned untouched.
        return if (title.length > symbolAmount && !title.contains('\n')) {
            var firstPart = title.subSequence(0, symbolAmount)
            val restPart = title.subSequence(symbolAmount, title.length)
            // If there is no space, lastIndexOf returns -1, which fails the indices check, so the
            // two parts are joined back unchanged.
            firstPart.lastIndexOf(" ").let { index ->
                if (index in firstPart.indices) {
                    // Replaces the space with "\n". For a 25-character title with its last space
                    // at index 11 in the first 18 characters, the space at 11 becomes the break.
                    firstPart = firstPart.replaceRange(index, index + 1, "\n")
                }
            }
            "$firstPart$restPart"
        } else {
            title
        }
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "ob_${screenId.key}__screen__load",
            params = createAdditionalAnalyticsParams()
        )
    }

    protected fun trackContinueClick() {
        // User properties are built twice, once to set them and once for the event; in the merged
        // map, keys from the analytics params override keys with the same name.
        analyticsTracker.setUserProperties(
            properties = createUserProperties()
        )
        analyticsTracker.trackEvent(
            event = "ob_${screenId.key}__continue__click",
            params = createUserProperties() + createAdditionalAnalyticsParams()
        )
    }

    protected fun createAdditionalAnalyticsParams(): Map<String, Any> {
        return flowController.analyticsParams
    }

    protected open fun createUserProperties(): Map<String, Any?> {
        return emptyMap()
    }

    protected fun backButtonVisible(isVisible: Boolean) {
        // The request goes to the view model, while the shell's own back button is hidden whatever
        // the argument is.
        onBoardingViewModel.showBackButton(isVisible)
        binding.btnBack.visibility = View.GONE
    }

    protected fun continueButtonVisible(isVisible: Boolean) {
        binding.btnContinue.isVisible = isVisible
    }

    fun updateContinueButtonEnable(isEnable: Boolean) {
        // Public, so code outside subclasses can also enable or disable the continue button.
        binding.btnContinue.isEnabled = isEnable
    }

    companion object {
        const val ARG_TYPE = "type"

        private const val LINE_MAX_LENGTH = 18

        private const val ASIA_LINE_MAX_LENGTH = 9
    }
}
