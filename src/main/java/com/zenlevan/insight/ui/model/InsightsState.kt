/*
 * Immutable MVI state for an insights screen: a top-level ready or error status, a loading flag, a
 * list of insight graphs, and separate step and weight sections. Each section is a sealed
 * hierarchy, so the screen branches on the current variant rather than on null checks. Initial is
 * the starting value, with loading on, an empty step graph and weight still loading.
 */
package com.zenlevan.insight.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlevan.insight.ui.utils.WeightGraphHelper
import common.R
import tech.torravel.fitapps_arch.mvi.MviState

data class InsightsState(
    val basic: BasicState,
    val loading: Boolean,
    val insights: List<Insights>,
    val shouldShowAnimation: Boolean,
    val stepData: StepData,
    val weightData: WeightData
) : MviState {

    /**
     * InsightsReady lets content show; Info carries an InfoType whose resources describe a message
     * screen instead.
     */
    sealed class BasicState {
        data object InsightsReady : BasicState()
        data class Info(val type: InfoType) : BasicState()
    }

    /**
     * Each entry bundles an emoji drawable with title and subtitle strings; Error is currently the
     * only entry.
     */
    enum class InfoType(
        @DrawableRes val emojiRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val subTitleRes: Int
    ) {
        Error(
            R.drawable.img_emoji_pensive_face,
            R.string.insights_error_title,
            R.string.insights_error_subtitle
        )
    }

    sealed class Insights {

        /**
         * With every default, GraphInfo() describes an empty graph: no values, with zero average
         * and axis maximum.
         */
        data class GraphInfo(
            val maxOrdinate: Int = 0,
            val avg: Int = 0,
            val values: List<GraphValue> = emptyList()
        )

        /**
         * value is typed as Number, so integer and fractional readings can share this one type.
         */
        data class GraphValue(
            val value: Number,
            val divisionText: String,
        )

        data class WorkoutDurationGraph(
            val weeklyDiff: WeeklyDiff = WeeklyDiff.Neutral(),
            val info: GraphInfo = GraphInfo()
        ) : Insights() {
            /**
             * Positive, Negative and Neutral override both properties and default the icon to a
             * matching drawable, while Empty passes 0 for both, which is not a valid resource id.
             */
            sealed class WeeklyDiff(open val value: Int = 0, @DrawableRes open val iconRes: Int = 0) {
                data object Empty : WeeklyDiff(0, 0)
                data class Positive(override val value: Int, @DrawableRes override val iconRes: Int = R.drawable.img_workout_duration_graph_positive) :
                    WeeklyDiff()

                data class Negative(override val value: Int, @DrawableRes override val iconRes: Int = R.drawable.img_workout_duration_graph_negative) :
                    WeeklyDiff()

                data class Neutral(override val value: Int = 0, @DrawableRes override val iconRes: Int = R.drawable.img_workout_duration_graph_neutral) :
                    WeeklyDiff()
            }
        }
    }

    sealed class StepData {
        data object PermissionRequired : StepData()
        /**
         * todaySteps defaults to -1, a value no real count can take, so it stays distinct from a
         * day with 0 steps.
         */
        data class StepGraphInfo(
            val userGoal: Int,
            val graphicInfo: Insights.GraphInfo,
            val todaySteps: Int = -1,
        ) : StepData()
    }

    sealed class WeightData {
        data object Loading : WeightData()
        data class WeightGraphInfo(
            val helper: WeightGraphHelper
        ) : WeightData()
    }

    companion object {
        val Initial = InsightsState(
            basic = InsightsState.BasicState.InsightsReady,
            loading = true,
            insights = emptyList(),
            shouldShowAnimation = false,
            stepData = InsightsState.StepData.StepGraphInfo(
                userGoal = 0,
                graphicInfo = Insights.GraphInfo(
                    maxOrdinate = 0,
                    avg = 0,
                    values = emptyList()
                ),
                todaySteps = -1
            ),
            weightData = InsightsState.WeightData.Loading
        )
    }
}
