/*
 * Adds a debug-menu section with a single button that forwards its tap to the Actions callback, so
 * what appears is decided outside this section.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class WelcomeWorkoutSection(private val actions: Actions) :
    Section(sectionKey = "welcome_workout_section",
        title = "WelcomeWorkout/WelcomeFlow",
    ) {
    interface Actions {
        fun showWelcomeWorkoutOrGoalReminder()
    }

    /**
     * Runs with the debug menu's SectionBuilder as receiver, so addButton registers on that
     * builder; context is not used.
     */
    override suspend fun SectionBuilder.setUp(context: Context) {
        addButton(
            text = "Show welcome flow or welcome workout",
        ) {
            actions.showWelcomeWorkoutOrGoalReminder()
        }
    }
}
