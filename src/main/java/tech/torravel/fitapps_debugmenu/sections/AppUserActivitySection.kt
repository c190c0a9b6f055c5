/*
 * Builds a debug-menu section where a tester can view and edit the app's count of active days, or
 * reset user activity. All reads and writes go through the AppUserActivityActions implementation
 * passed in, and the section itself holds no state.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class AppUserActivitySection(
    private val appUserActivityActions: AppUserActivityActions,
) : Section(
    sectionKey = KEY,
    title = "App User Activity",
) {
    override suspend fun SectionBuilder.setUp(context: Context) {
        // Null emissions are dropped, so the counter only receives real counts. Each change the
        // user makes is handed to setActiveDay.
        addCounter(
            text = "Total active days",
            value = appUserActivityActions.activeDaysFlow.filterNotNull(),
            onChanged = appUserActivityActions::setActiveDay,
        )

        addButton(
            text = "Reset to default",
            onClick = appUserActivityActions::onResetToDefaultUserActivity,
        )
    }

    /**
     * The section only reads activeDaysFlow and forwards edits and resets to these members.
     */
    interface AppUserActivityActions {
        fun setActiveDay(activeDay: Int)
        fun onResetToDefaultUserActivity()
        val activeDaysFlow: Flow<Int?>
    }

    companion object {
        private const val KEY = "app_user_activity"
    }
}
