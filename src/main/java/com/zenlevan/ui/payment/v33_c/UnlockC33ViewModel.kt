/*
 * Maps an injected C33 screen config to resource ids for the button text, the title and a
 * gender-specific image, and builds the confetti party description. It also keeps a confetti
 * running flag as a StateFlow, which callers switch through the run and stop methods. Instances
 * come from the assisted factory, with the config passed in at creation rather than taken from the
 * graph.
 */
package com.zenlevan.ui.payment.v33_c

import android.content.Context

import com.zenlevan.domain.model.testania.screen_config.TextOnButton
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Config
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Image
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Title

import common.R

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape

import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core_android.extention.getCompatDrawable

class UnlockC33ViewModel @AssistedInject constructor(
    @Assisted private val unlockConfig: UnlockC33Config,
) : BaseViewModel() {

    /**
     * Starts as STOPPED and is exposed only as a read-only StateFlow, so only the run and stop
     * methods change it.
     */
    private val _konfettiState = MutableStateFlow(KonfettiState.STOPPED)
    val konfettiState: StateFlow<KonfettiState> = _konfettiState.asStateFlow()

    /**
     * Context is used only to resolve the star drawables, and each call builds a new single-party
     * list.
     */
    fun kotfettiAnimation(context: Context): List<Party> {
        val configColors = KonfettiConfig.listColors
        val configDrawables = KonfettiConfig.drawables

        return listOf(
            Party(
                speed = 0f,
                maxSpeed = 15f,
                damping = 0.9f,
                angle = 90,
                spread = 360,
                shapes = configDrawables.mapNotNull {
                    // Ids that resolve to null are dropped, so the shape list can hold fewer than
                    // the seven configured stars, or none.
                    context.getCompatDrawable(it)
                }.map { Shape.DrawableShape(it) },
                colors = configColors,
                position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
                emitter = Emitter(duration = 120, TimeUnit.SECONDS).perSecond(400)
            )
        )
    }

    /**
     * This when is exhaustive over the enum, so a new TextOnButton value fails to compile until it
     * is mapped here.
     */
    fun getButtonStringId() = when (unlockConfig.textOnButton) {
        TextOnButton.START_NOW -> R.string.start_now_button
        TextOnButton.START_FREE_TRIAL -> R.string.start_30_days_trial
        TextOnButton.START_FREE_MONTH -> R.string.start_free_month
    }

    /**
     * Each of the eight titles maps to its own string; TITLE_1 is also the only title that
     * isTwoLinesTitle reports as two lines.
     */
    fun getTitleStringId() = when (unlockConfig.title) {
        UnlockC33Title.TITLE_1 -> R.string.a_30_days_free_use
        UnlockC33Title.TITLE_2 -> R.string.start_now_see
        UnlockC33Title.TITLE_3 -> R.string.are_you_ready_control_body
        UnlockC33Title.TITLE_4 -> R.string.dont_miss_opportunity_drop
        UnlockC33Title.TITLE_5 -> R.string.start_30_days_loss_plan
        UnlockC33Title.TITLE_6 -> R.string.dont_postpone_life
        UnlockC33Title.TITLE_7 -> R.string.get_your_meal_plan
        UnlockC33Title.TITLE_8 -> R.string.start_fasting_title
    }

    /**
     * GENERAL gives the same gift image for both genders; the other three values pick the _m or _w
     * variant according to isMale.
     */
    fun getImageId(isMale: Boolean): Int {
        return if (isMale) {
            when (unlockConfig.image) {
                UnlockC33Image.GENERAL -> R.drawable.img_gift_unlock
                UnlockC33Image.WORKOUT -> R.drawable.img_unlock_c33_workouts_m
                UnlockC33Image.MEAL_PLAN -> R.drawable.img_unlock_c33_mealplan_m
                UnlockC33Image.FASTING -> R.drawable.img_unlock_c33_fasting_m
            }
        } else {
            when (unlockConfig.image) {
                UnlockC33Image.GENERAL -> R.drawable.img_gift_unlock
                UnlockC33Image.WORKOUT -> R.drawable.img_unlock_c33_workouts_w
                UnlockC33Image.MEAL_PLAN -> R.drawable.img_unlock_c33_mealplan_w
                UnlockC33Image.FASTING -> R.drawable.img_unlock_c33_fasting_w
            }
        }
    }

    fun isTwoLinesTitle(): Boolean = unlockConfig.title == UnlockC33Title.TITLE_1

    fun runKonfettiAnimation() {
        _konfettiState.value = KonfettiState.STARTED
    }

    fun stopKonfettiAnimation() {
        _konfettiState.value = KonfettiState.STOPPED
    }

    interface ViewModelFactoryEntryPoint {
        fun getUC33AssistedFactory(): Factory
    }

    /**
     * Dagger generates this factory's implementation; each create call supplies its own config.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            unlockConfig: UnlockC33Config,
        ): UnlockC33ViewModel
    }
}
