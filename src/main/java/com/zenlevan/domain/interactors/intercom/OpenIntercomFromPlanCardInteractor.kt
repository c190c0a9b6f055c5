/*
 * Opens the Intercom Home space from the plan card after making sure the user is registered,
 * marking the chat as clicked and logging an analytics event.
 */
package com.zenlevan.domain.interactors.intercom

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.intercom.IntercomManager
import io.intercom.android.sdk.IntercomSpace
import javax.inject.Inject

class OpenIntercomFromPlanCardInteractor @Inject constructor(
    private val registerIntercomUserIfNeedInteractor: RegisterIntercomUserIfNeedInteractor,
    private val analyticsTracker: FCAnalytics,
    private val intercom: IntercomManager
) {

    suspend operator fun invoke() {
        // Registration runs first so that the Intercom calls below act on a registered user.
        registerIntercomUserIfNeedInteractor()
        intercom.setUserClickedIntercomChat(true)
        analyticsTracker.trackEvent(
            "coaching__icon__click",
            "version" to "A",
            "unread_conversations" to intercom.getUnreadConversations(),
        )
        intercom.openIntercomActivity(IntercomSpace.Home)
    }
}
