/*
 * Builds a debug-menu section that shows the last weight log time as a live flow. It also has an
 * edit field that reads and sets the first tracked weight in kilograms.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class WeightTrackerSection(
    private val actions: Actions,
) : Section(sectionKey = "weight_tracker",
    title = "Weight tracker",
) {

    interface Actions {
        val lastWeightTrackedTime: Flow<String>
        fun setFirstTrackedWeight(value: Double?)
        suspend fun getFirstTrackedWeight(): String?
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addInfo(
            title = "Last logged datetime",
            value = actions.lastWeightTrackedTime,
        )
        // The preset is fetched with a suspend call during setup. Input is capped at 6 characters,
        // e.g. "123.45". Text that does not parse as a number is passed to setFirstTrackedWeight
        // as null.
        addEditText(
            title = "First tracked weight (kg)",
            preset = actions.getFirstTrackedWeight(),
            textLengthLimit = 6,
            onNewValue = { newValue ->
                actions.setFirstTrackedWeight(newValue.toDoubleOrNull())
            },
        )
    }
}
