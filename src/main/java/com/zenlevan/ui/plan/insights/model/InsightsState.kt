/*
 * Holds the UI state for an insights screen: a screen-wide BasicState plus a list of insight
 * cards. BasicState is Loading, InsightsReady, or Info, which names one InfoType whose emoji,
 * title and subtitle resources describe a message. Initial starts in Loading with an empty card
 * list.
 */
package com.zenlevan.ui.plan.insights.model

import common.R
import tech.torravel.fitapps_arch.mvi.MviState

data class InsightsState(
    val basic: BasicState,
    val insights: List<Insights>,
): MviState {

    companion object {
        val Initial = InsightsState(
            basic = BasicState.Loading,
            insights = listOf()
        )
    }

    sealed class BasicState {
        object Loading: BasicState()
        object InsightsReady: BasicState()
        data class Info(val type: InfoType): BasicState()
    }

    enum class InfoType(val emojiRes: Int, val titleRes: Int, val subTitleRes: Int) {
        NoAnyData(
            emojiRes = R.drawable.img_emoji_lamp,
            titleRes = R.string.insights_no_any_data_title,
            subTitleRes = R.string.insights_no_any_data_subtitle
        ),
        NoDataLongTime(
            emojiRes = R.drawable.img_emoji_beach,
            titleRes = R.string.insights_no_data_long_time_title,
            subTitleRes = R.string.insights_no_data_long_time_subtitle
        ),
        Error(
            emojiRes = R.drawable.img_emoji_pensive_face,
            titleRes = R.string.insights_error_title,
            subTitleRes = R.string.insights_error_subtitle
        ),
    }

    sealed class Insights {
        /**
         * Each card has its own loading flag, separate from the screen-wide BasicState.
         */
        abstract val loading: Boolean

        data class WorkoutDurationGraph(
            val weeklyDiff: WeeklyDiff = WeeklyDiff.Neutral(),
            val info: GraphInfo = GraphInfo(),
            override val loading: Boolean = false,
        ): Insights() {

            /**
             * The base defaults are 0, so Empty has value 0 and iconRes 0. Negative, Neutral and
             * Positive each default to their own drawable.
             */
            sealed class WeeklyDiff(open val value: Int = 0, open val iconRes: Int = 0) {
                object Empty: WeeklyDiff()
                data class Negative(override val value: Int, override val iconRes: Int = R.drawable.img_workout_duration_graph_negative): WeeklyDiff()
                data class Neutral(override val value: Int = 0, override val iconRes: Int = R.drawable.img_workout_duration_graph_neutral): WeeklyDiff()
                data class Positive(override val value: Int, override val iconRes: Int = R.drawable.img_workout_duration_graph_positive): WeeklyDiff()
            }
        }

        /**
         * With the defaults, the graph has maxOrdinate 0, avg 0 and no values.
         */
        data class GraphInfo(
            val maxOrdinate: Int = 0,
            val avg: Int = 0,
            val values: List<GraphValue> = listOf(),
        )

        /**
         * Because value is a Number, a point may be whole or fractional. A point is not
         * highlighted unless the caller asks for it.
         */
        data class GraphValue(
            val value: Number,
            val divisionText: String,
            val highlighted: Boolean = false,
        )
    }

}
