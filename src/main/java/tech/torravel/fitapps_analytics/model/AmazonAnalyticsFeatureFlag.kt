/*
 * Analytics feature flags, each tied to the string key used in configuration.
 */
package tech.torravel.fitapps_analytics.model

enum class AmazonAnalyticsFeatureFlag(val key: String) {

    PINPOINT("pinpoint"),
    KINESIS("kinesis"),
    ALL("all");

    companion object {
        /**
         * The match on the key is exact and case-sensitive. An unknown key throws
         * IllegalArgumentException instead of returning null.
         */
        fun getByKey(key: String): AmazonAnalyticsFeatureFlag {
            return entries.find { it.key == key } ?: throw IllegalArgumentException("Unknown feature flag key: $key")
        }
    }
}
