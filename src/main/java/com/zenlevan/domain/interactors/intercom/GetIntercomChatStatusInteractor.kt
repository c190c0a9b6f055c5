/*
 * Emits an IntercomChatStatus whenever the user's feature list or the Intercom card-clicked flag
 * changes, starting only once both flows have emitted at least once.
 */
package com.zenlevan.domain.interactors.intercom

import com.zenlevan.domain.intercom.IntercomManager
import com.zenlevan.ui.plan.model.IntercomChatStatus
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetIntercomChatStatusInteractor @Inject constructor(
    private val intercom: IntercomManager,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor
) {

    operator fun invoke(): Flow<IntercomChatStatus> {
        // Chat is available only when COACHING is among the features, and the notification shows
        // until the card is clicked; for example, features [COACHING] with clicked false give
        // available true and showNotification true.
        return getUserFeaturesInteractor().combine(
            intercom.intercomCardClickedFlow()
        ) { userFeatures, userClickedIntercomChat ->
            IntercomChatStatus(
                available = userFeatures.any { it == UserFeature.COACHING },
                showNotification = !userClickedIntercomChat
            )
        }
    }
}
