/*
 * Two transition modes, each exposing a lowercase string key through EnumWithKey.
 */
package com.zenlevan.workout.ui.settings

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class TransitionsState(override val key: String) : EnumWithKey {
    Automatic("automatic"),
    Manual("manual"),
}
