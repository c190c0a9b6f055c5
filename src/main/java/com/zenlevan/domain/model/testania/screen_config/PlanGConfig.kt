/*
 * Describes a screen's configuration as two choices: which modification to show and whether a
 * button appears. Each modification fixes one title state and one content state, so callers can
 * branch on titleState and contentState separately rather than on the four combined constants.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class PlanGConfig(
    val modification: Modification,
    val buttonVisibility: ButtonVisibility
) : ScreenConfig {
    /**
     * The key strings differ from the constant names, so anything that matches by key must use
     * with_button or without_button, not VISIBLE or GONE.
     */
    enum class ButtonVisibility(
        override val key: String
    ) : EnumWithKey {
        VISIBLE("with_button"),
        GONE("without_button")
    }

    /**
     * The four constants cover each pairing of the two title states and the two content states
     * exactly once. A new title or content state needs new constants for its pairings.
     */
    enum class Modification(
        override val key: String,
        val titleState: TitleState,
        val contentState: ContentState
    ) : EnumWithKey {
        STATIC_TITLE_GENERAL_CONTENT(
            key = "static_title_general_content",
            titleState = TitleState.STATIC_TITLE,
            contentState = ContentState.GENERAL_CONTENT
        ),
        DYNAMIC_TITLE_GENERAL_CONTENT(
            key = "dynamic_title_general_content",
            titleState = TitleState.DYNAMIC_TITLE,
            contentState = ContentState.GENERAL_CONTENT
        ),
        STATIC_TITLE_BEFORE_AFTER_CONTENT(
            key = "static_title_before_after_content",
            titleState = TitleState.STATIC_TITLE,
            contentState = ContentState.BEFORE_AFTER_CONTENT
        ),
        DYNAMIC_TITLE_BEFORE_AFTER_CONTENT(
            key = "dynamic_title_before_after_content",
            titleState = TitleState.DYNAMIC_TITLE,
            contentState = ContentState.BEFORE_AFTER_CONTENT
        );

        enum class TitleState {
            STATIC_TITLE,
            DYNAMIC_TITLE
        }

        enum class ContentState {
            GENERAL_CONTENT,
            BEFORE_AFTER_CONTENT
        }
    }
}
