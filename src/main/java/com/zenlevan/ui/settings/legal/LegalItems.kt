/*
 * Lists the legal settings entries, each carrying its title string resource.
 */
package com.zenlevan.ui.settings.legal

import common.R

enum class LegalItems(val titleRes: Int) {
    TERMS_OF_USE(R.string.common_terms_of_use),
    PRIVACY_POLICY(R.string.common_privacy_policy),
    /**
     * The Android and iOS entries share one title resource.
     */
    SUBSCRIPTION_TERMS_ANDROID(R.string.common_subscription_terms),
    SUBSCRIPTION_TERMS_IOS(R.string.common_subscription_terms),
    REFUND_POLICY_URL(R.string.common_refund_policy);
}
