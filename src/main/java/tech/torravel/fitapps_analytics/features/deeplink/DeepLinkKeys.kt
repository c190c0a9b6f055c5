/*
 * Lists the attribution keys that may be kept from AppsFlyer payloads. Each entry is either an
 * exact key name or, when flagged, a regular expression that must match the whole key.
 */
package tech.torravel.fitapps_analytics.features.deeplink

enum class DeepLinkKeys(
    val apiKey: String,
    private val isRegex: Boolean = false,
) {
    ADGROUP("adgroup"),
    CAMPAIGN("campaign"),
    MEDIA_SOURCE("media_source"),
    ADSET_ID("adset_id"),
    CAMPAIGN_ID("campaign_id"),
    ADGROUP_ID("adgroup_id"),
    CLICK_TIME("click_time"),
    AF_C_ID("af_c_id"),
    ADSET("adset"),
    AF_ADSET_ID("af_adset_id"),
    AF_AD("af_ad"),
    AF_AD_ID("af_ad_id"),
    AF_CHANNEL("af_channel"),
    AF_ADSET("af_adset"),
    AF_STATUS("af_status"),
    AD_ID("ad_id"),
    INSTALL_TIME("install_time"),
    FBP("fbp"),
    DEEP_LINK_VALUE("deep_link_value"),
    DEEP_LINK_SUB_1("deep_link_sub1"),
    DEEP_LINK_SUB_2("deep_link_sub2"),
    /**
     * This matches deep_link_sub3 through deep_link_sub10. deep_link_sub11 fails because matches
     * requires the entire string to fit.
     */
    DEEP_LINK_SUB_ANY("deep_link_sub([3-9]|10)", true),
    IS_DEFERRED("is_deferred"),
    ;

    companion object {

        /**
         * Scans every entry on each call and builds a new Regex for each pattern entry.
         */
        fun isEligibleKey(key: String): Boolean = entries.any { keyEntry ->
            if (keyEntry.isRegex) {
                Regex(keyEntry.apiKey).matches(key)
            } else {
                keyEntry.apiKey == key
            }
        }

        fun isKeyEligibleForAnalytics(key: String): Boolean {
            // Works like isEligibleKey, except that deep_link_sub1 is always rejected here.
            if (key == DEEP_LINK_SUB_1.apiKey) return false
            return isEligibleKey(key)
        }
    }
}
