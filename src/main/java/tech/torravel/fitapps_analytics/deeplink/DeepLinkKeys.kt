/*
 * Lists the attribution keys that pass deep link filtering. Each entry is matched exactly except
 * one regex entry, and isEligibleKey accepts a key if any entry matches it.
 */
package tech.torravel.fitapps_analytics.deeplink

enum class DeepLinkKeys(val apiKey: String, private val isRegex: Boolean = false) {
    ADGROUP(apiKey = "adgroup"),
    CAMPAIGN(apiKey = "campaign"),
    MEDIA_SOURCE(apiKey = "media_source"),
    ADSET_ID(apiKey = "adset_id"),
    CAMPAIGN_ID(apiKey = "campaign_id"),
    ADGROUP_ID(apiKey = "adgroup_id"),
    CLICK_TIME(apiKey = "click_time"),
    AF_C_ID(apiKey = "af_c_id"),
    ADSET(apiKey = "adset"),
    AF_ADSET_ID(apiKey = "af_adset_id"),
    AF_AD(apiKey = "af_ad"),
    AF_AD_ID(apiKey = "af_ad_id"),
    AF_CHANNEL(apiKey = "af_channel"),
    AF_ADSET(apiKey = "af_adset"),
    AF_STATUS(apiKey = "af_status"),
    AD_ID(apiKey = "ad_id"),
    INSTALL_TIME(apiKey = "install_time"),
    FBP(apiKey = "fbp"),
    DEEP_LINK_VALUE(apiKey = "deep_link_value"),
    DEEP_LINK_SUB_1(apiKey = "deep_link_sub1"),
    /**
     * Matches deep_link_sub2 through deep_link_sub10. "deep_link_sub11" fails, and deep_link_sub1
     * has its own entry.
     */
    DEEP_LINK_SUB_ANY(apiKey = "deep_link_sub([2-9]|10)", isRegex = true),
    TOKEN(apiKey = "token");

    companion object {
        /**
         * Regex.matches needs the whole key to match, so "xdeep_link_sub2" is rejected. All
         * comparisons are case-sensitive.
         */
        fun isEligibleKey(key: String): Boolean = DeepLinkKeys.entries.any { deepLinkKey ->
            if (deepLinkKey.isRegex) Regex(deepLinkKey.apiKey).matches(key)
            else deepLinkKey.apiKey == key
        }
    }
}
