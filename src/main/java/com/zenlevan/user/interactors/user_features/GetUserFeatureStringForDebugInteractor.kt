/*
 * Turns each set of features emitted by the subscription manager client into its toString text,
 * for debug display.
 */
package com.zenlevan.user.interactors.user_features

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class GetUserFeatureStringForDebugInteractor @Inject constructor(
    private val smClient: SubscriptionManagerClient
) {

    operator fun invoke(): Flow<String> {
        return smClient.featuresFlow.map { it.toString() }
    }
}
