/*
 * Constant parameter values: one platform name and two notification status strings.
 */
package tech.torravel.fitapps_reteno.data.model.event

internal object EventValues {
    const val PLATFORM_ANDROID = "android"
    const val NOTIFICATION_STATUS_DELIVERED = "delivered"
    const val NOTIFICATION_STATUS_OPEN = "open"
}
