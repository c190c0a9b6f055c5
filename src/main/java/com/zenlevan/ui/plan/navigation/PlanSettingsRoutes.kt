/*
 * Declares the routes of the plan settings graph, each pairing its argument declarations with a
 * navigate helper that fills them through navigateTo and NavBackStackEntry readers that pull them
 * back out at the destination. Writer and reader share each object's private keys, so a value is
 * only readable through the getter of the object that wrote it. PlanAdjust and QuickAdjustSettings
 * can also build a complete route string through RoutesFormatter for use as a start destination.
 * WorkoutSchedule travels as JSON text: Base64-wrapped in PlanAdjustSettings, plain in
 * QuickAdjustSettings.
 */
package com.zenlevan.ui.plan.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.zenlevan.workout.domain.WorkoutSchedule
import java.util.Base64
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_compose_core.navigation.NavRoute
import tech.torravel.fitapps_compose_core.navigation.RoutesFormatter

object PlanSettingsRoutes {
    object TrainingPlanSetup : NavRoute.Simple("training_plan_setup")

    object PlanSetup : NavRoute.WithArgs("plan_setup") {

        /**
         * Declared nullable, so navigate can pass its default null sourcePlan.
         */
        private const val ARG_SOURCE_PLAN = "arg_source_plan_setup"

        override fun createArgsDeclaration() = listOf(
            navArgument(ARG_SOURCE_PLAN) {
                type = NavType.StringType
                nullable = true
            }
        )

        fun navigate(
            navController: NavController,
            sourcePlan: String? = null,
            builder: NavOptionsBuilder.() -> Unit = {}
        ) {
            navController.navigateTo(
                ARG_SOURCE_PLAN to sourcePlan,
                builder = builder
            )
        }

        /**
         * Null when the entry has no arguments or the source plan was omitted.
         */
        fun NavBackStackEntry.getSourcePlanSharedData(): String? =
            arguments?.getString(ARG_SOURCE_PLAN)
    }

    object ChangeDays : NavRoute.Simple("change_days")

    object PlanAdjust : NavRoute.WithArgs("plan_adjust") {
        private const val ARG_IS_FROM_SETTINGS = "arg_is_from_settings"

        override fun createArgsDeclaration() = listOf(
            navArgument(ARG_IS_FROM_SETTINGS) { type = NavType.BoolType }
        )

        fun navigate(
            navController: NavController,
            isFromSetting: Boolean = false,
            builder: NavOptionsBuilder.() -> Unit = {}
        ) {
            navController.navigateTo(
                ARG_IS_FROM_SETTINGS to isFromSetting,
                builder = builder
            )
        }

        /**
         * A missing key yields false; null comes back only when the entry has no arguments bundle
         * at all.
         */
        fun NavBackStackEntry.getIsFromSettingsSharedData(): Boolean? =
            arguments?.getBoolean(ARG_IS_FROM_SETTINGS, false)

        /**
         * Bakes the flag into the route path under the same key that getIsFromSettingsSharedData
         * reads.
         */
        fun createStartDestinationRoute(isFromSettings: Boolean): String =
            RoutesFormatter.formatRouteNavigationName(path, ARG_IS_FROM_SETTINGS to isFromSettings)
    }

    object PlanAdjustSettings : NavRoute.WithArgs("plan_adjust_settings") {

        const val RESULT_WORKOUT_SCHEDULE = "result_workout_schedule"

        /**
         * Same key strings as in QuickAdjustSettings, but each object owns its copy, and the value
         * formats differ.
         */
        private const val ARG_WORKOUT_SCHEDULE = "arg_workout_schedule"
        private const val ARG_SOURCE_NAME = "arg_source_name"

        override fun createArgsDeclaration() = listOf(
            navArgument(ARG_WORKOUT_SCHEDULE) { type = NavType.StringType },
            navArgument(ARG_SOURCE_NAME) {
                type = NavType.StringType
                nullable = true
            }
        )

        /**
         * Encoding is JSON, then UTF-8 bytes, then URL-safe Base64, whose alphabet holds only
         * letters, digits, '-', '_' and '=' padding, so no braces or quotes reach the route;
         * getWorkoutSchedule undoes the steps in reverse order.
         */
        fun navigate(
            navController: NavController,
            schedule: WorkoutSchedule,
            sourceName: String? = null,
            builder: NavOptionsBuilder.() -> Unit = {}
        ) {
            // The schedule JSON is passed as URL-safe Base64
            navController.navigateTo(
                ARG_WORKOUT_SCHEDULE to Base64.getUrlEncoder()
                    .encodeToString(Json.encodeToString(schedule).toByteArray(Charsets.UTF_8)),
                ARG_SOURCE_NAME to sourceName,
                builder = builder
            )
        }

        /**
         * Throws IllegalStateException when the argument is absent; bad Base64 or JSON makes the
         * decoders throw instead.
         */
        fun NavBackStackEntry.getWorkoutSchedule(): WorkoutSchedule =
            arguments?.getString(ARG_WORKOUT_SCHEDULE)?.let { json ->
                Json.decodeFromString<WorkoutSchedule>(String(Base64.getUrlDecoder().decode(json), Charsets.UTF_8))
            } ?: error("WorkoutSchedule not found")

        fun NavBackStackEntry.getSourceName(): String? =
            arguments?.getString(ARG_SOURCE_NAME)
    }

    object QuickAdjustSettings : NavRoute.WithArgs("quick_adjust_settings") {

        private const val ARG_WORKOUT_SCHEDULE = "arg_workout_schedule"
        private const val ARG_SOURCE_NAME = "arg_source_name"

        override fun createArgsDeclaration() = listOf(
            navArgument(ARG_WORKOUT_SCHEDULE) { type = NavType.StringType },
            navArgument(ARG_SOURCE_NAME) {
                type = NavType.StringType
                nullable = true
            }
        )

        fun navigate(
            navController: NavController,
            schedule: WorkoutSchedule,
            sourceName: String? = null,
            builder: NavOptionsBuilder.() -> Unit = {}
        ) {
            // The schedule goes in as raw JSON with no Base64 step, matching the plain decode in
            // getWorkoutSchedule below.
            navController.navigateTo(
                ARG_WORKOUT_SCHEDULE to Json.encodeToString<WorkoutSchedule>(schedule),
                ARG_SOURCE_NAME to sourceName,
                builder = builder
            )
        }

        /**
         * Throws when the argument is absent; the string must be plain JSON, as written by
         * navigate or createStartDestinationRoute.
         */
        fun NavBackStackEntry.getWorkoutSchedule(): WorkoutSchedule =
            arguments?.getString(ARG_WORKOUT_SCHEDULE)?.let { json ->
                Json.decodeFromString<WorkoutSchedule>(json)
            } ?: error("WorkoutSchedule not found")

        fun NavBackStackEntry.getSourceName(): String? =
            arguments?.getString(ARG_SOURCE_NAME)

        /**
         * Uses the same raw JSON form as navigate, so a start destination built here is read by
         * the same getWorkoutSchedule.
         */
        fun createStartDestinationRoute(schedule: WorkoutSchedule, sourceName: String?): String =
            RoutesFormatter.formatRouteNavigationName(
                path,
                ARG_WORKOUT_SCHEDULE to Json.encodeToString<WorkoutSchedule>(schedule),
                ARG_SOURCE_NAME to sourceName
            )
    }
}
