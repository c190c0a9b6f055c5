/*
 * Three fitness levels, each with its EnumWithKey string key.
 */
package com.zenlevan.core.models

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class FitnessLevel(override val key: String) : EnumWithKey {
    BEGINNER("beginner"),
    INTERMEDIATE("intermediate"),
    ADVANCED("advanced")
}
