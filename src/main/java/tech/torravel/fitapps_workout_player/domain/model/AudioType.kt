/*
 * Roles an exercise audio track can play, each with a string key.
 */
package tech.torravel.fitapps_workout_player.domain.model

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class AudioType(
    override val key: String
) : EnumWithKey {
    BACKGROUND("background"),
    INSTRUCTION("instruction"),
    NAME("name"),
    TIPS("tips")
}
