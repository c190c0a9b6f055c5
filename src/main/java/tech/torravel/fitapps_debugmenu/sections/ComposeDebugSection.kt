/*
 * Adds one switch to the debug menu that turns Compose highlighting on or off, backed by
 * DebugPrefsManager.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class ComposeDebugSection(
    private val debugPrefsManager: DebugPrefsManager
) : Section(
    sectionKey = "compose_debug",
    title = "Compose debug"
) {
  override suspend fun SectionBuilder.setUp(context: Context) {
    // The initial state is read once when setUp runs, and every toggle writes straight back to the
    // preference.
    addSwitch(
        text = "Compose highlighting",
        isChecked = debugPrefsManager.composeHighlightEnabled,
        onChecked = { isChecked ->
          debugPrefsManager.composeHighlightEnabled = isChecked
        }
    )
  }
}
