/*
 * Builds the pedometer debug section: two buttons collect a number through an input dialog and
 * pass it to PedometerAction to generate step data, one clears all pedometer data, and an info row
 * shows the device's step tracking type.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import com.zenlevan.pedometer.analytic.getStepTrackingType
import com.zenlevan.ui.debug_mode.DebugDialog
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

public class PedometerSection(
    private val actions: PedometerAction
) : Section("pedometer", "Pedometer") {

    override suspend fun SectionBuilder.setUp(context: Context) {
        addButton(
            "Add Steps for today"
        ) {
            // The number entered here is used as today's step count.
            DebugDialog.showDialogInputNum(context, 1000) {
                actions.generateTodayStepTrackerData(it)
            }
        }
        addButton(
            "Generate random steps data for days"
        ) {
            // Here the entered number is a count of days.
            DebugDialog.showDialogInputNum(context, 10) {
                actions.generateStepTrackerData(it)
            }
        }

        // Runs at once, with no confirmation dialog.
        addButton("Clear ALL pedometer data") {
            actions.clearAllPedometerData()
        }
        addInfo(
            title = "Device motion sensor source",
            value = context.getStepTrackingType()
        )
    }

    public interface PedometerAction {
        public fun generateTodayStepTrackerData(steps: Int)
        public fun generateStepTrackerData(days: Int)
        public fun clearAllPedometerData()

    }


}
