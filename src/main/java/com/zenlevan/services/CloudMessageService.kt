/*
 * Handles Firebase Cloud Messaging callbacks. A new token goes to Intercom at once and is also
 * sent to the app's token interactor in a coroutine. Incoming messages are routed by their data
 * map, either to Intercom or to Reteno. The coroutine scope lives only as long as the service.
 */
package com.zenlevan.services

import com.zenlevan.domain.interactors.reteno.SetRetenoCustomDataInteractor
import com.zenlevan.notification.push.RetenoPushTracking
import com.zenlevan.user.interactors.SendFirebaseMessagingTokenInteractor
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import io.intercom.android.sdk.push.IntercomPushClient

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CloudMessageService : Hilt_CloudMessageService() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later tokens.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val intercomPushClient = IntercomPushClient()

    @Inject
    lateinit var retenoCustomDataInteractor: SetRetenoCustomDataInteractor

    @Inject
    lateinit var retenoPushTracking: RetenoPushTracking

    @Inject
    lateinit var sendPushTokenInteractor: SendFirebaseMessagingTokenInteractor

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        intercomPushClient.sendTokenToIntercom(this.application, token)

        scope.launch {
            // runCatching drops any failure of the token upload, and the token is not retried
            // here.
            runCatching {
                sendPushTokenInteractor(token)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val data: Map<String, String> = message.data

        // Only pushes that Intercom recognises in the data map go to Intercom. Every other message
        // goes to both Reteno calls: tracking runs first, then custom data.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(this.application, data)
        } else {
            retenoPushTracking.handlePush(message)
            retenoCustomDataInteractor(message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
