/*
 * Describes eight onboarding screen variants, one for each combination of emoji display, single or
 * multiple selection, and six or ten options. Each constant pairs a string key, required by
 * EnumWithKey, with its three state values.
 */
package com.zenlevan.ui.onboarding.unfortunately

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * The three state fields can be read on their own, so code that depends on only one dimension need
 * not list all eight constants.
 */
enum class UnfortunatelyModification(
    override val key: String,
    val emojiState: EmojiState,
    val selectState: SelectState,
    val optionsState: OptionsState,
) : EnumWithKey {
    /**
     * Each key is the constant's name in lowercase. All eight keys differ, and no two constants
     * share a state combination.
     */
    MULTIPLE_SELECTED_WITH_EMOJI_6_OPTIONS(
        "multiple_selected_with_emoji_6_options",
        EmojiState.WITH_EMOJI,
        SelectState.MULTIPLE,
        OptionsState.SIX
    ),
    MULTIPLE_SELECTED_WITH_EMOJI_10_OPTIONS(
        "multiple_selected_with_emoji_10_options",
        EmojiState.WITH_EMOJI,
        SelectState.MULTIPLE,
        OptionsState.TEN
    ),
    SINGLE_SELECTED_WITH_EMOJI_6_OPTIONS(
        "single_selected_with_emoji_6_options",
        EmojiState.WITH_EMOJI,
        SelectState.SINGLE,
        OptionsState.SIX
    ),
    SINGLE_SELECTED_WITH_EMOJI_10_OPTIONS(
        "single_selected_with_emoji_10_options",
        EmojiState.WITH_EMOJI,
        SelectState.SINGLE,
        OptionsState.TEN
    ),


    MULTIPLE_SELECTED_NO_EMOJI_6_OPTIONS(
        "multiple_selected_no_emoji_6_options",
        EmojiState.NO_EMOJI,
        SelectState.MULTIPLE,
        OptionsState.SIX
    ),
    MULTIPLE_SELECTED_NO_EMOJI_10_OPTIONS(
        "multiple_selected_no_emoji_10_options",
        EmojiState.NO_EMOJI,
        SelectState.MULTIPLE,
        OptionsState.TEN
    ),
    SINGLE_SELECTED_NO_EMOJI_6_OPTIONS(
        "single_selected_no_emoji_6_options",
        EmojiState.NO_EMOJI,
        SelectState.SINGLE,
        OptionsState.SIX
    ),
    SINGLE_SELECTED_NO_EMOJI_10_OPTIONS(
        "single_selected_no_emoji_10_options",
        EmojiState.NO_EMOJI,
        SelectState.SINGLE,
        OptionsState.TEN
    ),
    /**
     * This semicolon ends the entry list, which Kotlin requires before the nested enum
     * declarations.
     */
    ;

    enum class EmojiState {
        WITH_EMOJI, NO_EMOJI
    }

    enum class SelectState {
        MULTIPLE, SINGLE
    }

    /**
     * Only the names SIX and TEN are stored here, with no numeric count, so a caller that needs 6
     * or 10 must map them itself.
     */
    enum class OptionsState {
        SIX, TEN
    }
}
