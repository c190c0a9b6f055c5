/*
 * Sorts the gap between current and target weight into one of six onboarding feedback groups. Each
 * group bundles a string key, an emoji drawable, accent, title and body string resources, and a
 * background color. The companion's getWeightGroup picks a group from the difference and the unit
 * system. The caller then reads the resources from the returned constant. The color is a
 * composable lambda, so it has to be invoked from a composable.
 */
package com.zenlevan.ui.onboarding.weight.target_weight

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.core.models.Units
import common.R

/**
 * The key is not unique: both easy-win constants share one, as do the kg and lb realistic-target
 * constants. Mapping a key back to a constant is therefore ambiguous.
 */
enum class WeightGroup(
    val key: String,
    @param:DrawableRes val emojiRes: Int,
    @param:StringRes val accentRes: Int,
    @param:StringRes  val titleRes: Int,
    @param:StringRes val textRes: Int,
    val backgroundColor: @Composable () -> Color
){

    //> 0, < 5 difference
    EASY_WIN_LOSE(
        key = "easy_win",
        emojiRes = R.drawable.img_emoji_cool_face,
        accentRes = R.string.ob_target_weight_accent_easy_win,
        titleRes = R.string.ob_target_weight_title_lose_weight,
        textRes = R.string.ob_target_weight_text_easy_win,
        backgroundColor = { OnBoardingTheme.colors.backgroundGrey }
    ),

    //<= 0 difference
    EASY_WIN_GAIN(
        key = "easy_win",
        emojiRes = R.drawable.img_emoji_cool_face,
        accentRes = R.string.ob_target_weight_accent_easy_win,
        titleRes = R.string.ob_target_weight_title_gain_weight,
        textRes = R.string.ob_target_weight_text_easy_win,
        backgroundColor = { OnBoardingTheme.colors.backgroundGreen10 }
    ),

    //>= 5, < 10 difference KG
    REALISTIC_TARGET_KG(
        key = "realistic_target",
        emojiRes = R.drawable.img_emoji_ok,
        accentRes = R.string.ob_target_weight_accent_realistic_target,
        titleRes = R.string.ob_target_weight_title_lose_weight,
        textRes = R.string.ob_target_weight_text_realistic_target_kg,
        backgroundColor = { OnBoardingTheme.colors.backgroundGrey }
    ),

    //>= 5, < 10 difference LB
    REALISTIC_TARGET_LB(
        key = "realistic_target",
        emojiRes = R.drawable.img_emoji_ok,
        accentRes = R.string.ob_target_weight_accent_realistic_target,
        titleRes = R.string.ob_target_weight_title_lose_weight,
        textRes = R.string.ob_target_weight_text_realistic_target_lb,
        backgroundColor = { OnBoardingTheme.colors.backgroundGrey }
    ),

    //>= 10, < 20 difference
    HEALTH_BENEFITS(
        key = "health_benefits",
        emojiRes = R.drawable.img_emoji_heart_green,
        accentRes = R.string.ob_target_weight_accent_health_benefits,
        titleRes = R.string.ob_target_weight_title_lose_weight,
        textRes = R.string.ob_target_weight_text_health_benefits,
        backgroundColor = { OnBoardingTheme.colors.backgroundGreen10 }
    ),

    //>= 20 difference
    CHALLENGING_GOAL(
        key = "challenging_goal",
        emojiRes = R.drawable.img_emoji_muscle,
        accentRes = R.string.ob_target_weight_accent_challenging_goal,
        titleRes = R.string.ob_target_weight_title_lose_weight,
        textRes = R.string.ob_target_weight_text_challenging_goal,
        backgroundColor = { OnBoardingTheme.colors.backgroundGreen10 }
    );

    companion object {
        /**
         * Branches are tested top to bottom, so each band's lower bound is already implied by the
         * earlier checks. For example, diff 4.99 gives EASY_WIN_LOSE, exactly 5.0 gives a
         * realistic target, and exactly 20.0 reaches CHALLENGING_GOAL.
         */
        fun getWeightGroup(units: Units, diff: Double): WeightGroup = when {
            // A zero difference counts as gain, so a target equal to the current weight shows the
            // gain title.
            diff <= 0.0 -> EASY_WIN_GAIN
            diff > 0.0 && diff < 5.0 -> EASY_WIN_LOSE
            diff >= 5.0 && diff < 10.0 -> when(units) {
                // Only IMPERIAL selects the pound text, and every other Units value gets the
                // kilogram text. The thresholds stay the same numbers in either unit.
                Units.IMPERIAL -> REALISTIC_TARGET_LB
                else -> REALISTIC_TARGET_KG
            }
            // A diff that fails every comparison, including NaN, falls to the else branch and
            // becomes CHALLENGING_GOAL.
            diff >= 10.0 && diff < 20.0 -> HEALTH_BENEFITS
            else -> CHALLENGING_GOAL
        }
    }
}
