/*
 * Holds one immutable snapshot of the fasting screen as an MviState data class, with nested enums
 * and data classes for the title, timer, control button and tips. Each enum entry carries its own
 * string or drawable resource ids, so the state stores a choice and the ids come with it. Changes
 * are made by building a new instance, for example with copy, starting from the Initial value in
 * the companion object.
 */
package com.zenlevan.fasting.ui.fasting.model

import com.zenlevan.components.utils.ImmutableHolder
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import tech.torravel.fitapps_arch.mvi.MviState

/**
 * Times are wrapped in ImmutableHolder and lists use ImmutableList, so every field is either a
 * primitive, a String, an enum or an immutable wrapper.
 */
data class FitFastingState(
    val title: Title,
    val timerInfo: TimerInfo,
    val button: ControlButton,
    val tips: Tips,
    val fastingWindow: Int,
    val eatingWindow: Int,
    val fastStartTime: ImmutableHolder<LocalDateTime>,
    val fastEndTime: ImmutableHolder<LocalDateTime>,
    val showStopFastingDialog: Boolean,
    val showFastStartEditDialog: Boolean,
    val fastingActive: Boolean,
    val progress: Boolean,
    val is24hoursFormat: Boolean,
    val fastingCardNavigation: Boolean,
    val source: String
) : MviState {

    /**
     * Each entry maps a button state to the string resource of its label through resId.
     */
    enum class ControlButton(val resId: Int) {
        Start(common.R.string.fasting_start_fast),
        Stop(common.R.string.action_stop),
        Finish(common.R.string.action_finish)
    }

    /**
     * Each entry pairs a screen title state with its string resource id.
     */
    enum class Title(val resId: Int) {
        EatingTime(common.R.string.fasting_eating_time_title),
        FastingTime(common.R.string.fasting_fasting_time_title),
        ReadyToFast(common.R.string.fasting_ready_to_fast_title)
    }

    /**
     * Groups the values the timer needs: arc progress as a Float, the text shown, which subtitle
     * resource to use, and the list of body status markers.
     */
    data class TimerInfo(
        val fastingArcProgress: Float,
        val timerText: String,
        val timerSubtitle: TimerSubtitle,
        val bodyStatuses: ImmutableList<BodyStatusUi>
    ) {

        /**
         * Names overlap with Title, but these are separate entries pointing at different string
         * resources.
         */
        enum class TimerSubtitle(val resId: Int) {
            FastingTime(common.R.string.fasting_fasting_time),
            EatingTime(common.R.string.fasting_eating_time)
        }
    }

    /**
     * One marker for the timer; key is a String, angle a Float, and highlighted switches its
     * emphasis.
     */
    data class BodyStatusUi(
        val key: String,
        val angle: Float,
        val highlighted: Boolean,
        val iconResId: Int
    )

    /**
     * Each tips set holds a title resource and a fixed, ordered list of four Advice entries.
     */
    enum class Tips(
        val titleResId: Int,
        val adviceList: ImmutableList<Advice>
    ) {
        Fasting(
            titleResId = common.R.string.fasting_tips_for_fasting,
            adviceList = persistentListOf(
                Advice.Fasting1,
                Advice.Fasting2,
                Advice.Fasting3,
                Advice.Fasting4
            )
        ),
        Eating(
            titleResId = common.R.string.fasting_tips_for_eating,
            adviceList = persistentListOf(
                Advice.Eating1,
                Advice.Eating2,
                Advice.Eating3,
                Advice.Eating4
            )
        );

        /**
         * Entries for both phases live in one enum; the Tips entries above choose which four
         * belong to each phase.
         */
        enum class Advice(val iconRes: Int, val textRes: Int) {
            Eating1(
                iconRes = common.R.drawable.img_eating_tip1,
                textRes = common.R.string.eating_tips_1
            ),
            Eating2(
                iconRes = common.R.drawable.img_eating_tip2,
                textRes = common.R.string.eating_tips_2
            ),
            Eating3(
                iconRes = common.R.drawable.img_eating_tip3,
                textRes = common.R.string.eating_tips_3
            ),
            Eating4(
                iconRes = common.R.drawable.img_eating_tip4,
                textRes = common.R.string.eating_tips_4
            ),
            Fasting1(
                iconRes = common.R.drawable.img_fasting_tip1,
                textRes = common.R.string.fasting_tips_1
            ),
            Fasting2(
                iconRes = common.R.drawable.img_fasting_tip2,
                textRes = common.R.string.fasting_tips_2
            ),
            Fasting3(
                iconRes = common.R.drawable.img_fasting_tip3,
                textRes = common.R.string.fasting_tips_3
            ),
            Fasting4(
                iconRes = common.R.drawable.img_fasting_tip4,
                textRes = common.R.string.fasting_tips_4
            );
        }
    }

    companion object {
        /**
         * Built once, when the companion object is first used, so both times hold the moment of
         * that first access rather than the time of each later use. The defaults describe an
         * inactive state: ReadyToFast title, Start button, Eating tips, zero arc, empty timer text
         * and no body statuses. The 16 and 8 hour windows add up to 24.
         */
        val Initial: FitFastingState = FitFastingState(
            title = Title.ReadyToFast,
            timerInfo = TimerInfo(
                fastingArcProgress = 0f,
                timerText = "",
                timerSubtitle = TimerInfo.TimerSubtitle.EatingTime,
                bodyStatuses = persistentListOf(),
            ),
            button = ControlButton.Start,
            tips = Tips.Eating,
            fastingWindow = 16,
            eatingWindow = 8,
            fastStartTime = ImmutableHolder(LocalDateTime.now()),
            fastEndTime = ImmutableHolder(LocalDateTime.now()),
            showStopFastingDialog = false,
            showFastStartEditDialog = false,
            fastingActive = false,
            progress = false,
            is24hoursFormat = true,
            fastingCardNavigation = true,
            source = ""
        )

    }
}
