/*
 * Registers a one-element default feature set with the subscription manager client, holding only
 * PLAN's key; the call suspends until the client returns.
 */
package com.zenlevan.user.interactors.user_features

import com.zenlevan.user.model.UserFeature
import javax.inject.Inject
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class SetDefaultUserFeatureInteractor @Inject constructor(
    private val smClient: SubscriptionManagerClient
) {

    suspend operator fun invoke() {
        smClient.setDefaultFeatures(setOf(UserFeature.PLAN.key))
    }
}
