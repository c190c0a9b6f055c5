/*
 * Debug menu section that shows the current analytics session type and a debug session lifetime
 * switch, reading and writing both only through the supplied Actions.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context

import com.zenlevan.user.model.SessionType

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class AnalyticsSessionTypeSection(
    private val actions: Actions,
) : Section("session_type_section", "Analytics session type") {

    interface Actions {
        val currentSessionType: SessionType
        fun enableDebugSessionLifeTime(): Boolean
        fun changeSessionLifeTime(isDebugLifeTime: Boolean)
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addInfo(
            title = "Current session_type:",
            value = actions.currentSessionType.name
        )

        addSwitch(
            text = "Is debug session life time enable (30sec)",
            isChecked = actions.enableDebugSessionLifeTime(),
            onChecked = {
                actions.changeSessionLifeTime(it)
            }
        )
    }
}
