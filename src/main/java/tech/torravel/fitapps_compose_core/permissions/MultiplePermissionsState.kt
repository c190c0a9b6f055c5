package tech.torravel.fitapps_compose_core.permissions

/**
 * State of several permissions used together in Compose.
 */
interface MultiplePermissionsState {
    /**
     * Current status for every permission.
     */
    val permissions: List<PermissionState>

    /**
     * Whether all permissions are granted.
     */
    val allPermissionsGranted: Boolean

    /**
     * Whether a rationale should be shown for the permissions.
     */
    val shouldShowRationale: Boolean

    /**
     * Whether the permission was already requested.
     */
    val permissionRequested: Boolean

    /**
     * List of permission which not granted for now or revoked by user
     */
    val revokedPermissions: List<PermissionState>

    /**
     * Requests all permissions and returns the outcome.
     */
    suspend fun requestPermissions(): Boolean

    /**
     * Whether the given permission is granted.
     */
    fun hasPermission(permission: String): Boolean

    /**
     * Launches the request for the permissions.
     */
    fun launchMultiplePermissionRequest()
}
