/*
 * Shows the welcome workout screen as a Compose fragment. It reports the screen load once, then
 * opens the video player for each launch event from the view model, marked as a welcome workout
 * dated today. Progress and user gender are read as Compose state, with gender passed on as a
 * male-or-not flag. Back clicks pop the navigation stack and start clicks go to the view model,
 * both debounced.
 */
package com.zenlevan.ui.workout.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.ui.video.VideoPlayerActivity
import com.zenlevan.core.models.Gender
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.utils.debounce

@AndroidEntryPoint
class WelcomeWorkoutFragment : Hilt_WelcomeWorkoutFragment() {

    private val viewModel: WelcomeWorkoutViewModel by viewModels()
    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so tracking and collection start once when the composable enters and are
        // not restarted on recomposition; the collector is cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.trackScreenLoad()
            launch {
                viewModel.launchWelcomeUserWorkout.collect {
                    // Skips starting the activity if the effect was cancelled while an event was
                    // pending.
                    ensureActive()
                    startActivity(VideoPlayerActivity.createIntent(
                            context = requireContext(),
                            workoutId = it.workoutId,
                            workoutTypeId = it.workoutTypeId,
                            date = LocalDate.now(),
                            isWelcomeWorkout = true
                    ))
                }
            }
        }
        val progress by viewModel.progress.collectAsState()
        val userGender by viewModel.userGender.collectAsState()
        WelcomeWorkoutScreen(
                progress = progress,
                isMale = userGender == Gender.MALE,
                onBackClick = { onCloseClicked() }.debounce(),
                onStartClick = viewModel::startWelcomeWorkout.debounce()
        )

    }

    private fun onCloseClicked() {
        this.findNavController().popBackStack()
    }
}
