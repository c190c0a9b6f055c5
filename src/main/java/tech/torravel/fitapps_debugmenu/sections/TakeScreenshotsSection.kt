/*
 * Builds the screenshot debug section. On the first setup it creates the recorder's notification
 * channels, guarded by a preference flag. It then shows an editable tick time stored in
 * DebugPrefsManager and one button per screenshotActions entry. Each button passes its map key to
 * TakeScreenshotsActions.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenshotActionConfig
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.RecorderUtils
import kotlin.text.toLongOrNull

class TakeScreenshotsSection(
    private val prefsManager: DebugPrefsManager,
    private val actions: TakeScreenshotsActions,
    private val screenshotActions: Map<String, ScreenshotActionConfig>,
) : Section(
    sectionKey = KEY,
    title = "Take Screenshots",
) {

    override suspend fun SectionBuilder.setUp(context: Context) {
        // The flag is cleared after the channels are created, so later setUp calls skip that step.
        if (prefsManager.firstTimeRecord) {
            RecorderUtils.createNotificationChannels(context)

            prefsManager.firstTimeRecord = false
        }

        // Spaces and newlines are stripped before parsing; "1 2" becomes 12. Empty or non-numeric
        // input such as "abc" falls back to 500. The 4-character limit caps typed values at 9999
        // ms.
        addEditText(
            title = "Tick Time in ms",
            preset = prefsManager.screenshotTickTime.toString(),
            textLengthLimit = 4,
            onNewValue = {
                prefsManager.screenshotTickTime = it.filterNot { charIt ->
                    charIt == ' ' || charIt == '\n'
                }.toLongOrNull()
                    ?: DEFAULT_TICK_TIME
            },
        )

        // Buttons follow the map's iteration order, and onboarding configs get a distinct label.
        screenshotActions.forEach { (typeKey, config) ->
            addButton(
                text = when (config) {
                    is ScreenshotActionConfig.OnBoarding<*> -> "Take Ob Screenshots"
                    else -> "Take Screenshots"
                },
                onClick = { actions.onTakeScreenshots(typeKey) },
            )
        }
    }

    interface TakeScreenshotsActions {
        fun onTakeScreenshots(typeKey: String)
    }

    companion object {
        private const val KEY = "take_screenshots"
        internal const val DEFAULT_TICK_TIME = 500L
    }
}
