/*
 * Defines the six goal-plan screen variants. Each variant pairs a stored string key with one title
 * state and one subtitle state, and together they cover each of the three-by-two combinations
 * once.
 */
package com.zenlevan.ui.onboarding.goal_plan

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class GoalPlanModification(
    override val key: String,
    val titleState: TitleState,
    val subtitlesState: SubtitleState,
) : EnumWithKey {
    /**
     * Each key is the constant's name in lower case, so the keys stay unique as long as the names
     * do.
     */
    WITH_SUBTITLE_GOAL(
        key = "with_subtitle_goal",
        titleState = TitleState.GOAL,
        subtitlesState = SubtitleState.WITH_SUBTITLE,
    ),
    NO_SUBTITLE_GOAL(
        key = "no_subtitle_goal",
        titleState = TitleState.GOAL,
        subtitlesState = SubtitleState.NO_SUBTITLE,
    ),
    WITH_SUBTITLE_PLAN(
        key = "with_subtitle_plan",
        titleState = TitleState.PLAN,
        subtitlesState = SubtitleState.WITH_SUBTITLE,
    ),
    NO_SUBTITLE_PLAN(
        key = "no_subtitle_plan",
        titleState = TitleState.PLAN,
        subtitlesState = SubtitleState.NO_SUBTITLE,
    ),
    WITH_SUBTITLE_PLAN_GOAL(
        key = "with_subtitle_plan_goal",
        titleState = TitleState.PLAN_GOAL,
        subtitlesState = SubtitleState.WITH_SUBTITLE,
    ),
    NO_SUBTITLE_PLAN_GOAL(
        key = "no_subtitle_plan_goal",
        titleState = TitleState.PLAN_GOAL,
        subtitlesState = SubtitleState.NO_SUBTITLE,
    );

    /**
     * Read together with SubtitleState, since the meaning of a variant comes from these two fields
     * rather than from its name.
     */
    enum class TitleState {
        GOAL, PLAN, PLAN_GOAL
    }

    enum class SubtitleState {
        WITH_SUBTITLE, NO_SUBTITLE
    }
}
