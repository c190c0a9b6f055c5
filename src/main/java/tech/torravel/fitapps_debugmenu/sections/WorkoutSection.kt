/*
 * Adds a debug menu section with two switches. Each switch takes its initial state from an
 * injected action object and writes each toggle back to the same property on that object.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

/**
 * Workout debugging: showing workout and exercise ids on screen and the quick workout mode.
 */
class WorkoutSection(
    private val showWorkoutIdsAction: ShowWorkoutIdsAction,
    private val quickWorkoutAction: QuickWorkoutAction,
) : Section(WORKOUT_KEY, "Workout") {

    interface ShowWorkoutIdsAction {
        var isNeedToShowIdentifiers: Boolean
    }

    interface QuickWorkoutAction {
        var isQuickWorkoutEnable: Boolean
    }

    /**
     * isChecked takes a plain Boolean read at this call, so each switch starts from the value its
     * action holds when the section is built.
     */
    override suspend fun SectionBuilder.setUp(context: Context) {
        addSwitch(
            text = "Show identifiers",
            isChecked = showWorkoutIdsAction.isNeedToShowIdentifiers,
            onChecked = { showWorkoutIdsAction.isNeedToShowIdentifiers = it },
        )
        addSwitch(
            text = "Quick workout",
            isChecked = quickWorkoutAction.isQuickWorkoutEnable,
            onChecked = { quickWorkoutAction.isQuickWorkoutEnable = it },
        )
    }

    companion object {
        const val WORKOUT_KEY = "workout"
    }
}
