/*
 * Holds one runtime permission's status as Compose state and launches requests through an
 * activity-result launcher. A request made while no launcher is assigned is flagged and replayed
 * when a launcher is set. requestPermission suspends until a non-null value is written to
 * permissionRequestResult. setHasPermission stores the grant and re-reads the rationale status.
 */
package tech.torravel.fitapps_compose_core.permissions

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_compose_core.extensions.checkPermission
import tech.torravel.fitapps_compose_core.extensions.shouldShowRationale

class MutablePermissionState(
    override val permission: String,
    private val context: Context,
    private val activity: Activity,
) : PermissionState {

    var launcher: ActivityResultLauncher<String>? = null
        set(value) {
            field = value
            // Replays a request flagged by launchPermissionRequest, then clears the flag so it
            // fires only once.
            if (requestPermissionAtLauncherSet) {
                launchPermissionRequest()
                requestPermissionAtLauncherSet = false
            }
        }

    // Set when a request was made before a launcher was available
    private var requestPermissionAtLauncherSet: Boolean = false

    internal val permissionRequestResult: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    private var _hasPermission: Boolean by mutableStateOf(
        value = context.checkPermission(permission = permission)
    )

    override var shouldShowRationale: Boolean by mutableStateOf(
        value = activity.shouldShowRationale(permission)
    )
        private set

    override var permissionRequested: Boolean by mutableStateOf(false)

    override val hasPermission: Boolean
        get() = _hasPermission

    internal fun setHasPermission(value: Boolean) {
        _hasPermission = value
        // Rationale status can change after each grant or denial, so it is re-read whenever the
        // grant is updated.
        refreshShouldShowRationale()
    }

    override fun launchPermissionRequest() {
        // Clearing the old result first keeps requestPermission from returning an earlier
        // request's answer.
        permissionRequestResult.value = null
        launcher?.run { launch(permission) } ?: run {
            requestPermissionAtLauncherSet = true
        }
    }

    override suspend fun requestPermission(): Boolean {
        launchPermissionRequest()
        // Waits for the first non-null result written after the reset in launchPermissionRequest.
        return permissionRequestResult.filterNotNull().first()
    }

    fun refreshHasPermission() {
        setHasPermission(context.checkPermission(permission))
    }

    private fun refreshShouldShowRationale() {
        shouldShowRationale = activity.shouldShowRationale(permission)
    }
}
