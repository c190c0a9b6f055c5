/*
 * Shows the welcome-workout Compose screen. When it first composes it records a screen load and
 * listens for workout launch events from the view model, turning each one into navigation to the
 * video player. The view model's progress and gender state feed the screen's loading flag and its
 * male or female variant.
 */
package com.zenlevan.workout.ui.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.core.models.Gender
import com.zenlevan.workout.navigation.WorkoutNavigation
import com.zenlevan.workout.ui.video.VideoPlayerArgs
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.debounce

@AndroidEntryPoint
internal class WelcomeWorkoutFragment : Hilt_WelcomeWorkoutFragment() {

    @Inject
    lateinit var navigator: WorkoutNavigation

    private val viewModel: WelcomeWorkoutViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so tracking and collection start once when this content enters
        // composition and are cancelled when it leaves, not restarted on recomposition.
        LaunchedEffect(Unit) {
            viewModel.trackScreenLoad()
            launch {
                viewModel.launchWelcomeUserWorkout.collect { workout ->
                    ensureActive()
                    // The workout date is read when each event arrives, in the device's default
                    // time zone.
                    navigator.navigateOpenVideoPlayer(
                        navController = findNavController(),
                        args = VideoPlayerArgs.createParams(
                            workoutId = workout.workoutId,
                            workoutTypeId = workout.workoutTypeId,
                            workoutDate = LocalDate.now(),
                            isWelcomeWorkout = true
                        )
                    )
                }
            }
        }

        // Any gender other than MALE gives isMale false.
        val progress by viewModel.progress.collectAsState()
        val userGender by viewModel.userGender.collectAsState()

        WelcomeWorkoutScreen(
            loading = progress,
            isMale = userGender == Gender.MALE,
            closeClicked = { onCloseClicked() }.debounce(),
            startWorkoutClicked = viewModel::startWelcomeWorkout.debounce()
        )
    }

    private fun onCloseClicked() {
        findNavController().popBackStack()
    }
}
