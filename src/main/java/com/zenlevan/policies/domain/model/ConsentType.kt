/*
 * Consent kinds found by key string; the last value combines the privacy notice with the terms of
 * use.
 */
package com.zenlevan.policies.domain.model

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class ConsentType(override val key: String): EnumWithKey {
    NOTIFICATION("notification"),

    PRIVACY_NOTICE("privacy_notice"),
    TERMS_OF_USE("terms_of_use"),

    PRIVACY_NOTICE_TERMS_OF_USE("privacy_notice__terms_of_use"),
}
