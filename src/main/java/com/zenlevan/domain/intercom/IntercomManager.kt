package com.zenlevan.domain.intercom

import android.app.Application
import android.content.Context
import com.zenlevan.domain.analytics.intercom.IntercomAnalyticsTracker
import com.zenlevan.user.data.IntercomPrefsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

/**
 * The app's one door to the Intercom SDK: it initializes the SDK, registers the coaching user, keeps the
 * "user created" and "chat card clicked" flags in [IntercomPrefsManager] and passes analytics events on
 * through [IntercomAnalyticsTracker], which holds them back until the Intercom user exists.
 *
 * The SDK is initialized with the app's Intercom credentials, read from the system properties
 * `zenlevan.intercom.apiKey` and `zenlevan.intercom.appId`. Without them the SDK stays uninitialized:
 * the flags are still kept, and SDK calls are skipped (and logged) instead of throwing.
 */
@Singleton
class IntercomManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: IntercomPrefsManager,
    private val analyticsTracker: IntercomAnalyticsTracker,
) {

    private val client: Intercom? by lazy {
        val apiKey = System.getProperty(PROPERTY_API_KEY).orEmpty()
        val appId = System.getProperty(PROPERTY_APP_ID).orEmpty()
        if (apiKey.isEmpty() || appId.isEmpty()) {
            GlobalExceptionLogger.logException(IllegalStateException("Intercom credentials are not set"))
            null
        } else {
            Intercom.initialize(context.applicationContext as Application, apiKey, appId)
            Intercom.client()
        }
    }

    /** Failures of login and attribute updates are only logged. */
    private val statusCallback = object : IntercomStatusCallback {
        override fun onSuccess() {}

        override fun onFailure(intercomError: IntercomError) {
            GlobalExceptionLogger.logException(Throwable(intercomError.errorMessage))
        }
    }

    /**
     * Logs the user in once (by app user id) and sends a non-empty email with it. The user counts as
     * created as soon as the calls are issued, which releases the analytics events held back until then.
     */
    suspend fun registerUserWithEmail(userId: String, email: String?) {
        if (prefs.intercomUserCreated.get()) return
        client?.loginIdentifiedUser(Registration().withUserId(userId), statusCallback)
        if (!email.isNullOrEmpty()) updateUserEmail(email)
        prefs.intercomUserCreated.set(true)
    }

    fun updateUserEmail(email: String) {
        client?.updateUser(UserAttributes.Builder().withEmail(email).build(), statusCallback)
    }

    fun intercomCardClickedFlow(): Flow<Boolean> = prefs.intercomCardClicked.updates()

    suspend fun setUserClickedIntercomChat(clicked: Boolean) {
        prefs.intercomCardClicked.set(clicked)
    }

    fun getUnreadConversations(): Int = client?.unreadConversationCount ?: 0

    fun openIntercomActivity(space: IntercomSpace) {
        client?.present(space)
    }

    fun trackEvent(name: String, params: Map<String, Any?>?) {
        analyticsTracker.trackEvent(name, params)
    }

    /** Local Intercom data is cleared first, then the SDK session ends. */
    suspend fun logout() {
        prefs.clearAll()
        client?.logout()
    }

    companion object {
        private const val PROPERTY_API_KEY = "zenlevan.intercom.apiKey"
        private const val PROPERTY_APP_ID = "zenlevan.intercom.appId"
    }
}
