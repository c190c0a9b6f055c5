/*
 * Pairs each body status with an icon shown for it. Emoji is a closed set of singleton objects,
 * each with a fixed emoji code string and its own status, and icons lists them in one fixed order.
 * Drawable is left open for icons backed by a drawable resource instead.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import androidx.annotation.DrawableRes
import tech.torravel.fitapps_fasting.domain.model.BodyStatus

abstract class FastingIcon(val bodyStatus: BodyStatus) {
    sealed class Emoji(val emojiCode: String, bodyStatus: BodyStatus) : FastingIcon(bodyStatus) {

        object GlucoseDecrease : Emoji("\uD83C\uDF6D", BodyStatus.GLUCOSE_DECREASE)
        object InsulinDecrease : Emoji("\uD83D\uDD0B", BodyStatus.INSULIN_DECREASE)
        object AcidsIncrease : Emoji("\uD83D\uDD25", BodyStatus.ACIDS_INCREASE)
        object EnteringKetosis : Emoji("\uD83D\uDE80", BodyStatus.ENTERING_KETOSIS)
        object HormoneIncrease : Emoji("\uD83C\uDF31", BodyStatus.HORMONE_INCREASE)
        object RepairingProcesses : Emoji("\uD83E\uDDEC", BodyStatus.REPAIRING_PROCESSES)

        companion object {
            /**
             * A new list is built on each access, always in this order.
             */
            val icons: List<Emoji>
                get() = listOf(
                    GlucoseDecrease, InsulinDecrease, AcidsIncrease,
                    EnteringKetosis, HormoneIncrease, RepairingProcesses
                )
        }
    }

    abstract class Drawable(@DrawableRes val drawableRes: Int, bodyStatus: BodyStatus) :
        FastingIcon(bodyStatus)
}
