/*
 * Opens the Intercom home space from the coaching icon in a fixed order: make sure an Intercom
 * user exists, log a click event with the current unread conversation count, present the space,
 * then record that the user clicked the chat.
 */
package com.zenlevan.domain.interactors.intercom

import com.zenlevan.user.interactors.intercom.SetUserClickedIntercomChatInteractor
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

/**
 * Creates the Intercom user if needed, tracks the coaching icon click and shows the Intercom home space
 */
class OpenIntercomInteractor @Inject constructor(
    private val createIntercomUserIfNeedInteractor: CreateIntercomUserIfNeedInteractor,
    private val setUserClickedIntercomChatInteractor: SetUserClickedIntercomChatInteractor,
    private val analyticsTracker: AnalyticsTracker
) {

    suspend operator fun invoke() {
        // Runs first so the Intercom client has a user before it is queried or presented.
        createIntercomUserIfNeedInteractor()

        analyticsTracker.trackEvent(
            CustomProductEvent(
                eventName = "coaching__icon__click",
                eventParams = mapOf(
                    "version" to "A",
                    "unread_conversations" to Intercom.client().unreadConversationCount,
                ),
            )
        )

        Intercom.client().present(IntercomSpace.Home)

        // Reached only after present returns, so if an earlier step throws, the clicked flag stays
        // unset.
        setUserClickedIntercomChatInteractor(true)
    }
}
