/*
 * A suspending hook that takes each Event and returns the Event to use in its place.
 */
package tech.torravel.fitapps_reteno.client

import tech.torravel.fitapps_reteno.client.model.Event

fun interface EventInterceptor {
    suspend fun intercept(event: Event): Event
}
