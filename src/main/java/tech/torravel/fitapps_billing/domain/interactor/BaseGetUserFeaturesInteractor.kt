/*
 * Turns a stream of raw feature strings into sets of typed features; subclasses map each string
 * and may supply a debug stream instead.
 */
package tech.torravel.fitapps_billing.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import tech.torravel.fitapps_billing.domain.model.Feature
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

abstract class BaseGetUserFeaturesInteractor<F : Feature>(
    private val smClient: SubscriptionManagerClient
) {
    /**
     * Return null to drop a string that has no matching feature.
     */
    abstract fun mapFeature(feature: String): F?

    open fun debugUserFeatures(): Flow<Set<String>>? = null

    /**
     * A non-null debug flow fully replaces the client's flow; a null emission stays null, and
     * unmapped strings are dropped, so {"a","x"} with only "a" mapped yields a one-element set.
     */
    operator fun invoke() = (debugUserFeatures() ?: smClient.featuresFlow).map { features ->
        features?.mapNotNull { mapFeature(it) }?.toSet()
    }
}
