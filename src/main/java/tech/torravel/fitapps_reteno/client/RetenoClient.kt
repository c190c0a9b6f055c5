/*
 * Declares a client for contacts, channels, event tracking and reporting when notifications are
 * opened or delivered. The companion create method returns a RetenoClientImpl built from the
 * context, API key, app id, optional group id and optional EventInterceptor. Contact and channel
 * calls suspend and may return results. trackEvent and the notification handlers return Unit
 * without suspending.
 */
package tech.torravel.fitapps_reteno.client

import android.content.Context

import tech.torravel.fitapps_reteno.client.implementation.RetenoClientImpl
import tech.torravel.fitapps_reteno.client.model.Channel
import tech.torravel.fitapps_reteno.client.model.Field
import tech.torravel.fitapps_reteno.client.model.KeyValueType
import tech.torravel.fitapps_reteno.client.model.NotificationEventData

interface RetenoClient {

    /**
     * The result is nullable, so callers must handle having no contact id.
     */
    suspend fun getContactId(): String?

    fun clearLocalData()

    suspend fun createContact(
        primaryChannel: Channel,
        additionalChannelList: List<Channel> = emptyList(),
        customFieldsList: List<Field>
    ): String

    suspend fun updateContact(
        updatedFieldsList: List<Field>
    )

    suspend fun addChannel(channel: Channel)

    /**
     * Since this takes a Set and Channel variants are data classes, equal emails or tokens count
     * as one channel.
     */
    suspend fun addChannels(channels: Set<Channel>)

    fun trackEvent(
        eventName: String,
        keyValueType: KeyValueType = KeyValueType.PushToken,
        params: Map<String, String>? = null,
        withPushToken: Boolean = true,
    )

    fun handleNotificationOpened(
        interactionId: String,
        keyValueType: KeyValueType = KeyValueType.PushToken,
        notificationEventData: NotificationEventData? = null
    )

    fun handleNotificationDelivered(
        interactionId: String,
        keyValueType: KeyValueType = KeyValueType.PushToken,
        notificationEventData: NotificationEventData? = null
    )

    companion object {
        fun create(
            context: Context,
            apiKey: String,
            groupId: Int? = null,
            appId: String,
            eventInterceptor: EventInterceptor? = null
        ): RetenoClient {
            return RetenoClientImpl(
                context = context,
                apiKey = apiKey,
                groupId = groupId,
                appId = appId,
                eventInterceptor = eventInterceptor
            )
        }
    }
}
