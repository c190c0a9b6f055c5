/*
 * Shows the onboarding creating screen. It registers itself as the animator listener on viewLottie
 * and logs a load event. When the animation ends, it asks the shared onboarding view model to
 * navigate from the CREATING step.
 */
package com.zenlevan.ui.onboarding.creating

import android.animation.Animator
import android.os.Bundle
import com.zenlevan.data.analytics.AnalyticsManager
import com.zenlevan.model.onboarding.OnboardingStep.CREATING
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import common.ui.ScreenContract
import java.util.Collections
import kotlinx.android.synthetic.main.fragment_ob_creating.*
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.torravel.fitapps_base.ui.base.BaseFragment

class CreatingFragment : BaseFragment(R.layout.fragment_ob_creating), Animator.AnimatorListener, ScreenContract {

    private val onBoardingViewModel: OnBoardingViewModel by sharedViewModel()
    private val analyticsManager: AnalyticsManager by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener is added in onActivityCreated, so it is attached each time the fragment's
        // view is recreated.
        viewLottie.apply {
            addAnimatorListener(this@CreatingFragment)
        }
        // The event carries a single fixed parameter, version set to DEFAULT.
        analyticsManager.logEvent("ob_creating__screen__load",
                Collections.singletonMap("version", "DEFAULT"))
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    /**
     * Of the four listener callbacks, only this one does anything; it is the screen's sole
     * navigation trigger.
     */
    override fun onAnimationEnd(animation: Animator?) {
        onBoardingViewModel.navigateTo(CREATING)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }
}
