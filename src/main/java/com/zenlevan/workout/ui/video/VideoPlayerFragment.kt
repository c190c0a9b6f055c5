/*
 * A Hilt fragment whose Compose content hosts a nested navigation graph for one workout video
 * session: preparation, player, player settings, exercise details, music apps, completion,
 * sharing, quick reports, plus reminder destinations added by the injected navigator. Fragment
 * arguments are read once per arguments bundle and captured by a remembered graph builder, while a
 * view model flag decides whether the graph starts at preparation or at the player. Each
 * destination first stores its transitions in the builder's transitions map under its route string
 * and is then added with composable. Screen callbacks are small navigation objects wrapping the
 * current NavController, and every exit to the main screen goes through one shared callback that
 * starts the navigator's home intent.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.composable
import com.zenlevan.workout.navigation.WorkoutNavigation
import com.zenlevan.workout.ui.complete.WorkoutCompleteScreen
import com.zenlevan.workout.ui.exercise.ExerciseDetailsScreen
import com.zenlevan.workout.ui.music_apps.MusicAppScreen
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreen
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel
import com.zenlevan.workout.ui.prepare.PrepareUserToWorkoutScreen
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackScreen
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportScreen
import com.zenlevan.workout.ui.settings.PlayerSettingsScreen
import com.zenlevan.workout.ui.share.ShareWorkoutScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.navigation.AnimatedNavGraphBuilder
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import tech.torravel.fitapps_compose_core.navigation.none
import tech.torravel.fitapps_compose_core.navigation.slideFromBottom
import tech.torravel.fitapps_compose_material2.navigation.NavigationComponent
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    @Inject
    lateinit var navigator: WorkoutNavigation

    @Composable
    override fun ScreenContent() {
        // Bundle.getInt already returns 0 for a missing key, so the fallback to 0 only matters
        // when there is no arguments bundle at all.
        val workoutId = remember(arguments) { arguments?.getInt("ARG_WORKOUT_ID") ?: 0 }
        val workoutTypeId = remember(arguments) { arguments?.getInt("ARG_WORKOUT_TYPE_ID") ?: 0 }
        // A missing key gives null, and a value of another type fails the safe cast, so both fall
        // back to today's date. Because the result is remembered per arguments bundle, that date
        // is fixed on first composition and does not move on later recompositions.
        val workoutDate = remember(arguments) {
            arguments?.getSerializable("ARG_WORKOUT_DATE") as? LocalDate ?: LocalDate.now()
        }
        // A missing bundle or key both mean a normal, non-welcome workout.
        val isWelcome = remember(arguments) { arguments?.getBoolean("ARG_WELCOME_WORKOUT") ?: false }
        // A missing source becomes an empty string rather than null, so screens always receive a
        // non-null value.
        val source = remember(arguments) { arguments?.getString("ARG_SOURCE").orEmpty() }
        // Remembered without keys, so a single callback instance is shared by the player,
        // completion, share and preparation screens for the whole composition.
        val onReturnToHome: () -> Unit = remember { { returnToMainScreenHome() } }

        // Resolved here, outside the nested graph, so it is not tied to the back stack entry of
        // any destination inside it.
        val viewModel = hiltViewModel<VideoPlayerScreenViewModel>()
        // Each new value of the flag recomposes this function and recomputes the start route.
        val needPrepareToWorkout = viewModel.needShowPrepareToWorkout.collectAsState().value
        // For example, when the flag is true the graph opens on PrepareToWorkout, and that
        // screen's closeFlow later navigates to the player.
        val startRoute = if (needPrepareToWorkout) {
            VideoRoutes.PrepareToWorkout.route
        } else {
            VideoRoutes.VideoPlayer.route
        }

        // Keyed on every captured argument and on the fragment itself, so a new graph definition
        // is built only when one of them changes. Captured values that are not keys, such as
        // onReturnToHome, keep the instance from the first build.
        val navGraphBuilder = remember<AnimatedNavGraphBuilder.() -> Unit>(
            workoutId, workoutTypeId, workoutDate, source, isWelcome, this
        ) {
            {
                // Each destination registers its transitions by route before being added to the graph
                val noneRoute: NavRoute = VideoRoutes.None
                // The transition sets are typed nullable, and each destination below checks for
                // null before storing its set in the map.
                val noneTransitions: NavTransitions? = NavTransitions.none()
                // Only routes that implement NavRoute.WithArgs declare navigation arguments; every
                // other route is registered with an empty argument list.
                val noneArgs = if (noneRoute is NavRoute.WithArgs) noneRoute.createArgsDeclaration() else emptyList()
                // A null transition set leaves no entry for this route in the transitions map.
                if (noneTransitions != null) {
                    transitions[noneRoute.route] = noneTransitions
                }
                // This destination has empty content, so nothing is drawn while it is current.
                composable(noneRoute.route, noneArgs, noneRoute.deepLinks) { }

                val playerRoute: NavRoute = VideoRoutes.VideoPlayer
                val playerTransitions: NavTransitions? = NavTransitions.none()
                val playerArgs = if (playerRoute is NavRoute.WithArgs) playerRoute.createArgsDeclaration() else emptyList()
                if (playerTransitions != null) {
                    transitions[playerRoute.route] = playerTransitions
                }
                composable(playerRoute.route, playerArgs, playerRoute.deepLinks) {
                    // The player gets the fragment arguments as they were captured when this
                    // builder was created. Each callback opens its destination in this graph.
                    val navController = LocalNavController.current
                    // Every navigation callback is remembered against this entry's NavController,
                    // so it keeps the same identity across recompositions. Back press leaves the
                    // whole flow through the home intent instead of popping this graph.
                    VideoPlayerScreen(
                        workoutId = workoutId,
                        workoutTypeId = workoutTypeId,
                        workoutDate = workoutDate,
                        navigateToWorkoutComplete = remember(navController) { CompleteWorkoutNavigation(navController) },
                        navigateToMusicApp = remember(navController) { MusicAppsNavigation(navController) },
                        openExerciseDetails = remember(navController) { ExerciseDetailsNavigation(navController) },
                        openSettings = remember(navController) { PlayerSettingsNavigation(navController) },
                        openQuickReport = remember(navController) { QuickReportNavigation(navController) },
                        onBackPressed = onReturnToHome,
                        source = source,
                        isWelcomeWorkout = isWelcome
                    )
                }

                val settingsRoute: NavRoute = VideoRoutes.PlayerSettings
                // Settings, exercise details, music apps and the quick report all slide in from
                // the bottom, while completion, share and feedback slide horizontally.
                val settingsTransitions: NavTransitions? = NavTransitions.slideFromBottom()
                val settingsArgs = if (settingsRoute is NavRoute.WithArgs) settingsRoute.createArgsDeclaration() else emptyList()
                if (settingsTransitions != null) {
                    transitions[settingsRoute.route] = settingsTransitions
                }
                composable(settingsRoute.route, settingsArgs, settingsRoute.deepLinks) {
                    val navController = LocalNavController.current
                    // Opened from the player, not from the app settings.
                    PlayerSettingsScreen(
                        fromSettings = false,
                        onBack = remember(navController) { PopBackStackActionSecond(navController) }
                    )
                }

                val exerciseRoute: NavRoute = VideoRoutes.ExerciseDetails
                val exerciseTransitions: NavTransitions? = NavTransitions.slideFromBottom()
                val exerciseArgs = if (exerciseRoute is NavRoute.WithArgs) exerciseRoute.createArgsDeclaration() else emptyList()
                if (exerciseTransitions != null) {
                    transitions[exerciseRoute.route] = exerciseTransitions
                }
                // getExerciseDetailsSharedData is an extension declared inside the route object,
                // so `with` is needed to bring it into scope before it can be called on the entry.
                composable(exerciseRoute.route, exerciseArgs, exerciseRoute.deepLinks) { entry ->
                    val data = with(VideoRoutes.ExerciseDetails) { entry.getExerciseDetailsSharedData() }
                    ExerciseDetailsScreen(
                        exerciseId = data.exerciseId,
                        workoutId = data.workoutId
                    )
                }

                val musicRoute: NavRoute = VideoRoutes.MusicApps
                val musicTransitions: NavTransitions? = NavTransitions.slideFromBottom()
                val musicArgs = if (musicRoute is NavRoute.WithArgs) musicRoute.createArgsDeclaration() else emptyList()
                if (musicTransitions != null) {
                    transitions[musicRoute.route] = musicTransitions
                }
                // No navigation callbacks are passed here; the screen receives only the values
                // read from the entry.
                composable(musicRoute.route, musicArgs, musicRoute.deepLinks) { entry ->
                    val data = with(VideoRoutes.MusicApps) { entry.getMusicAppsSharedData() }
                    MusicAppScreen(
                        workoutId = data.workoutId,
                        isRequired = data.isRequired
                    )
                }

                val completeRoute: NavRoute = VideoRoutes.CompleteWorkout
                val completeTransitions: NavTransitions? = NavTransitions.horizontalSlide()
                val completeArgs = if (completeRoute is NavRoute.WithArgs) completeRoute.createArgsDeclaration() else emptyList()
                if (completeTransitions != null) {
                    transitions[completeRoute.route] = completeTransitions
                }
                // Completion receives the same home callback as the player, so finishing a workout
                // and backing out of the player both end in the home activity.
                composable(completeRoute.route, completeArgs, completeRoute.deepLinks) { entry ->
                    val navController = LocalNavController.current
                    val data = with(VideoRoutes.CompleteWorkout) { entry.getCompleteWorkoutSharedData() }
                    WorkoutCompleteScreen(
                        workoutComplete = data.workoutComplete,
                        workoutSchedule = data.workoutSchedule,
                        isWelcomeWorkout = data.isWelcomeWorkout,
                        navigateToReminderManager = remember(navController) { ReminderManagerNavigation(navController) },
                        returnToMainScreen = onReturnToHome,
                        navigateToShareWorkout = remember(navController) { ShareWorkoutNavigation(navController) },
                    )
                }

                val shareRoute: NavRoute = VideoRoutes.ShareWorkout
                val shareTransitions: NavTransitions? = NavTransitions.horizontalSlide()
                val shareArgs = if (shareRoute is NavRoute.WithArgs) shareRoute.createArgsDeclaration() else emptyList()
                if (shareTransitions != null) {
                    transitions[shareRoute.route] = shareTransitions
                }
                // The two values are read through two separate route extensions on the same back
                // stack entry.
                composable(shareRoute.route, shareArgs, shareRoute.deepLinks) { entry ->
                    ShareWorkoutScreen(
                        workoutComplete = with(VideoRoutes.ShareWorkout) { entry.getWorkoutComplete() },
                        isRequired = with(VideoRoutes.ShareWorkout) { entry.getIsRequired() },
                        returnToMainScreen = onReturnToHome
                    )
                }

                // The navigator adds its destinations to this same builder, since `this` is the
                // graph builder receiver here. Any intent it hands back is launched by the
                // fragment's startActivity.
                navigator.setupReminderNavGraph(this) { intent ->
                    startActivity(intent)
                }

                val reportRoute: NavRoute = VideoRoutes.QuickReport
                val reportTransitions: NavTransitions? = NavTransitions.slideFromBottom()
                val reportArgs = if (reportRoute is NavRoute.WithArgs) reportRoute.createArgsDeclaration() else emptyList()
                if (reportTransitions != null) {
                    transitions[reportRoute.route] = reportTransitions
                }
                // The shared data is read from the entry through the route's own extension, the
                // same pattern used by the earlier destinations.
                composable(reportRoute.route, reportArgs, reportRoute.deepLinks) { entry ->
                    val navController = LocalNavController.current
                    QuickReportScreen(
                        sharedData = with(VideoRoutes.QuickReport) { entry.getQuickReportSharedData() },
                        onBack = remember(navController) { PopBackStackActionSecond(navController) },
                        navigateToFeedback = remember(navController) { QuickReportFeedbackNavigation(navController) }
                    )
                }

                val feedbackRoute: NavRoute = VideoRoutes.QuickReportFeedback
                val feedbackTransitions: NavTransitions? = NavTransitions.horizontalSlide()
                val feedbackArgs = if (feedbackRoute is NavRoute.WithArgs) feedbackRoute.createArgsDeclaration() else emptyList()
                if (feedbackTransitions != null) {
                    transitions[feedbackRoute.route] = feedbackTransitions
                }
                // popBackStack returns a Boolean, so the trailing Unit makes the lambda match a
                // callback that returns Unit. For example, a stack of player, quick report and
                // feedback becomes just the player, because the player entry is kept (inclusive is
                // false).
                composable(feedbackRoute.route, feedbackArgs, feedbackRoute.deepLinks) {
                    val navController = LocalNavController.current
                    // After the feedback is sent the player is shown again.
                    QuickReportFeedbackScreen(
                        onSubmitClick = remember(navController) {
                            { navController.popBackStack(VideoRoutes.VideoPlayer.route, inclusive = false); Unit }
                        }
                    )
                }

                val prepareRoute: NavRoute = VideoRoutes.PrepareToWorkout
                val prepareTransitions: NavTransitions? = NavTransitions.none()
                val prepareArgs = if (prepareRoute is NavRoute.WithArgs) prepareRoute.createArgsDeclaration() else emptyList()
                if (prepareTransitions != null) {
                    transitions[prepareRoute.route] = prepareTransitions
                }
                // Preparation takes the workout id straight from the fragment arguments rather
                // than from the entry. closeFlow replaces it with the player through
                // NavigateToVideoPlayer, and goBackToPlan leaves the flow through the home intent.
                composable(prepareRoute.route, prepareArgs, prepareRoute.deepLinks) {
                    val navController = LocalNavController.current
                    PrepareUserToWorkoutScreen(
                        workoutId = workoutId,
                        closeFlow = NavigateToVideoPlayer(navController),
                        goBackToPlan = onReturnToHome
                    )
                }
            }
        }

        // The start destination follows the view model flag, and the graph contents come from the
        // remembered builder above.
        NavigationComponent(
            startDestination = startRoute,
            bottomSheetBackground = Color.Transparent,
            bottomSheetElevation = 0.dp,
            builder = navGraphBuilder
        )
    }

    /**
     * Exits by launching the intent the navigator builds for home. requireContext throws if the
     * fragment is not attached to a context when this is called.
     */
    private fun returnToMainScreenHome() {
        startActivity(navigator.getHomeIntent(requireContext()))
    }
}
