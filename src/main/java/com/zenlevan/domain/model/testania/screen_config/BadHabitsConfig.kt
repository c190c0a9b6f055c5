/*
 * Describes the bad-habits screen's configuration as a single Modification value. Each
 * Modification pairs a string key with a title variant, which names its title and subtitle string
 * resources, and a content layout of one column or a grid.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class BadHabitsConfig(
    val modification: Modification,
) : ScreenConfig {

    /**
     * Two title variants times two layouts give the four keys, and each key's suffix matches its
     * ContentState; for example, bad_habits_2_columns maps to GRID.
     */
    enum class Modification(
        override val key: String,
        val titleState: TitleState,
        val contentState: ContentState
    ) : EnumWithKey {
        BAD_HABITS_COLUMN(
            key = "bad_habits_1_column",
            titleState = TitleState.BAD_HABITS,
            contentState = ContentState.COLUMN
        ),
        BAD_HABITS_GRID(
            key = "bad_habits_2_columns",
            titleState = TitleState.BAD_HABITS,
            contentState = ContentState.GRID
        ),
        DO_YOU_HAVE_BAD_HABITS_COLUMN(
            key = "do_you_have_bad_habits_1_column",
            titleState = TitleState.DO_YOU_HAVE_BAD_HABITS,
            contentState = ContentState.COLUMN
        ),
        DO_YOU_HAVE_BAD_HABITS_GRID(
            key = "do_you_have_bad_habits_2_columns",
            titleState = TitleState.DO_YOU_HAVE_BAD_HABITS,
            contentState = ContentState.GRID
        );

        /**
         * subTitleResId defaults to null, so DO_YOU_HAVE_BAD_HABITS has a title and no subtitle,
         * and readers of this field must handle null.
         */
        enum class TitleState(val titleResId: Int, val subTitleResId: Int? = null) {
            BAD_HABITS(
                titleResId = common.R.string.bad_habits_title_1,
                subTitleResId = common.R.string.bad_habits_subtitle_1
            ),
            DO_YOU_HAVE_BAD_HABITS(
                titleResId = common.R.string.bad_habits_title_2,
            )
        }

        enum class ContentState {
            COLUMN,
            GRID
        }
    }
}
