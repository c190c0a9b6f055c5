/*
 * Models the three graph outcomes, each bound to its own Lottie raw resource, and maps an outcome
 * to a predefined list of graph positions from WeightTipsInfo. The points, months and weights
 * fields are mutable; only points is read here, and only for Gain and Lose.
 */
package com.zenlevan.components.onboarding.widgets.result_graph

import com.zenlevan.components.R

sealed class OccasionResultWeight(
    val lottieRes: Int,
    var points: Int = 1,
    var months: List<String> = emptyList(),
    var weights: List<String> = emptyList()
) {

    class Maintain(
        lottieRes: Int = R.raw.lottie_occasion_result_maintain
    ) : OccasionResultWeight(lottieRes)

    class Gain(
        lottieRes: Int = R.raw.lottie_occasion_result_gain
    ) : OccasionResultWeight(lottieRes)

    class Lose(
        lottieRes: Int = R.raw.lottie_occasion_result_lose
    ) : OccasionResultWeight(lottieRes)

    companion object {
        /**
         * Maintain ignores points. Gain and Lose clamp the count into 2..5: points 0 or 1 give the
         * two-entry list, and points 7 gives the five-entry list. The lists returned are the
         * companion's shared instances, not copies.
         */
        fun getGraphPoints(resultWeight: OccasionResultWeight): List<WeightTipsInfo> = when (resultWeight) {
            is Maintain -> WeightTipsInfo.maintain
            is Gain -> when {
                resultWeight.points <= 2 -> WeightTipsInfo.gain2Tips

                resultWeight.points == 3 -> WeightTipsInfo.gain3Tips

                resultWeight.points == 4 -> WeightTipsInfo.gain4Tips

                else -> WeightTipsInfo.gain5Tips
            }
            else -> when {
                resultWeight.points <= 2 -> WeightTipsInfo.lose2Tips

                resultWeight.points == 3 -> WeightTipsInfo.lose3Tips

                resultWeight.points == 4 -> WeightTipsInfo.lose4Tips

                else -> WeightTipsInfo.lose5Tips
            }
        }
    }
}
