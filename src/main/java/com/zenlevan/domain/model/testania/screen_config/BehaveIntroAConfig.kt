/*
 * Holds the intro screen's configuration as a single Modification, which selects by string key one
 * of two lists of six label string resource ids.
 */
package com.zenlevan.domain.model.testania.screen_config

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class BehaveIntroAConfig(
    val modification: Modification,
) : ScreenConfig {

    /**
     * Both lists hold six ids, so either modification yields the same number of labels. The keys
     * are mixed case, with an uppercase V in graph_V1.
     */
    enum class Modification(
        override val key: String,
        val labelsResList: List<Int>
    ) : EnumWithKey {
        /**
         * GRAPH_V1 uses the behave_chart_negative_ string set, stored in the order listed here.
         */
        GRAPH_V1(
            key = "graph_V1",
            labelsResList = listOf(
                common.R.string.behave_chart_negative_food_guilt,
                common.R.string.behave_chart_negative_emotional_eating,
                common.R.string.behave_chart_negative_motivation_problems,
                common.R.string.behave_chart_negative_psychological_hunger,
                common.R.string.behave_chart_negative_mindless_eating,
                common.R.string.behave_chart_negative_social_pressure,
            ),
        ),
        /**
         * GRAPH_V2 swaps in the behave_chart_positive_ string set under key graph_V2.
         */
        GRAPH_V2(
            key = "graph_V2",
            labelsResList = listOf(
                common.R.string.behave_chart_positive_guilt,
                common.R.string.behave_chart_positive_emotional_separation,
                common.R.string.behave_chart_positive_motivation,
                common.R.string.behave_chart_positive_society_perception,
                common.R.string.behave_chart_positive_mindfulness,
                common.R.string.behave_chart_positive_social_behavior,
            ),
        ),
    }
}
