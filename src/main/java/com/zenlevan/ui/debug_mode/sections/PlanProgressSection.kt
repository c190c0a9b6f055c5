/*
 * Builds a one-button debug section that asks for a number in an input dialog and passes it to
 * Actions.setPlanProgress as a count of days.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import com.zenlevan.ui.debug_mode.DebugDialog
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

public class PlanProgressSection(
    private val actions: Actions
) : Section(sectionKey = "plan_progress", title = "Plan Progress") {

    override suspend fun SectionBuilder.setUp(context: Context) {
        addButton(
            "Set plan progress"
        ) {
            DebugDialog.showDialogInputNum(context, 30) {
                actions.setPlanProgress(it)
            }
        }
    }

    interface Actions {
        /**
         * Receives whatever number the dialog returns; this section applies no range check.
         */
        fun setPlanProgress(days: Int)
    }
}
