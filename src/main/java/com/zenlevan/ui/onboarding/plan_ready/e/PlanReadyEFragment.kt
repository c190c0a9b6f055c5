/*
 * Shows variant E of the plan-ready screen: it fills in goal, level and target weight from shared
 * user data, then plays a staggered fade-in. Each emission of problemZonesState sets the texts and
 * builds a fresh set of transitions, which is then posted to layoutRoot. Tapping Continue records
 * PLAN_READY_E on the activity-scoped onboarding view model and logs the same click event as the
 * default variant.
 */
package com.zenlevan.ui.onboarding.plan_ready.e

import android.os.Bundle
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelStoreOwner
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.zenlevan.data.analytics.AnalyticsManager
import com.zenlevan.domain.model.ExperienceLevel
import com.zenlevan.domain.model.FitnessGoal
import com.zenlevan.domain.model.OnboardingStep
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.common.transition.TransitionStarter
import kotlinx.android.synthetic.main.fragment_ob_plan_ready_e.*
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.torravel.fitapps_base.ui.base.BaseFragment

class PlanReadyEFragment : BaseFragment(R.layout.fragment_ob_plan_ready_e) {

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
            onBoardingViewModel.currentOnBoardingStep = OnboardingStep.PLAN_READY_E
            analyticsManager.logEvent("ob_plan__continue__click")
        }
        userDataViewModel.problemZonesState.observe(viewLifecycleOwner) { data ->
            tvGoalValue.setText((data.fitnessGoal ?: FitnessGoal.WEIGHT_LOSS).titleRes)
            // A missing experience level falls back to BEGINNER.
            tvLevelValue.setText((data.experienceLevel ?: ExperienceLevel.BEGINNER).titleRes)
            // The weight and unit string are joined with no separator, unlike the default variant,
            // which formats them through a resource.
            tvTargetWeightValue.text =
                "${data.targetWeight()}${getString(data.unitInfo.weightUnitRes)}"

            // Title and image fade in first, then the chart labels one after another
            val titleImageTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(Fade())
                addTarget(tvTitle)
                addTarget(ivGirl)
                interpolator = FastOutSlowInInterpolator()
                duration = 2000
            }
            val progressBarTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(Fade())
                addTarget(tvChartNow)
                // Starts 1000 ms in and ends at 2000 ms, the same moment the title and image
                // finish fading.
                startDelay = 1000
                duration = 1000
                interpolator = FastOutSlowInInterpolator()
            }
            val chartAfterTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(Fade())
                addTarget(tvChartAfter)
                // Starts at 2500 ms and ends at 3500 ms, after a 500 ms pause behind tvChartNow.
                startDelay = 2500
                duration = 1000
                interpolator = FastOutSlowInInterpolator()
            }
            // ORDERING_TOGETHER starts all three child sets together, so the start delays alone
            // set the stagger. The whole sequence runs for about 3500 ms.
            val totalTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(titleImageTransition)
                addTransition(progressBarTransition)
                addTransition(chartAfterTransition)
            }
            // post queues TransitionStarter as a Runnable on the view's message queue, so it runs
            // after the observer returns instead of inside it.
            layoutRoot.post(
                TransitionStarter(this, totalTransition)
            )
        }
        // "E" tags this load event as the E layout for analytics.
        analyticsManager.logEvent("ob_plan__screen__load", mapOf("version" to "E"))
    }

}
