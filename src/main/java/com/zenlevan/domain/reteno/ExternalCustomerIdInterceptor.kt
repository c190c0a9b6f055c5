/*
 * Adds the signed-in user's id to "push_open" and "push_delivered" events and passes every other
 * event through unchanged. The user is read through a Provider each time a matching event arrives,
 * so the interactor is created only when it is needed.
 */
package com.zenlevan.domain.reteno

import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.user.model.User
import javax.inject.Inject
import javax.inject.Provider
import tech.torravel.fitapps_reteno.client.EventInterceptor
import tech.torravel.fitapps_reteno.client.model.Event

class ExternalCustomerIdInterceptor @Inject constructor(
    private val getUserInteractor: Provider<GetUserInteractor>
) : EventInterceptor {

    override suspend fun intercept(event: Event): Event {
        return when (event.eventName) {
            "push_open",
            "push_delivered" -> tryToAddExternalCustomerId(event)
            else -> event
        }
    }

    private suspend fun tryToAddExternalCustomerId(event: Event): Event {
        // With no signed-in user, the event goes on untouched rather than being dropped.
        val user: User = getUserInteractor.get().invoke() ?: return event
        val externalCustomerIdParam = mapOf("externalCustomerId" to user.id.toString())

        // Existing params are kept, and because plus overwrites duplicate keys, any earlier
        // externalCustomerId is replaced. The same id also becomes keyValue.
        return event.copy(
            params = event.params?.plus(externalCustomerIdParam) ?: externalCustomerIdParam,
            keyValue = user.id.toString()
        )
    }
}
