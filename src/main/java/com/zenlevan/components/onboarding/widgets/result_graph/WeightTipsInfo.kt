/*
 * Holds fixed layout positions for the result graph. Each subclass pairs a month-label alignment
 * with an optional tip alignment, and the companion groups these into ordered lists of two to five
 * entries, which OccasionResultWeight.getGraphPoints picks from. Every month label shares vertical
 * bias 0.798 and differs only horizontally. BiasAlignment mirrors horizontal bias in right-to-left
 * layouts, so each position flips there.
 */
package com.zenlevan.components.onboarding.widgets.result_graph

import androidx.compose.ui.BiasAlignment

/**
 * A null tipAlignment means no tip is placed, and only MaintainEnd defaults to that. withPoint is
 * true for interior entries and false for the first and last entry of each list. weight starts
 * empty and is writable, so whatever fills it writes into the shared list entry.
 */
sealed class WeightTipsInfo(
    val tipAlignment: BiasAlignment?,
    val monthAlignment: BiasAlignment,
    val withPoint: Boolean = false,
    var weight: String = ""
) {

    /**
     * Each list is built once, when the companion is first accessed, and creates its own
     * instances, so gain3Tips and gain5Tips hold separate GainStart objects. Repeated reads of one
     * list return the same objects, so a weight set on them persists. Entries run left to right in
     * order of increasing horizontal bias.
     */
    companion object {
        /**
         * With two points only the end entries appear, with month biases -0.83 and 0.807.
         */
        val gain2Tips: List<WeightTipsInfo> = listOf(
            GainStart(),
            GainEnd()
        )

        val gain3Tips: List<WeightTipsInfo> = listOf(
            GainStart(),
            GainCenter(),
            GainEnd()
        )

        /**
         * The two interior entries sit at -0.212 and 0.196, which are about 0.41 apart, like the
         * five-point spacing. That leaves gaps of about 0.61 to each end entry.
         */
        val gain4Tips: List<WeightTipsInfo> = listOf(
            GainStart(),
            Gain24(),
            Gain34(),
            GainEnd()
        )

        /**
         * Month biases -0.83, -0.418, -0.009, 0.400 and 0.807 step by about 0.41 each, so the five
         * points are evenly spaced.
         */
        val gain5Tips: List<WeightTipsInfo> = listOf(
            GainStart(),
            Gain25(),
            GainCenter(),
            Gain45(),
            GainEnd()
        )

        val lose2Tips: List<WeightTipsInfo> = listOf(
            LoseStart(),
            LoseEnd()
        )

        val lose3Tips: List<WeightTipsInfo> = listOf(
            LoseStart(),
            LoseCenter(),
            LoseEnd()
        )

        val lose4Tips: List<WeightTipsInfo> = listOf(
            LoseStart(),
            Lose24(),
            Lose34(),
            LoseEnd()
        )

        val lose5Tips: List<WeightTipsInfo> = listOf(
            LoseStart(),
            Lose25(),
            LoseCenter(),
            Lose45(),
            LoseEnd()
        )

        /**
         * Maintain has two entries and its end entry has no tip, so only one tip is placed.
         */
        val maintain: List<WeightTipsInfo> = listOf(
            MaintainStart(),
            MaintainEnd()
        )
    }

    /**
     * A negative vertical bias moves content up in Compose, so this tip at -0.348 sits in the
     * upper half of the box.
     */
    class MaintainStart(
        monthAlignment: BiasAlignment = BiasAlignment(-0.83f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.899f, -0.348f)
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment
    )

    class MaintainEnd(
        monthAlignment: BiasAlignment = BiasAlignment(0.807f, 0.798f),
        tipAlignment: BiasAlignment? = null
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment
    )
    /**
     * Lose tips descend from left to right. Their vertical bias goes from -0.840 here through
     * -0.418, -0.234 and 0.1675 to 0.269 at LoseEnd.
     */
    class LoseStart(
        monthAlignment: BiasAlignment = BiasAlignment(-0.83f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.899f, -0.840f)
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment
    )

    /**
     * Each tip's horizontal bias lies a little farther from center than its month bias, such as
     * -0.450 against -0.418 here. The center entries are the exception: there the two nearly
     * match.
     */
    class Lose25(
        monthAlignment: BiasAlignment = BiasAlignment(-0.418f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.450f, -0.418f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    class LoseCenter(
        monthAlignment: BiasAlignment = BiasAlignment(-0.009f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.0083f, -0.234f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    class Lose45(
        monthAlignment: BiasAlignment = BiasAlignment(0.400f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(0.438f, 0.1675f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    class LoseEnd(
        monthAlignment: BiasAlignment = BiasAlignment(0.807f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(0.889f, 0.269f)
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment
    )

    /**
     * Lose24 and Lose34 appear only in lose4Tips. Their tips, at vertical bias -0.348 and -0.039,
     * fall between those of LoseStart and LoseEnd.
     */
    class Lose24(
        monthAlignment: BiasAlignment = BiasAlignment(-0.212f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.231f, -0.348f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    class Lose34(
        monthAlignment: BiasAlignment = BiasAlignment(0.196f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(0.21726f, -0.039f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    /**
     * Gain tips rise from left to right, the reverse of Lose. Their vertical bias goes from 0.212
     * here through 0.138, -0.256 and -0.432 to -0.875 at GainEnd.
     */
    class GainStart(
        monthAlignment: BiasAlignment = BiasAlignment(-0.830f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.899f, 0.212f)
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment
    )

    class Gain25(
        monthAlignment: BiasAlignment = BiasAlignment(-0.418f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.454f, 0.138f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    class GainCenter(
        monthAlignment: BiasAlignment = BiasAlignment(-0.009f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.0083f, -0.256f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    class Gain45(
        monthAlignment: BiasAlignment = BiasAlignment(0.400f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(0.438f, -0.432f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    /**
     * At vertical bias -0.875, this is the highest tip on any graph and lies near the top edge.
     */
    class GainEnd(
        monthAlignment: BiasAlignment = BiasAlignment(0.807f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(0.889f, -0.875f)
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment
    )

    class Gain24(
        monthAlignment: BiasAlignment = BiasAlignment(-0.212f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(-0.231f, -0.0657f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )

    /**
     * The month and tip horizontal biases equal Lose34's, as they do for every Gain/Lose pair.
     * Labels therefore line up across both graphs, and only the tip's vertical bias differs.
     */
    class Gain34(
        monthAlignment: BiasAlignment = BiasAlignment(0.196f, 0.798f),
        tipAlignment: BiasAlignment = BiasAlignment(0.21726f, -0.360f),
        withPoint: Boolean = true
    ) : WeightTipsInfo(
        tipAlignment = tipAlignment,
        monthAlignment = monthAlignment,
        withPoint = withPoint
    )
}
