/*
 * Names the two NPS API environments, each with a lowercase key that is visible only inside the
 * module.
 */
package tech.torravel.fitapps_nps.domain.model.enum_

import java.util.Locale

enum class NpsApiType(internal val key: String) {
    PROD("prod"),
    STAGE("stage");

    companion object {

        /**
         * Lowercases the input with the root locale before matching, so "PROD" and "Stage" both
         * resolve; an unknown key makes checkNotNull throw IllegalStateException listing every
         * valid key.
         */
        fun get(key: String): NpsApiType {
            val lowercaseKey = key.lowercase(Locale.ROOT)
            val type = values().firstOrNull { it.key == lowercaseKey }
            return checkNotNull(type) {
                "Can't find NPS type with this key \"$key\". " +
                        "Possible values: ${values().map { it.key }}"
            }
        }
    }
}
