/*
 * Client platforms with integer ids and string keys; getValueByKey returns null for an unknown
 * key.
 */
package com.zenlevan.core.models

import tech.torravel.fitapps_core.enums.EnumWithId

enum class Platform(override val id: Int, val key: String) : EnumWithId {
    IOS(1, "ios"),
    ANDROID(2, "android"),
    WEB(3, "web");

    companion object {
        private val keyToValueMap = values().associateBy(Platform::key)

        fun getValueByKey(key: String) = keyToValueMap[key]
    }

}
