/*
 * Turns one stored flag string into a Boolean and exposes it as a read-only property delegate.
 */
package tech.torravel.fitapps_core_android.feature_flag

import kotlin.properties.ReadOnlyProperty

abstract class BaseFeatureFlagPropertyInteractor(
    protected val featureFlagsManager: FeatureFlagsManager,
    protected val flagKey: String,
) {
    open fun get(): Boolean {
        // Missing keys and any other value read as false.
        return featureFlagsManager.getFlag(flagKey) == FeatureFlagState.ON
    }

    operator fun invoke(): ReadOnlyProperty<Any, Boolean> {
        return ReadOnlyPropertyDelegate(this)
    }
}
