/*
 * Maps a screen modification key to the title string resource shown on the tags onboarding screen.
 */
package com.zenlevan.ui.onboarding.tags

import common.R as commonR
import tech.torravel.fitapps_core.enums.EnumWithKey

enum class Title(override val key: String, val id: Int) : EnumWithKey {
    FOCUS("focus", commonR.string.ob_tags_title_focus),
    PRIORITIES("priorities", commonR.string.ob_tags_title_priorities),
    GOALS("goals", commonR.string.ob_tags_title_goals)
}
