package tech.torravel.fitapps_compose_core.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect
import tech.torravel.fitapps_core_android.extention.findActivity

/**
 * State of one runtime permission. The grant is re-read whenever the screen resumes (the user may
 * have changed it in the system settings), and a request's outcome updates the state.
 */
@Composable
fun rememberPermissionState(permission: String): PermissionState {
    val context = LocalContext.current
    val permissionState = remember(permission) {
        MutablePermissionState(permission, context, context.findActivity())
    }

    LifecycleEffect(onStateChanged = { event ->
        if (event == Lifecycle.Event.ON_RESUME) permissionState.refreshHasPermission()
    })

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        permissionState.permissionRequested = true
        permissionState.setHasPermission(granted)
        permissionState.permissionRequestResult.value = granted
    }
    DisposableEffect(permissionState, launcher) {
        permissionState.launcher = launcher
        onDispose { permissionState.launcher = null }
    }
    return permissionState
}
