/*
 * Implements the Reteno client: it registers contacts, keeps the device's channel list and contact
 * id in preferences, and sends events and push-status updates to the API. Contact calls suspend
 * and post a ContactApiModel built from channels, custom fields, the optional group and the device
 * locale and time zone. A failed post either throws or is handed to PostContactWorker. Event and
 * notification calls return at once and queue a job on a single actor, so the API calls run one at
 * a time in the order they were queued. Push tokens and email key values are read from the stored
 * channel list when each job runs.
 */
package tech.torravel.fitapps_reteno.client.implementation

import android.content.Context
import android.util.Log
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_reteno.client.EventInterceptor
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.Channel
import tech.torravel.fitapps_reteno.client.model.Event
import tech.torravel.fitapps_reteno.client.model.Field
import tech.torravel.fitapps_reteno.client.model.KeyValueType
import tech.torravel.fitapps_reteno.client.model.NotificationEventData
import tech.torravel.fitapps_reteno.client.model.PushStatus
import tech.torravel.fitapps_reteno.data.local.PrefsManger
import tech.torravel.fitapps_reteno.data.mapper.toChannelApiModel
import tech.torravel.fitapps_reteno.data.model.ContactApiModel
import tech.torravel.fitapps_reteno.data.model.UpdateStatusApiModel
import tech.torravel.fitapps_reteno.data.model.event.EventApiModel
import tech.torravel.fitapps_reteno.data.network.ApiService
import tech.torravel.fitapps_reteno.data.network.ApiServiceFactory
import tech.torravel.fitapps_reteno.worker.PostContactWorker
import tech.torravel.fitapps_reteno.worker.RetenoWorkerFactory

internal class RetenoClientImpl(
    private val context: Context,
    apiKey: String,
    private val groupId: Int?,
    private val appId: String,
    private val eventInterceptor: EventInterceptor?,
) : RetenoClient {

    private val TAG = "RetenoClientImpl"
    internal val apiService: ApiService = ApiServiceFactory.create(context, apiKey)
    private val prefsManger = PrefsManger(context)
    private val scope = CoroutineScope(Dispatchers.IO)

    // Runs queued event jobs one after another
    private val eventActor: SendChannel<suspend () -> Unit> =
        scope.actor<suspend () -> Unit>(capacity = kotlinx.coroutines.channels.Channel.UNLIMITED) {
            // Jobs run in sequence: the next job starts only after the previous suspend lambda
            // returns. Both API helpers catch their own exceptions.
            for (event in channel) {
                event()
            }
        }

    override suspend fun createContact(
        primaryChannel: Channel,
        additionalChannelList: List<Channel>,
        customFieldsList: List<Field>,
    ): String {
        // The primary channel always comes first in the list that is posted and stored.
        val channelList = listOf(primaryChannel) + additionalChannelList
        // A null id, from a deferred retry or a body without an id, throws IllegalStateException
        // after the channel list is stored.
        val postedId = postContact(channelList, customFieldsList)
        prefsManger.channelList.set(Json.encodeToString(channelList))
        val retenoId = postedId ?: error("no id")

        prefsManger.retenoClientId.set(retenoId)

        return retenoId.toString()
    }

    override suspend fun addChannel(channel: Channel) {
        addChannels(setOf(channel))
    }

    override suspend fun addChannels(channels: Set<Channel>) {
        // An empty set makes no network call and writes nothing.
        if (channels.isEmpty()) return

        // Starts from an empty list when no channel list has been stored yet.
        val channelList = getChannelList()?.toMutableList() ?: mutableListOf()
        channels.forEach { channel ->
            if (channelList.contains(channel)) return@forEach
            // Only one Push channel is kept, and a new one replaces the old. For example, stored
            // [Email a, Push t1] plus Push t2 gives [Email a, Push t2].
            if (channel is Channel.Push) {
                channelList.removeIf { it is Channel.Push }
            }
            channelList.add(channel)
        }

        // Posts the whole merged list with no custom fields. If this throws, the list is not
        // stored. If the post is deferred to the worker and returns null, the list is still
        // stored.
        postContact(channelList)

        prefsManger.channelList.set(Json.encodeToString(channelList))
    }

    override suspend fun updateContact(updatedFieldsList: List<Field>) {
        // Suspends until some channel list has been stored, for example by createContact, and then
        // posts it with the updated fields.
        val channelList = awaitChannelList()
        postContact(channelList, updatedFieldsList)
    }

    private suspend fun postContact(
        channels: List<Channel>,
        customFieldsList: List<Field> = listOf(),
    ): Long? {
        // Channels are mapped with appId. A null groupId sends an empty group list. Language and
        // time zone come from the device defaults at the moment of the call.
        val channelsApi = channels.map { channel -> channel.toChannelApiModel(appId) }
        val customFieldsApi = customFieldsList.map { ContactApiModel.Field(it.fieldType.id, it.value) }
        val groupsApi = groupId?.let { listOf(ContactApiModel.Group(it)) } ?: listOf()
        val languageCode = Locale.getDefault().language
        val timeZone = TimeZone.getDefault().id
        val contactApiModel = ContactApiModel(
            channels = channelsApi,
            fields = customFieldsApi,
            groups = groupsApi,
            languageCode = languageCode,
            timeZone = timeZone
        )

        return withContext(Dispatchers.IO) {
            val response = apiService.postContact(contactApiModel)

            // A successful response still yields null when the body or its id is missing.
            if (response.isSuccessful) {
                response.body()?.id
            } else {
                // With no worker factory registered, the failure is thrown with the error body.
                // Otherwise the same model is handed to PostContactWorker for a later retry, and
                // null is returned.
                if (!RetenoWorkerFactory.isAddedToWorkManager(context)) {
                    throw IOException("Unsuccessful response:\n" + response.errorBody()?.string())
                }

                PostContactWorker.startWork(context, contactApiModel)
                null
            }
        }
    }

    //region getContactId
    override suspend fun getContactId(): String? {
        // Returns null when no contact id has been stored, for example before createContact
        // succeeds or after clearLocalData.
        return prefsManger.retenoClientId.get()?.toString()
    }
    //endregion

    //region trackEvent
    override fun trackEvent(
        eventName: String,
        keyValueType: KeyValueType,
        params: Map<String, String>?,
        withPushToken: Boolean,
    ) {
        // The push token is read when the queued job runs, not when trackEvent is called. A
        // channel change made before the job runs is therefore seen by it.
        eventActor.trySendBlocking {
            val pushToken = getPushToken()
            generateEvent(eventName, params, keyValueType, pushToken, withPushToken)
        }
    }
    //endregion

    //region notifyNotification
    override fun handleNotificationOpened(
        interactionId: String,
        keyValueType: KeyValueType,
        notificationEventData: NotificationEventData?,
    ) {
        eventActor.trySendBlocking {
            val pushToken = getPushToken()
            // The status update below is sent even when notificationEventData is null. Only the
            // push_open event is skipped in that case.
            notificationEventData?.let {
                trackNotificationOpenEvent(
                    pushToken, it.pushText, it.pushCategory, keyValueType, it.params
                )
            }
            updatePushStatus(pushToken, interactionId, PushStatus.OPENED)
        }
    }

    override fun handleNotificationDelivered(
        interactionId: String,
        keyValueType: KeyValueType,
        notificationEventData: NotificationEventData?,
    ) {
        eventActor.trySendBlocking {
            val pushToken = getPushToken()
            notificationEventData?.let {
                trackNotificationDeliveredEvent(
                    pushToken, it.pushText, it.pushCategory, keyValueType, it.params
                )
            }
            updatePushStatus(pushToken, interactionId, PushStatus.DELIVERED)
        }
    }

    private suspend fun updatePushStatus(pushToken: String?, interactionId: String, status: PushStatus) {
        try {
            // Seconds precision with the local zone offset, formatted as ISO_OFFSET_DATE_TIME.
            val statusDate = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS)
            val statusApiModel = UpdateStatusApiModel(
                token = pushToken,
                status = status.apiKey,
                time = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(statusDate)
            )

            apiService.updateInteractionStatus(
                id = interactionId,
                request = statusApiModel
            )
        } catch (e: Exception) {
            Log.e(TAG, "Updating push status error: $e")
        }
    }

    private suspend fun trackNotificationOpenEvent(
        pushToken: String?,
        pushText: String?,
        pushCategory: String?,
        keyValueType: KeyValueType,
        params: Map<String, String>?,
    ) {
        // Copies the caller's map so it is not changed. The fixed keys set below overwrite any
        // caller keys with the same names.
        val eventParams = params?.let { HashMap<String, String?>(it) } ?: mutableMapOf()

        eventParams["status"] = "open"
        eventParams["push_text"] = pushText
        eventParams["push_category"] = pushCategory

        generateEvent(
            eventName = "push_open",
            params = eventParams,
            keyValueType = keyValueType,
            pushToken = pushToken,
            withPushToken = true
        )
    }

    private suspend fun trackNotificationDeliveredEvent(
        pushToken: String?,
        pushText: String?,
        pushCategory: String?,
        keyValueType: KeyValueType,
        params: Map<String, String>?,
    ) {
        val eventParams = params?.let { HashMap<String, String?>(it) } ?: mutableMapOf()

        eventParams["status"] = "delivered"
        eventParams["push_text"] = pushText
        eventParams["push_category"] = pushCategory

        generateEvent(
            eventName = "push_delivered",
            params = eventParams,
            keyValueType = keyValueType,
            pushToken = pushToken,
            withPushToken = true
        )
    }
    //endregion

    //region clearLocalData
    override fun clearLocalData() {
        scope.launch {
            prefsManger.clearAll()
        }
    }
    //endregion

    //region private util methods

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Builds the event, lets the interceptor replace it, and then uses the intercepted event's
     * name, params, key value and withPushToken flag. If the key value is null, nothing is sent,
     * for example a PushToken key when no Push channel is stored.
     */
    private suspend fun generateEvent(
        eventName: String,
        params: Map<String, String?>?,
        keyValueType: KeyValueType,
        pushToken: String?,
        withPushToken: Boolean
    ) {
        try {
            val keyValue = getEventKeyValueByType(keyValueType)
            val event = Event(eventName, params, keyValue, withPushToken)
            val interceptedEvent = eventInterceptor?.intercept(event) ?: event
            val value = interceptedEvent.keyValue ?: return

            val eventParams = interceptedEvent.params ?: emptyMap()
            // The token is attached only when the intercepted event asks for it and a token
            // exists.
            val pushTokenParam = pushToken.takeIf { interceptedEvent.withPushToken }
            val eventParamsApi = toEventParams(eventParams, pushTokenParam)
            val eventApiModel = EventApiModel(
                eventTypeKey = interceptedEvent.eventName,
                keyValue = value,
                params = eventParamsApi
            )

            apiService.generateEvent(eventApiModel)
        } catch (e: Exception) {
            Log.e(TAG, "Generate event error: $e")
        }
    }

    /**
     * Adds PushToken, time and platform to the params, replacing any entries of the same name.
     * Null values are sent as empty strings. For example, {push_text=null} becomes push_text=""
     * plus the three added params.
     */
    private fun toEventParams(
        params: Map<String, String?>,
        pushToken: String?
    ): List<EventApiModel.Param> {
        val paramsWithPushToken = params.toMutableMap()

        pushToken?.let {
            paramsWithPushToken["PushToken"] = it
        }

        val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT)
        // Device local time formatted with DATE_FORMAT, with no zone.
        paramsWithPushToken["time"] = dateFormatter.format(LocalDateTime.now())
        paramsWithPushToken["platform"] = "android"

        return paramsWithPushToken.map { param ->
            EventApiModel.Param(name = param.key, value = param.value ?: "")
        }
    }

    /**
     * Null when nothing has been stored.
     */
    private suspend fun getChannelList(): List<Channel>? {
        return prefsManger.channelList.get()?.let { Json.decodeFromString<List<Channel>?>(it) }
    }

    /**
     * Takes the first non-null value emitted by the channelList updates flow, then decodes it.
     */
    private suspend fun awaitChannelList(): List<Channel> {
        return prefsManger.channelList.updates()
            .filterNotNull()
            .first()
            .let { Json.decodeFromString<List<Channel>>(it) }
    }

    /**
     * Token of the first Push channel in the stored list. It is null when no list or no Push
     * channel is stored.
     */
    private suspend fun getPushToken(): String? {
        return prefsManger.channelList.get()?.let {
            Json.decodeFromString<List<Channel>>(it)
        }?.filterIsInstance<Channel.Push>()?.firstOrNull()?.token
    }

    /**
     * PushToken and Email take the first matching stored channel. Custom uses its own value
     * without reading storage.
     */
    private suspend fun getEventKeyValueByType(keyValueType: KeyValueType): String? {
        return when (keyValueType) {
            is KeyValueType.PushToken -> {
                getChannelList()?.filterIsInstance<Channel.Push>()?.firstOrNull()?.token
            }
            is KeyValueType.Email -> {
                getChannelList()?.filterIsInstance<Channel.Email>()?.firstOrNull()?.email
            }
            is KeyValueType.Custom -> keyValueType.keyValue
        }
    }
    //endregion
}
