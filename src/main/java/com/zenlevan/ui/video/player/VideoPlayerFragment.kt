/*
 * Runs the video workout flow inside a fragment: it reads launch extras from the hosting
 * activity's intent and builds a nested Compose navigation graph that starts on the player route.
 * The player pushes the completion, music apps, exercise details and settings routes, and the
 * data-carrying routes read their data back from their back stack entry. Rate us, reminder manager
 * and workout share leave the Compose graph through the fragment's own navigation controller.
 * Returning home starts a new activity, and back from the player finishes the hosting activity.
 */
package com.zenlevan.ui.video.player

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.domain.feedback.rate_us.RateUsTrigger
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.feature.feedback.rate_us.RateUsEDialog
import com.zenlevan.feature.reminder.ui.ReminderManagerFragment
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.video.navigation.VideoRoutes
import com.zenlevan.ui.workout.share.WorkoutShareFragment
import com.zenlevan.workout.domain.WorkoutComplete
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.composable
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import tech.torravel.fitapps_compose_core.navigation.none
import tech.torravel.fitapps_compose_core.navigation.slideFromBottom
import tech.torravel.fitapps_compose_material2.navigation.NavigationComponent
import com.zenlevan.ui.workout.complete.WorkoutCompleteScreen
import com.zenlevan.ui.workout.settings.PlayerSettingsScreen
import com.zenlevan.ui.workout.streaks.info.StreakInfoScreen
import com.zenlevan.ui.workout.streaks.progress.StreakProgressScreen

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    @Composable
    override fun ScreenContent() {
        // Extract arguments from intent
        val workoutId = remember { requireActivity().intent.getIntExtra("ARG_WORKOUT_ID", 0) }
        // Each extra is read once inside remember, so recomposition does not reread the intent. A
        // missing int extra becomes 0 and a missing welcome flag becomes false.
        val workoutTypeID = remember { requireActivity().intent.getIntExtra("ARG_WORKOUT_TYPE_ID", 0) }
        // The launching intent must carry a LocalDate under this key, because the non-null cast
        // throws if the extra is absent or has another type.
        val workoutDate = remember { requireActivity().intent.getSerializableExtra("ARG_WORKOUT_DATE") as LocalDate }
        val isWelcomeWorkout = remember { requireActivity().intent.getBooleanExtra("ARG_WELCOME_WORKOUT", false) }
        // The source may be null here; it is replaced with an empty string only when it is handed
        // to the player screen.
        val source = remember { requireActivity().intent.getStringExtra("ARG_SOURCE") }

        // The graph is drawn with a transparent background and no elevation, and it opens on the
        // player route, not on the None route declared first.
        NavigationComponent(
            navStart = VideoRoutes.VideoPlayer.route,
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        ) {
            // This destination shows nothing but a 1dp spacer inside the theme.
            composable(VideoRoutes.None, NavTransitions.none()) {
                FitTheme {
                    Spacer(modifier = Modifier.size(1.dp))
                }
            }

            composable(VideoRoutes.VideoPlayer, NavTransitions.none()) {
                // The LocalNavController controller drives only this nested Compose graph. It is a
                // different controller from the fragment's findNavController used for rate us,
                // reminders and sharing.
                val navController = LocalNavController.current

                // Each navigation callback passes its data object straight into the route's
                // navigate call. The matching destination below reads that object back from its
                // back stack entry.
                VideoPlayerScreen(
                    workoutDayId = workoutId,
                    workoutTypeId = workoutTypeID,
                    workoutDate = workoutDate,
                    completeWorkout = { data ->
                        // Navigate to complete workout screen
                        VideoRoutes.CompleteWorkout.navigate(navController, data)
                    },
                    musicApps = { musicAppData ->
                        // Navigate to music apps
                        VideoRoutes.MusicApps.navigate(navController, musicAppData)
                    },
                    exerciseDetails = { exerciseDetailsSharedData ->
                        // Navigate to exercise details
                        VideoRoutes.ExerciseDetails.navigate(navController, exerciseDetailsSharedData)
                    },
                    playerSettings = { VideoRoutes.PlayerSettings.navigate(navController) },
                    onBackPressed = this@VideoPlayerFragment::onBackPressed,
                    source = source ?: "",
                    isWelcomeWorkout = isWelcomeWorkout
                )
            }

            composable(VideoRoutes.PlayerSettings, NavTransitions.slideFromBottom()) {
                val navController = LocalNavController.current
                // Distances are always shown as non-imperial here, and closing pops this sheet
                // back to the player.
                PlayerSettingsScreen(
                    isImperialSystem = false,
                    closeScreen = { navController.popBackStack() }
                )
            }

            composable(VideoRoutes.ExerciseDetails, NavTransitions.slideFromBottom()) { stackEntry ->
                val sharedData = getExerciseDetailsSharedData(stackEntry)
                com.zenlevan.ui.workout.exercise.ExerciseDetailsScreen(
                    exerciseId = sharedData.exerciseId,
                    workoutId = sharedData.workoutId
                )
            }

            composable(VideoRoutes.MusicApps, NavTransitions.slideFromBottom()) { stackEntry ->
                val sharedData = getMusicAppsSharedData(stackEntry)
                // The isRequired flag comes from the player's music app data and is forwarded
                // unchanged.
                com.zenlevan.ui.workout.music_apps.MusicAppScreen(
                    workoutId = sharedData.workoutId,
                    isRequired = sharedData.isRequired
                )
            }

            composable(VideoRoutes.CompleteWorkout, NavTransitions.horizontalSlide()) { stackEntry ->
                val navController = LocalNavController.current
                val sharedData = getCompleteWorkoutSharedData(stackEntry)
                // Two controllers meet on this screen. Streak progress is pushed onto the nested
                // Compose graph, while rate us, reminders and sharing use fragment destinations.
                // Returning to main starts the home activity.
                WorkoutCompleteScreen(
                    workoutComplete = sharedData.workoutComplete,
                    workoutSchedule = sharedData.workoutSchedule,
                    isWelcomeWorkout = sharedData.isWelcomeWorkout,
                    rateUs = {
                        this@VideoPlayerFragment.findNavController().navigateSafe(
                            R.id.workout_feedback_screen_to_rate_us_e,
                            RateUsEDialog.createParams(RateUsTrigger.COMPLETE_WORKOUT.id)
                        )
                    },
                    reminderManager = { this@VideoPlayerFragment.navigateToReminderManager() },
                    returnToMainScreen = { this@VideoPlayerFragment.returnToMainScreen() },
                    streakProgress = { VideoRoutes.StreakProgress.navigate(navController) },
                    shareWorkout = { data ->
                        this@VideoPlayerFragment.navigateToShareWorkout(
                            data.workoutComplete,
                            data.isRequired
                        )
                    }
                )
            }

            composable(VideoRoutes.StreakProgress, NavTransitions.horizontalSlide()) {
                val navController = LocalNavController.current
                // Both lambdas are wrapped in remember, so the same instances survive
                // recomposition. The streak info route receives whatever source string the
                // progress screen supplies.
                StreakProgressScreen(
                    returnToMainScreen = remember { { this@VideoPlayerFragment.returnToMainScreenHome() } },
                    streakInfo = remember {
                        { source: String ->
                            VideoRoutes.StreakInfo.navigate(navController, source)
                        }
                    }
                )
            }

            composable(VideoRoutes.StreakInfo, NavTransitions.slideFromBottom()) { stackEntry ->
                val navController = LocalNavController.current
                val sharedData = getStreakInfoSharedData(stackEntry)
                // Closing pops back to streak progress, which stays on the nested back stack
                // beneath this sheet.
                StreakInfoScreen(
                    closeScreen = { navController.popBackStack() },
                    streakInfoSharedData = sharedData
                )
            }
        }
    }

    /**
     * This only delegates, so the completion screen and the streak progress screen both end in the
     * same home intent.
     */
    private fun returnToMainScreen() {
        returnToMainScreenHome()
    }

    /**
     * The intent comes from MainActivity.createHomeIntent, which targets the main activity's home
     * screen.
     */
    private fun returnToMainScreenHome() {
        // Create intent to MainActivity with HOME screen
        startActivity(MainActivity.createHomeIntent(requireContext()))
    }

    /**
     * Back on the player closes the whole hosting activity and does not pop the nested graph.
     */
    private fun onBackPressed() {
        requireActivity().finish()
    }

    /**
     * The reminder manager opens limited to a single notification type, TRAINING, through the
     * fragment-level action from workout complete.
     */
    private fun navigateToReminderManager() {
        findNavController().navigateSafe(
            R.id.action_workout_complete_to_reminder_manager,
            ReminderManagerFragment.createBundle(listOf(NotificationType.TRAINING))
        )
    }

    /**
     * The nullable isRequired value is passed through as is to the share screen's parameters,
     * together with the completed workout.
     */
    private fun navigateToShareWorkout(
        workoutComplete: WorkoutComplete,
        isRequired: Boolean?,
    ) {
        findNavController().navigateSafe(
            R.id.action_workout_complete_to_workout_share,
            WorkoutShareFragment.createParams(workoutComplete, isRequired)
        )
    }
}
