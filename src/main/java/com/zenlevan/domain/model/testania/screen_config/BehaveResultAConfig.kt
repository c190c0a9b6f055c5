/*
 * Serializable screen config that picks one of two fixed result-chart variants; each variant
 * bundles a key string, a title string resource and a list of label string resources.
 */
package com.zenlevan.domain.model.testania.screen_config

import common.R
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class BehaveResultAConfig(
    val modification: Modification
) : ScreenConfig {
    /**
     * Each constant carries six label resource ids in a fixed order, so reordering a list changes
     * which label sits at each position.
     */
    enum class Modification(
        override val key: String,
        val titleRes: Int,
        val labelsResList: List<Int>
    ) : EnumWithKey {
        /**
         * Variant keyed "negative_graph", with labels naming eating and motivation problems.
         */
        NEGATIVE_GRAPH(
            key = "negative_graph",
            titleRes = R.string.behave_result_a_negative_title,
            labelsResList = listOf(
                R.string.behave_chart_negative_food_guilt,
                R.string.behave_chart_negative_emotional_eating,
                R.string.behave_chart_negative_motivation_problems,
                R.string.behave_chart_negative_psychological_hunger,
                R.string.behave_chart_negative_mindless_eating,
                R.string.behave_chart_negative_social_pressure
            )
        ),
        /**
         * Variant keyed "positive_graph", with labels naming the matching positive traits.
         */
        POSITIVE_GRAPH(
            key = "positive_graph",
            titleRes = R.string.behave_result_a_positive_title,
            labelsResList = listOf(
                R.string.behave_chart_positive_guilt,
                R.string.behave_chart_positive_emotional_separation,
                R.string.behave_chart_positive_motivation,
                R.string.behave_chart_positive_society_perception,
                R.string.behave_chart_positive_mindfulness,
                R.string.behave_chart_positive_social_behavior
            )
        )
    }
}
