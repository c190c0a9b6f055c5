/*
 * Constant event type names for push delivery and push opening.
 */
package tech.torravel.fitapps_reteno.data.model.event

internal object Events {
    const val PUSH_DELIVERED = "push_delivered"
    const val PUSH_OPEN = "push_open"
}
