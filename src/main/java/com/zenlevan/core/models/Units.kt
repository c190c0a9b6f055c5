/*
 * Two measuring systems, each with its EnumWithKey string key.
 */
package com.zenlevan.core.models

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class Units(override val key: String) : EnumWithKey {
    IMPERIAL("imperial"),
    METRIC("metric")
}
