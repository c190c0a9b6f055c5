/*
 * Shows the default plan-ready onboarding screen: it renders the user's target weight from shared
 * user data and sends analytics when the screen loads and when Continue is tapped. Both view
 * models are scoped to the hosting activity, so the step written here can be read by the rest of
 * the onboarding flow.
 */
package com.zenlevan.ui.onboarding.plan_ready.def

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelStoreOwner
import c0.a.a.f.a.a
import com.zenlevan.data.analytics.AnalyticsManager
import com.zenlevan.domain.model.OnboardingStep
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import kotlinx.android.synthetic.main.fragment_ob_plan_ready.*
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.torravel.fitapps_base.ui.base.BaseFragment

class PlanReadyFragment : BaseFragment(R.layout.fragment_ob_plan_ready), a {

    /**
     * Scoped to the activity, not this fragment; the cast needs the fragment attached when the
     * delegate is first read.
     */
    private val onBoardingViewModel: OnBoardingViewModel by sharedViewModel(from = {
        activity as ViewModelStoreOwner
    })
    private val userDataViewModel: UserDataViewModel by sharedViewModel(from = {
        activity as ViewModelStoreOwner
    })
    private val analyticsManager: AnalyticsManager by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        btnContinue.setOnClickListener {
            // The click does not navigate here; it only records the step on the shared view model
            // and logs the event.
            onBoardingViewModel.currentOnBoardingStep = OnboardingStep.PLAN_READY
            analyticsManager.logEvent("ob_plan__continue__click")
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; every emission
        // reformats the label.
        userDataViewModel.problemZonesState.observe(viewLifecycleOwner) { data ->
            tvTargetWeight.text = HtmlCompat.fromHtml(
                getString(
                    R.string.common_your_target_weight,
                    data.targetWeight(),
                    getString(data.unitInfo.weightUnitRes)
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        // Sent on each onActivityCreated; "DEFAULT" tells this layout apart from the E variant's
        // "E".
        analyticsManager.logEvent("ob_plan__screen__load", mapOf("version" to "DEFAULT"))
    }

}
