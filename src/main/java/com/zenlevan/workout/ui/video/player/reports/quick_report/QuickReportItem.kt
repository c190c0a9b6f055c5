/*
 * Defines the fixed set of six quick-report options. Each option pairs a lowercase snake_case key
 * with a title and an emoji, both taken as string resources from the common R class. The view
 * model sends the chosen entry's key as the analytics "issue" value, so renaming a key changes
 * what gets reported.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report

import androidx.annotation.StringRes

import com.zenlevan.workout.ui.video.player.reports.base.ReportItem

import common.R

/**
 * Implements ReportItem through constructor properties, so every entry has to supply all three
 * values. The order of declaration sets each entry's ordinal and the order that entries() returns.
 */
enum class QuickReportItem(
    override val key: String,

    @StringRes
    override val titleRes: Int,

    @StringRes
    override val emojiRes: Int,

    ) : ReportItem {

    AUDIO_VIDEO_ISSUES(
        key = "audio_video_issues",
        titleRes = R.string.quick_report_video_problem,
        emojiRes = R.string.emoji_quick_report_audio_video_issues,
    ),

    UNCLEAR_INSTRUCTIONS(
        key = "unclear_instructions",
        titleRes = R.string.quick_report_understand_exercise,
        emojiRes = R.string.emoji_quick_report_unclear_instructions,

        ),

    DIFFICULT_EXERCISE(
        key = "difficult_exercise",
        titleRes = R.string.quick_report_difficult_exercise,
        emojiRes = R.string.emoji_quick_report_difficult_exercise,
    ),

    TECH_FAULTS(
        key = "tech_faults",
        titleRes = R.string.quick_report_tech_errors,
        emojiRes = R.string.emoji_quick_report_tech_faults,
    ),

    HEALTH_ISSUES(
        key = "health_issues",
        titleRes = R.string.quick_report_injury,
        emojiRes = R.string.emoji_quick_report_health_issues,
    ),

    OTHER(
        key = "other",
        titleRes = R.string.quick_report_other,
        emojiRes = R.string.emoji_quick_report_other,
    ),
}
