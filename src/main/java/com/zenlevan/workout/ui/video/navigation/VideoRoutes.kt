/*
 * Declares the navigation destinations of the video workout flow as singleton route objects, some
 * without arguments and some that carry them. Each route with arguments has a navigate function
 * and a NavBackStackEntry extension. The navigate function encodes a data object to a JSON string
 * with the default kotlinx Json instance and hands it to navigateTo under a private key. The
 * extension reads that key back and decodes it to the same type. A route's argument declaration,
 * encoder and decoder must use one key and one type, or the destination cannot find or parse its
 * data.
 */
package com.zenlevan.workout.ui.video.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.ui.video.navigation.report_data.QuickReportSharedData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_compose_core.navigation.NavRoute

object VideoRoutes {

    object VideoPlayer : NavRoute.Simple("video_player")

    object PlayerSettings : NavRoute.Simple("player_settings")

    object MusicApps : NavRoute.WithArgs("music_apps") {

        /**
         * Key for the encoded JSON string in the entry's arguments. It is declared as StringType
         * because the whole data object travels as text.
         */
        private const val ARG_MUSIC_APPS_DATA: String = "ARG_MUSIC_APPS_DATA"

        override fun createArgsDeclaration(): List<NamedNavArgument> {
            return listOf(
                navArgument(name = ARG_MUSIC_APPS_DATA) {
                    type = NavType.StringType
                }
            )
        }

        /**
         * The builder lambda lets the caller change navigation options, such as popping the back
         * stack, and it makes no changes by default.
         */
        fun navigate(
            navController: NavController,
            musicAppsSharedData: MusicAppsSharedData,
            builder: NavOptionsBuilder.() -> Unit = {}
        ) {
            navigateTo(
                navController = navController,
                ARG_MUSIC_APPS_DATA to Json.encodeToString(musicAppsSharedData),
                builder = builder
            )
        }

        fun NavBackStackEntry.getMusicAppsSharedData(): MusicAppsSharedData {
            // Both a null arguments bundle and a missing key give null here, because
            // Bundle.getString returns null for an absent key. Either case ends in the
            // checkNotNull below, which throws IllegalStateException with the given message.
            val arg = this.arguments?.getString(ARG_MUSIC_APPS_DATA)
            checkNotNull(arg) { "MusicPlayerSharedData not found" }
            // Decodes with the same default Json that navigate used. A string that does not fit
            // MusicAppsSharedData throws a serialization exception instead of returning null.
            return Json.decodeFromString<MusicAppsSharedData>(arg)
        }
    }

    object ExerciseDetails : NavRoute.WithArgs("exercise_details") {

        /**
         * Each WithArgs route keeps its own private key, so one route's getter cannot read another
         * route's data.
         */
        private const val ARG_EXERCISE_DETAILS_DATA: String = "ARG_EXERCISE_DETAILS_DATA"

        override fun createArgsDeclaration(): List<NamedNavArgument> {
            return listOf(
                navArgument(name = ARG_EXERCISE_DETAILS_DATA) {
                    type = NavType.StringType
                }
            )
        }

        fun navigate(
            navController: NavController,
            exerciseDetailsSharedData: ExerciseDetailsSharedData,
            builder: NavOptionsBuilder.() -> Unit = {}
        ) {
            navigateTo(
                navController = navController,
                ARG_EXERCISE_DETAILS_DATA to Json.encodeToString(exerciseDetailsSharedData),
                builder = builder,
            )
        }

        /**
         * Call this only on this destination's back stack entry. On any other entry the key is
         * absent and the check below throws.
         */
        fun NavBackStackEntry.getExerciseDetailsSharedData(): ExerciseDetailsSharedData {
            val arg = this.arguments?.getString(ARG_EXERCISE_DETAILS_DATA)
            checkNotNull(arg) { "ExerciseDetailsSharedData not found" }
            return Json.decodeFromString<ExerciseDetailsSharedData>(arg)
        }
    }

    object ReminderManager : NavRoute.Simple("reminder_manager")

    object PrepareToWorkout : NavRoute.Simple("prepare_to_workout")

    object QuickReport : NavRoute.WithArgs("quick_report") {
        /**
         * The key is lower-case here, unlike the upper-case keys above. Declaration, encoder and
         * decoder all use this same constant, so they still match.
         */
        private const val ARG_QUICK_REPORT_DATA: String = "arg_quick_report_data"

        override fun createArgsDeclaration(): List<NamedNavArgument> {
            return listOf(
                navArgument(name = ARG_QUICK_REPORT_DATA) {
                    type = NavType.StringType
                }
            )
        }

        fun navigate(
            navController: NavController,
            quickReportSharedData: QuickReportSharedData,
            builder: NavOptionsBuilder.() -> Unit = {}
        ) {
            navigateTo(
                navController = navController,
                ARG_QUICK_REPORT_DATA to Json.encodeToString(quickReportSharedData),
                builder = builder
            )
        }

        /**
         * Reads and decodes the QuickReportSharedData that navigate stored. It throws if the key
         * is missing or the JSON does not fit the type.
         */
        fun NavBackStackEntry.getQuickReportSharedData(): QuickReportSharedData {
            val arg = this.arguments?.getString(ARG_QUICK_REPORT_DATA)
            checkNotNull(arg) { "QuickReportSharedData not found" }
            return Json.decodeFromString<QuickReportSharedData>(arg)
        }
    }

    object QuickReportFeedback :
        NavRoute.Simple("quick_report_feedbak")

    object None : NavRoute.Simple("none")

    object CompleteWorkout : NavRoute.WithArgs("workout_complete") {

        /**
         * Key for the CompleteWorkoutSharedData JSON. It follows the same encode and decode
         * pattern as the other routes.
         */
        private const val ARG_COMPLETE_WORKOUT_DATA: String = "arg_complete_workout_data"

        override fun createArgsDeclaration(): List<NamedNavArgument> {
            return listOf(
                navArgument(name = ARG_COMPLETE_WORKOUT_DATA) {
                    type = NavType.StringType
                }
            )
        }

        fun navigate(
            navController: NavController,
            completeWorkoutSharedData: CompleteWorkoutSharedData,
            builder: NavOptionsBuilder.() -> Unit = {}
        ) {
            navigateTo(
                navController = navController,
                ARG_COMPLETE_WORKOUT_DATA to Json.encodeToString(completeWorkoutSharedData),
                builder = builder
            )
        }

        /**
         * Fails the same way as the other getters: IllegalStateException when the key is missing,
         * a serialization exception when the text does not parse.
         */
        fun NavBackStackEntry.getCompleteWorkoutSharedData(): CompleteWorkoutSharedData {
            val arg = this.arguments?.getString(ARG_COMPLETE_WORKOUT_DATA)
            checkNotNull(arg) { "CompleteWorkoutSharedData not found" }
            return Json.decodeFromString<CompleteWorkoutSharedData>(arg)
        }
    }

    /**
     * This route carries two arguments: a JSON-encoded WorkoutComplete and a raw Boolean flag.
     */
    object ShareWorkout : NavRoute.WithArgs("share_workout") {

        private const val ARG_WORKOUT_COMPLETE: String = "arg_workout_complete"
        private const val ARG_IS_REQUIRED: String = "arg_workout_is_required"

        override fun createArgsDeclaration(): List<NamedNavArgument> {
            return listOf(
                navArgument(name = ARG_WORKOUT_COMPLETE) {
                    type = NavType.StringType
                },
                navArgument(name = ARG_IS_REQUIRED) {
                    // The flag is declared as BoolType, so it is stored as a Boolean and not
                    // encoded to JSON.
                    type = NavType.BoolType
                }
            )
        }

        fun navigate(
            navController: NavController,
            workoutComplete: WorkoutComplete,
            isRequired: Boolean,
            builder: NavOptionsBuilder.() -> Unit = {},
        ) {
            // The WorkoutComplete is serialized directly, so the WorkoutComplete type must be
            // serializable by kotlinx.
            navigateTo(
                navController = navController,
                ARG_WORKOUT_COMPLETE to Json.encodeToString(workoutComplete),
                ARG_IS_REQUIRED to isRequired,
                builder = builder
            )
        }

        fun NavBackStackEntry.getWorkoutComplete(): WorkoutComplete {
            val arg = this.arguments?.getString(ARG_WORKOUT_COMPLETE)
            checkNotNull(arg) { "workoutComplete not found" }
            return Json.decodeFromString<WorkoutComplete>(arg)
        }

        fun NavBackStackEntry.getIsRequired(): Boolean {
            // Unlike the string getters, this one never throws. Bundle.getBoolean returns false
            // for a missing key, and a null arguments bundle also gives false through the elvis,
            // so an absent flag reads as false.
            return this.arguments?.getBoolean(ARG_IS_REQUIRED) ?: false
        }
    }
}
