/*
 * Supplies the user's features as a Flow of UserFeature values. Raw string keys come from the
 * debug flow in UserModuleEnvironment when one is set, otherwise from the subscription manager.
 * Each emitted set is mapped key by key to enum entries.
 */
package com.zenlevan.user.interactors.user_features

import androidx.annotation.VisibleForTesting
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.model.UserFeature
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class GetUserFeaturesInteractor @Inject constructor(
    private val smClient: SubscriptionManagerClient,
    private val userModuleEnvironment: Provider<UserModuleEnvironment>
) {

    operator fun invoke(): Flow<Set<UserFeature>> {
        // The environment is read once per invoke call, so a debug flow set later does not change
        // a flow already returned.
        val storedUserFeaturesFlow: Flow<Set<String>> = debugUserFeatures() ?: smClient.featuresFlow
        return storedUserFeaturesFlow
            .map { fromStore ->
                fromStore?.mapNotNull { mapFeature(it) }?.toSet()
            }
            .filterNotNull()
    }

    @VisibleForTesting
    internal fun mapFeature(feature: String): UserFeature? {
        // Linear scan over all entries; if two entries share a key, the first one wins.
        return UserFeature.values().firstOrNull { it.key == feature }
    }

    private fun debugUserFeatures(): Flow<Set<String>>? {
        return userModuleEnvironment.get().debugUserFeaturesFlow
    }
}
