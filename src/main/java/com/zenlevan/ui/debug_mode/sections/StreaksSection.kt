/*
 * Builds a debug-menu section that shows the last nine days in a custom picker, and a button that
 * sends the dates the picker last reported through Actions.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context

import java.time.LocalDate

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class StreaksSection(
    private val actions: Actions,
): Section(
    sectionKey = "streaks",
    title = "Streaks",
) {
    interface Actions {
        fun generateStreaks(dates: List<LocalDate>)
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        // Starts empty, so pressing the button before picking anything sends an empty list.
        var selected: List<LocalDate> = emptyList()
        // Counts back one day at a time from today, so the nine dates run from today to eight days
        // ago, newest first.
        val dates = generateSequence(seed = LocalDate.now()){
            it.minusDays(1)
        }.take(9).toList()

        addCustom(StreaksSectionElement(
            data = dates,
            default = selected,
            updated = { selected = it }
        ))

        addButton(text = "Send selected streaks to BE", onClick = {
            actions.generateStreaks(selected)
        })
    }
}
