package com.zenlevan.ui.plan

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.analytics.trackStartEasyPlanSetup
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.fasting.ui.body_status.BodyStatusFragment
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import com.zenlevan.ui.fasting.FastingFragment
import com.zenlevan.ui.plan.day_plan.items.workouts.WorkoutCardNavigator
import com.zenlevan.ui.plan.navigation.PlanNavigationFragment
import com.zenlevan.ui.plan.navigation.StartDestinationArguments
import com.zenlevan.ui.workout.WorkoutDetailFragment
import com.zenlevan.weight_tracker.ui.dialogs.current.PlanWeightTrackerDialog
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.PlanTargetWeightTrackerDialog
import com.zenlevan.workout.domain.UserWorkout
import com.zenlevan.workout.domain.WorkoutSchedule
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlanScreenFragment : Hilt_PlanScreenFragment() {

    companion object {
        const val SCREEN_VERSION = "A"
        const val KEY_MOVE_TO_TODAY = "key_move_to_today"
        fun newInstance() = PlanScreenFragment()
    }

    @Inject lateinit var analyticsTracker: FCAnalytics

    /**
     * Each call looks up the NavController when it runs, so it must only run while the fragment is
     * attached; findNavController throws otherwise.
     */
    private val planScreenNavigator = object : PlanScreenNavigator {
        override fun navigateToPlanSetup(sourcePlan: String?) {
            findNavController().navigateSafe(
                R.id.action_plan_to_plan_setup,
                PlanNavigationFragment.createBundle(StartDestinationArguments.PlanSetup(sourcePlan = sourcePlan)),
            )
        }

        // Builds a new navigator on every call, so workout cards route settings, preview and
        // playback through whichever instance they were given.
        override fun workoutCardNavigator(): WorkoutCardNavigator {
            return object : WorkoutCardNavigator {

                /**
                 * Opens the plan setup graph at quick adjust for this schedule, with the second
                 * argument left null.
                 */
                override fun onWorkoutSettingsClicked(schedule: WorkoutSchedule) {
                    findNavController().navigateSafe(
                        R.id.action_plan_to_plan_setup,
                        PlanNavigationFragment.createBundle(
                            StartDestinationArguments.QuickAdjustSettings(schedule, null),
                        ),
                    )
                }

                override fun onWorkoutPreviewClicked(workout: UserWorkout, date: Long) {
                    findNavController().navigateSafe(
                        R.id.action_plan_to_workout_detail,
                        WorkoutDetailFragment.createParams(workout, date),
                    )
                }

                /**
                 * The bundle is forwarded unchanged, so the caller must supply everything the
                 * video player reads.
                 */
                override fun onWorkoutClicked(args: Bundle) {
                    findNavController().navigateSafe(
                        R.id.action_global_open_video_player,
                        args,
                    )
                }
            }
        }

        override fun navigateToPlanSettings() {
            // Uses the same action as the other setup routes but passes no arguments bundle.
            findNavController().navigateSafe(R.id.action_plan_to_plan_setup)
        }

        override fun navigateToBodyStatus(bodyStatusData: BodyStatusTransferData) {
            findNavController().navigateSafe(
                R.id.action_fasting_to_body_status,
                BodyStatusFragment.createBundle(bodyStatusData),
            )
        }

        override fun navigateToFasting() {
            findNavController().navigateSafe(
                R.id.action_fasting_fragment,
                FastingFragment.createBundle(startFastingIfNeed = true, "plan"),
            )
        }

        override fun navigateToPlanAdjust() {
            findNavController().navigateSafe(
                R.id.action_plan_to_plan_setup,
                PlanNavigationFragment.createBundle(
                    arguments = StartDestinationArguments.PlanAdjust(
                        isCreatingOnboardingPlan = false,
                    ),
                ),
            )
        }

        override fun onPlanSetupWithoutGoalClicked() {
            openPlanSetup()
        }

        override fun openWeightPicker() {
            // Shown as a child dialog rather than through the nav graph, so it is tied to this
            // fragment's lifecycle.
            val dialog = PlanWeightTrackerDialog.newInstance("weight_card")
            dialog.show(childFragmentManager, dialog.tag)
        }

        override fun openTargetWeightDialog() {
            val arguments = PlanTargetWeightTrackerDialog.createBundle("weight_card")
            findNavController().navigateSafe(
                R.id.action_plan_target_weight_picker,
                arguments,
            )
        }
    }

    @Composable
    override fun ScreenContent() = FitTheme {
        PlanScreen(planScreenNavigator)
    }

    private fun openPlanSetup() {
        // The event is logged before navigating, so it is recorded even if navigation does not
        // happen.
        analyticsTracker.trackStartEasyPlanSetup("app_plan")
        findNavController().navigateSafe(
            R.id.action_plan_setup_to_plan,
            PlanNavigationFragment.createBundle(StartDestinationArguments.PlanSetup("app_plan")),
        )
    }
}
