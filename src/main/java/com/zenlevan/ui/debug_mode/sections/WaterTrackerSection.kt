/*
 * Builds a debug-menu section with three buttons that delegate to Actions. The first generates
 * water data for a number of days entered in a numeric dialog. The second opens an activity for
 * adding water on a single day. The third clears all water tracker data.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import com.zenlevan.ui.debug_mode.DebugDialog
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class WaterTrackerSection (
    private val actions: Actions,
) : Section(sectionKey = "water_tracker",
    title = "Water tracker",
) {
    interface Actions {
        fun generateWaterTrackerData(
            days: Int
        )
        fun clearAllWaterTrackerData()
        fun openAddWaterToTrackerActivity()

    }
    override suspend fun SectionBuilder.setUp(context: Context) {
        addButton(
            text = "Add water",
        ) {
            // The dialog is prefilled with 30. The number entered is passed on as the days
            // argument.
            DebugDialog.showDialogInputNum(
                context = context,
                defValue = 30,
                listener = {
                    actions.generateWaterTrackerData(days = it)
                },
            )
        }
        addButton(
            text = "Add water for some day",
        ) {
            actions.openAddWaterToTrackerActivity()
        }
        addButton(
            text = "Clear Water Tracker Data",
        ) {
            actions.clearAllWaterTrackerData()
        }
    }
}
