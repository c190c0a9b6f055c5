/*
 * Builds the remote config debug section. A switch reads and writes
 * DebugPrefsManager.forceRemoteConfig, and a button asks the host to open its config screen. A
 * custom UpdateConfigValueElement receives the host's update and get callbacks as function
 * references.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class RemoteConfigSection(
    private val actions: Actions,
    private val debugPrefsManager: DebugPrefsManager,
) : Section("remote_config", "Remote config") {

    interface Actions {
        fun updateConfigValue(key: String, value: String)

        fun openDebugConfigActivity()

        /**
         * The default calls error, which throws IllegalStateException. Any use of the get callback
         * therefore fails at runtime unless the host overrides it.
         */
        suspend fun getConfigValue(key: String): String = error(
            "RemoteConfigSection.Actions.getConfigValue(String) not implemented. Ask developers to implement it"
        )
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addSwitch(
            "enable debug config",
            debugPrefsManager.forceRemoteConfig,
        ) {
            debugPrefsManager.forceRemoteConfig = it
        }
        addButton(
            "Show config",
        ) {
            actions.openDebugConfigActivity()
        }
        addCustom(
            UpdateConfigValueElement(
                actions::updateConfigValue,
                actions::getConfigValue,
            )
        )
    }
}
