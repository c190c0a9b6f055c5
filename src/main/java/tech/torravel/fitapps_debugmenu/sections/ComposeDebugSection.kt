package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class ComposeDebugSection(
    private val debugPrefsManager: DebugPrefsManager
) : Section(
    key = "compose_debug",
    title = "Compose debug"
) {
  override suspend fun setUp(builder: SectionBuilder, context: Context) {
    // The same composeHighlightEnabled property supplies the switch state and receives each
    // toggle, so the switch reflects whatever was last written.
    builder.addSwitch(
        title = "Compose highlighting",
        isCheckedFlow = debugPrefsManager.composeHighlightEnabled,
        onCheckedChange = { isChecked ->
          debugPrefsManager.composeHighlightEnabled = isChecked
        }
    )
  }
}
