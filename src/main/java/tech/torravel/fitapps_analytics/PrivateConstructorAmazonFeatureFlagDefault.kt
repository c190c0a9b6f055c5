/*
 * Supplies a default Amazon analytics feature flag, always ALL, though the return type allows
 * null.
 */
package tech.torravel.fitapps_analytics

import tech.torravel.fitapps_analytics.model.AmazonAnalyticsFeatureFlag

private suspend fun privateConstructorAmazonFeatureFlagDefault(): AmazonAnalyticsFeatureFlag? {
    return AmazonAnalyticsFeatureFlag.ALL
}
