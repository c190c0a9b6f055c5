/*
 * Builds the navigation graph for the plan settings flow. It starts at the destination given by
 * the optional start arguments, or at TrainingPlanSetup when there are none. Destinations that can
 * be opened first read their inputs through getDataFromArguments. That helper takes values from
 * the matching StartDestinationArguments subtype when the entry has no arguments of its own, and
 * from the back-stack entry otherwise. PlanAdjustSettings sends an edited schedule back to the
 * screen below it as JSON in that entry's savedStateHandle, and PlanAdjust reads it from there.
 */
package com.zenlevan.ui.plan.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zenlevan.plan.ui.change_days.ChangeDaysScreen
import com.zenlevan.ui.plan.adjust.PlanAdjustScreen
import com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutScreen
import com.zenlevan.ui.plan.adjust.settings.screens.PlanAdjustSettingScreen
import com.zenlevan.ui.plan.plan_setup.PlanSetupScreen
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupScreen
import com.zenlevan.workout.domain.WorkoutSchedule
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavTransitions
import tech.torravel.fitapps_compose_core.navigation.composable
import tech.torravel.fitapps_compose_core.navigation.horizontalSlide
import tech.torravel.fitapps_compose_core.navigation.none
import tech.torravel.fitapps_compose_material2.navigation.NavigationComponent

@Composable
fun PlanNavigation(
    startDestinationArguments: StartDestinationArguments?,
    navigateBack: (NavController) -> Unit,
    openPlanScreen: () -> Unit,
) {
    // A null argument object, or one whose startDestination is null, falls back to the training
    // plan setup route.
    val startDestination =
        startDestinationArguments?.startDestination ?: PlanSettingsRoutes.TrainingPlanSetup.route

    NavigationComponent(
        startDestination = startDestination,
    ) {
        // As the default first screen it has no transition, and it opens PlanAdjust with
        // isFromSetting set to true.
        composable(PlanSettingsRoutes.TrainingPlanSetup, transitions = NavTransitions.none()) {
            val navController = LocalNavController.current
            TrainingPlanSetupScreen(
                openPlanSetup = { PlanSettingsRoutes.PlanSetup.navigate(navController = navController) },
                openPlanAdjust = { PlanSettingsRoutes.PlanAdjust.navigate(navController, isFromSetting = true) },
                openChangeDays = { PlanSettingsRoutes.ChangeDays.navigate(navController) },
            )
        }

        composable(
            route = PlanSettingsRoutes.PlanSetup,
            transitions = NavTransitions.horizontalSlide(),
        ) { backStackEntry ->
            val navController = LocalNavController.current
            // When PlanSetup is the start destination, the entry has no arguments, so sourcePlan
            // comes from StartDestinationArguments.PlanSetup. When it was reached through
            // navigate, sourcePlan comes from the entry's shared data.
            val sourcePlan = backStackEntry.getDataFromArguments(
                startDestinationArguments, dataFromNavBackStackEntry = { entry ->
                    with(PlanSettingsRoutes.PlanSetup) { entry.getSourcePlanSharedData() }
                },
                getFromStartDestinationArguments = { args: StartDestinationArguments.PlanSetup ->
                    args.sourcePlan
                },
            )

            PlanSetupScreen(
                sourcePlan = sourcePlan,
                openPlanScreen = openPlanScreen,
                closeScreen = { navigateBack.invoke(navController) },
            )
        }

        composable(
            route = PlanSettingsRoutes.PlanAdjust,
            transitions = NavTransitions.horizontalSlide(),
        ) { backStackEntry ->
            val navController = LocalNavController.current
            // This key must match the one written in onSetResult of PlanAdjustSettings. The value
            // stays null until that screen stores a result.
            val newWorkoutSchedule = backStackEntry.savedStateHandle
                .get<String>("result_workout_schedule")

            val isFromSettings = backStackEntry.getDataFromArguments(
                startDestinationArguments, dataFromNavBackStackEntry = { entry ->
                    with(PlanSettingsRoutes.PlanAdjust) { entry.getIsFromSettingsSharedData() }
                },
                getFromStartDestinationArguments = { args: StartDestinationArguments.PlanAdjust ->
                    args.isFromSettings
                },
            )

            PlanAdjustScreen(
                resulWorkoutSchedule = newWorkoutSchedule?.let { Json.decodeFromString<WorkoutSchedule?>(it) },
                isFromSettings = isFromSettings,
                navigateBack = { navigateBack.invoke(navController) },
                openPlanAdjustSetting = { workoutSchedule, sourceName ->
                    PlanSettingsRoutes.PlanAdjustSettings.navigate(
                        navController = navController,
                        schedule = workoutSchedule,
                        sourceName = sourceName,
                    )
                },
            )
        }

        composable(
            PlanSettingsRoutes.PlanAdjustSettings,
            transitions = NavTransitions.horizontalSlide(),
        ) { backStackEntry ->
            val navController = LocalNavController.current
            // Both values come from this entry only, so this route has no start-destination path.
            val workoutSchedule = with(PlanSettingsRoutes.PlanAdjustSettings) { backStackEntry.getWorkoutSchedule() }
            val sourceName = with(PlanSettingsRoutes.PlanAdjustSettings) { backStackEntry.getSourceName() }
            PlanAdjustSettingScreen(
                schedule = workoutSchedule,
                sourceName = sourceName,
                navigateBack = { navigateBack.invoke(navController) },
                onSetResult = { newData ->
                    val savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
                    savedStateHandle?.set(
                        "result_workout_schedule",
                        Json.encodeToString(newData),
                    )
                },
            )
        }

        composable(
            PlanSettingsRoutes.QuickAdjustSettings,
            transitions = NavTransitions.horizontalSlide(),
        ) { backStackEntry ->
            val navController = LocalNavController.current
            // The helper returns a Pair here so that one lookup yields both the schedule and the
            // source name, from either source.
            val (schedule, sourceName) = backStackEntry.getDataFromArguments(
                startDestinationArguments, dataFromNavBackStackEntry = { entry ->
                    with(PlanSettingsRoutes.QuickAdjustSettings) { entry.getWorkoutSchedule() to entry.getSourceName() }
                },
                getFromStartDestinationArguments = { args: StartDestinationArguments.QuickAdjustSettings ->
                    args.schedule to args.sourceName
                },
            )
            QuickAdjustWorkoutScreen(
                schedule = schedule,
                navigateBack = { navigateBack(navController) },
                sourceName = sourceName,
            )
        }

        composable(
            PlanSettingsRoutes.ChangeDays,
            transitions = NavTransitions.horizontalSlide(),
        ) {
            val navController = LocalNavController.current
            ChangeDaysScreen(
                onGoBack = { navController.popBackStack() },
            )
        }
    }
}

/**
 * Obtains [DATA] from [startDestinationArgs] when this entry has no arguments
 * and [startDestinationArgs] is of type [ARGS]; otherwise obtains it from this [NavBackStackEntry].
 *
 * @param startDestinationArgs [StartDestinationArguments]
 * @param dataFromNavBackStackEntry how to obtain [DATA] from [NavBackStackEntry]
 * @param getFromStartDestinationArguments how to obtain [DATA]
 * from the specific type of [StartDestinationArguments]
 */
inline fun <DATA, reified ARGS : StartDestinationArguments>
    /**
     * The function is inline so that ARGS can be reified, which the is ARGS check below needs at
     * runtime.
     */
    NavBackStackEntry.getDataFromArguments(
    startDestinationArgs: StartDestinationArguments?,
    dataFromNavBackStackEntry: (NavBackStackEntry) -> DATA,
    getFromStartDestinationArguments: (ARGS) -> DATA,
): DATA {
    // Copying the property into a local val lets the compiler smart-cast it to non-null for the
    // isEmpty call.
    val arguments = this.arguments

    // Both conditions must hold. Say QuickAdjustSettings is the start destination: its entry has
    // no arguments and startDestinationArgs is StartDestinationArguments.QuickAdjustSettings, so
    // the start arguments are used. If the start arguments are some other subtype, or the entry
    // has any arguments, the entry is read instead.
    if ((arguments == null || arguments.isEmpty()) && startDestinationArgs is ARGS) {
        return getFromStartDestinationArguments(startDestinationArgs)
    }
    // This branch runs for any destination reached by navigate with arguments, and whenever
    // startDestinationArgs is null.
    return dataFromNavBackStackEntry(this)
}
