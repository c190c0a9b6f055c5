/*
 * Hosts the Compose goal-reminder screen inside a Hilt fragment and maps its two navigation
 * callbacks to fragment actions: starting the welcome workout video, or going on to the plan. Both
 * paths end by popping this fragment off the navigation back stack.
 */
package com.zenlevan.ui.onboarding.goal_reminder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.zenlevan.components.product.FitTheme
import com.zenlevan.ui.video.VideoPlayerActivity
import com.zenlevan.workout.domain.WelcomeWorkout
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class GoalReminderFragment : Hilt_GoalReminderFragment() {
    @Composable
    override fun ScreenContent() {
        FitTheme {
            GoalReminderScreen(
                navigateToWelcomeWorkout = ::openWelcomeWorkout,
                navigateToMyPlan = remember(this@GoalReminderFragment) { ::openMyPlan },
                modifier = Modifier.fillMaxSize().systemBarsPadding(),
            )
        }
    }

    /**
     * Starts the player for today's date as a welcome workout, then pops this screen so it is gone
     * from the back stack when the player closes.
     */
    private fun openWelcomeWorkout(welcomeWorkout: WelcomeWorkout) {
        startActivity(
            VideoPlayerActivity.createIntent(
                context = requireContext(),
                workoutId = welcomeWorkout.workoutId,
                workoutTypeId = welcomeWorkout.workoutTypeId,
                workoutDate = LocalDate.now(),
                isWelcomeWorkout = true,
            ),
        )
        findNavController().popBackStack()
    }

    /**
     * Only pops this screen; whatever destination lies beneath it is shown next.
     */
    private fun openMyPlan() {
        findNavController().popBackStack()
    }
}
