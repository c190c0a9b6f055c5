/*
 * Adds one "Force purchased" switch, shown only in debuggable builds, that stores its state in
 * DebugPrefsManager and then tells the host through Actions.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class GuidesSection(
    private val prefsManager: DebugPrefsManager,
    private val actions: Actions,
) : Section("guides", "Guides") {

    interface Actions {
        fun onForcePurchasedGuidesChanged(isChecked: Boolean)
    }

    override fun isEnabled(context: Context): Boolean = DebugUtils.isDebuggable(context)

    override suspend fun SectionBuilder.setUp(context: Context) {
        // The preference is written before the callback runs, so a host that reads prefsManager
        // inside onForcePurchasedGuidesChanged already sees the new value.
        addSwitch(
            text = "Force purchased",
            isChecked = prefsManager.isGuidesForcePurchased,
            onChecked = { isChecked ->
                prefsManager.isGuidesForcePurchased = isChecked
                actions.onForcePurchasedGuidesChanged(isChecked)
            }
        )
    }
}
