/*
 * Lists the client platforms, each with a numeric id and a string key, and looks a platform up by
 * its key.
 */
package com.zenlevan.core

import tech.torravel.fitapps_core.enums.EnumWithId

enum class Platform(override val id: Int, val key: String) : EnumWithId {
    IOS(1, "ios"),
    ANDROID(2, "android"),
    WEB(3, "web");
    companion object {
        /**
         * The map is built once from all values, and the lookup is case-sensitive, returning null
         * for unknown keys.
         */
        private val keyToValueMap: Map<String, Platform> = values().associateBy { it.key }

        fun getValueByKey(key: String): Platform? {
            return keyToValueMap[key]
        }
    }
}
