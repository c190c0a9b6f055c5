/*
 * Exposes the root model to edit, which may be null, a save call and a Unit event stream.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EditRemoteConfigController {
    val remoteConfigModel: StateFlow<RemoteConfigUiModel.Object?>
    fun saveConfig()
    val saved: SharedFlow<Unit>
}
