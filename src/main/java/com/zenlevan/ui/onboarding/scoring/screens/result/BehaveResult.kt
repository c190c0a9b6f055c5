/*
 * Maps a behavior score to one of four result bands. Each band carries string and drawable
 * resources, a themed color and a text label of its range for analytics. getBehaveResult walks the
 * entries in declared order and returns the first whose inclusive range holds the score. The
 * ranges 6..12, 13..17, 18..23 and 24..30 meet without gaps or overlaps.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.onboarding.OnBoardingTheme
import common.R

/**
 * These bounds set the low end of Great and the high end of Careless. They stand outside the enum
 * because its entries read them while the companion object is not yet initialized.
 */
const val MIN_SCORING = 6
const val MAX_SCORING = 30

/**
 * color is a composable lambda, so it can only be invoked from composable code.
 */
enum class BehaveResult(
    @StringRes val nameRes: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val emojiRes: Int,
    @StringRes val subtitleRes: Int,
    val scoringRange: IntRange,
    val analyticsProperty: String,
    val color: @Composable () -> Color,
) {
    /**
     * analyticsProperty spells out the same bounds as scoringRange, for example "6-12", so
     * changing a bound means editing both.
     */
    Great(
        nameRes = R.string.behave_result_b_graph_great,
        titleRes = R.string.behave_result_tip_title_great,
        emojiRes = R.drawable.img_emoji_cool,
        subtitleRes = R.string.behave_result_tip_subtitle_great,
        scoringRange = MIN_SCORING..12,
        analyticsProperty = "$MIN_SCORING-12",
        color = { OnBoardingTheme.colors.backgroundGreen10 },
    ),
    Good(
        nameRes = R.string.behave_result_b_graph_good,
        titleRes = R.string.behave_result_tip_title_good,
        emojiRes = R.drawable.img_emoji_smile,
        subtitleRes = R.string.behave_result_tip_subtitle_good,
        scoringRange = 13..17,
        analyticsProperty = "13-17",
        color = { OnBoardingTheme.colors.backgroundGrey },
    ),
    Medicare(
        nameRes = R.string.behave_result_b_graph_mediocre,
        titleRes = R.string.behave_result_tip_title_some_changes,
        emojiRes = R.drawable.img_emoji_thinking,
        subtitleRes = R.string.behave_result_tip_subtitle_some_changes,
        scoringRange = 18..23,
        analyticsProperty = "18-23",
        color = { OnBoardingTheme.colors.backgroundOrange10 },
    ),
    Careless(
        nameRes = R.string.behave_result_b_graph_careless,
        titleRes = R.string.behave_result_tip_title_major_changes,
        emojiRes = R.drawable.img_emoji_confused,
        subtitleRes = R.string.behave_result_tip_subtitle_major_changes,
        scoringRange = 24..MAX_SCORING,
        analyticsProperty = "24-$MAX_SCORING",
        color = { OnBoardingTheme.colors.backgroundRed10 },
    );

    companion object {
        /**
         * A score of 17 lands in Good and 18 in Medicare. A score below 6 or above 30 matches no
         * entry, so first throws NoSuchElementException.
         */
        fun getBehaveResult(scoring: Int): BehaveResult =
            values().first { scoring in it.scoringRange }
    }
}
