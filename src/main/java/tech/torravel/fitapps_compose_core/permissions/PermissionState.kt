/*
 * Exposes one permission's state and two request methods: one returns nothing, one suspends for a
 * Boolean result.
 */
package tech.torravel.fitapps_compose_core.permissions

interface PermissionState {

    val permission: String

    val hasPermission: Boolean

    val permissionRequested: Boolean

    val shouldShowRationale: Boolean

    fun launchPermissionRequest()

    suspend fun requestPermission(): Boolean
}
