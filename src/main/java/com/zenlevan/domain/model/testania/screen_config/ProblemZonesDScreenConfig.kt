/*
 * Describes one screen's setup as three independent choices: content zone color, title variant and
 * image variant. Each choice is an enum that carries a string key through EnumWithKey. The class
 * joins the ScreenConfig sealed hierarchy and can be serialized with kotlinx.serialization.
 */
package com.zenlevan.domain.model.testania.screen_config

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class ProblemZonesDScreenConfig(
    val contentZoneColor: ContentZoneColorModification,
    val titleModification: TitleModification,
    val imageModification: ImageModification
) : ScreenConfig {
    enum class ContentZoneColorModification(override val key: String) : EnumWithKey {
        GREEN(key = "green"),
        PINK_BLUE(key = "pink_blue")
    }

    enum class ImageModification(override val key: String) : EnumWithKey {
        NORMAL(key = "normal"),
        OVERWEIGHT(key = "overweight")
    }

    /**
     * Unlike the other two enums, each title variant also holds a string resource id, so the shown
     * title resolves straight from the chosen constant.
     */
    enum class TitleModification(
        override val key: String,
        @StringRes val titleRes: Int
    ) : EnumWithKey {
        PROBLEM_AREAS(
            key = "problem_areas",
            titleRes = common.R.string.problem_zones_choose_problem_areas
        ),
        TARGET_ZONES(
            key = "target_zones",
            titleRes = common.R.string.problem_zones_d_screen_title
        ),
        GOALS(
            key = "goals",
            titleRes = common.R.string.problem_zones_c_screen_title
        )
    }
}
