/*
 * Lists two transition modes, each with the string key EnumWithKey requires.
 */
package com.zenlevan.ui.workout.settings

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class TransitionsState(override val key: String) : EnumWithKey {
    Automatic(key = "automatic"),
    Manual(key = "manual"),
}
