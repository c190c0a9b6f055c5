/*
 * Shows the onboarding social proof screen. When the hosting activity is created it logs a load
 * event, and each continue tap reports the step to the shared onboarding view model before logging
 * a click event.
 */
package com.zenlevan.ui.onboarding.social_proof

import android.os.Bundle
import com.zenlevan.core.onboarding.OnboardingStep
import com.zenlevan.data.analytics.AnalyticsManager
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import kotlinx.android.synthetic.main.fragment_ob_social_proof.*
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.torravel.fitapps_base.ui.base.BaseFragment

class SocialProofFragment : BaseFragment(R.layout.fragment_ob_social_proof),
    c0.a.a.f.a.a {

    // Shared with the hosting activity so all onboarding screens use one view model
    private val onBoardingViewModel by sharedViewModel<OnBoardingViewModel>()

    /**
     * Koin resolves this lazily, on first access.
     */
    private val analyticsManager: AnalyticsManager by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        btnContinue
            .setOnClickListener {
                onBoardingViewModel.setStep(OnboardingStep.SOCIAL_PROOF)

                analyticsManager.trackEvent("ob_social_proof__continue__click")
            }

        val params = mapOf<String, Any>(
            "version" to "DEFAULT"
        )

        // Runs on every call to onActivityCreated, so the load event is logged again whenever the
        // fragment is recreated.
        analyticsManager.trackEvent("ob_social_proof__screen__load", params)
    }
}
