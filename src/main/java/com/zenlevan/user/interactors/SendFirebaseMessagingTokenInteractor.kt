package com.zenlevan.user.interactors

import com.zenlevan.user.UserDataItem
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.interactors.token.GetFirebaseTokenInteractor
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.Channel
import javax.inject.Inject

/**
 * When user logged out don't need to interact with server [UpdateUserAndTrackInteractor].
 * When we send same firebase token again don't need to interact with server.
 * If we send different firebase token save it to prefs and inform server.
 *
 * After a new firebase token is saved we also update it to reteno push token.
 * */
class SendFirebaseMessagingTokenInteractor @Inject constructor(
    private val userPrefsManager: UserPrefsManager,
    private val updateUserInteractor: UpdateUserAndTrackInteractor,
    private val getFirebaseTokenInteractor: GetFirebaseTokenInteractor,
    private val retenoClient: RetenoClient,
) {
    suspend operator fun invoke(token: String? = null) {
        val authToken = userPrefsManager.authToken.get()
        // Without an auth token nothing is cached, so the same token is sent again after login.
        if (authToken.isNullOrBlank()) return
        // An explicit token wins; otherwise one is fetched, and null ends the call.
        val firebaseToken = token ?: getFirebaseTokenInteractor() ?: return

        // Save to server
        val cachedToken = userPrefsManager.firebaseMessagingToken.get()
        // The Reteno channel is only updated when the token changed.
        if (cachedToken == firebaseToken) return
        val userUpdateFirebaseTokenParams = mapOf(UserDataItem.FIREBASE_TOKEN.apiKey to firebaseToken)

        // Cached only after the server update returns, so a throwing update leaves the old token
        // and the next call retries.
        updateUserInteractor(userUpdateFirebaseTokenParams)
        userPrefsManager.firebaseMessagingToken.set(firebaseToken)

        // Update to Reteno
        retenoClient.addChannel(Channel.Push(firebaseToken))
    }
}
