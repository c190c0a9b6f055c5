/*
 * Classifies a BMI number into one of four categories and bundles each category's display data: a
 * string key, two emoji drawables, title and text strings, and a background color. The color is a
 * composable lambda, so it is read from OnBoardingTheme at composition time rather than stored in
 * the enum. getBmiType does the numeric classification.
 */
package com.zenlevan.ui.onboarding.weight.current_weight

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.onboarding.OnBoardingTheme
import common.R

@Suppress("MagicNumber")
internal enum class BmiType(
    val key: String,
    @DrawableRes val oldEmojiRes: Int,
    @DrawableRes val newEmojiRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    val backgroundColor: @Composable () -> Color,
) {
    UNDERWEIGHT(
        key = "underweight",
        oldEmojiRes = R.drawable.img_emoji_exclamation_mark,
        newEmojiRes = R.drawable.img_emoji_exclamation_mark,
        titleRes = R.string.ob_weight_bmi_underweight_title,
        textRes = R.string.ob_weight_bmi_underweight_text,
        backgroundColor = { OnBoardingTheme.colors.backgroundRed10 },
    ),

    NORMAL(
        key = "normal",
        oldEmojiRes = R.drawable.img_emoji_ok,
        newEmojiRes = R.drawable.img_emoji_ok,
        titleRes = R.string.ob_weight_bmi_normal_title,
        textRes = R.string.ob_weight_bmi_normal_text,
        backgroundColor = { OnBoardingTheme.colors.backgroundGreen10 },
    ),

    /**
     * From this entry on, oldEmojiRes and newEmojiRes differ; in the first two entries they are
     * the same drawable.
     */
    OVERWEIGHT(
        key = "overweight",
        oldEmojiRes = R.drawable.emoji_thinking,
        newEmojiRes = R.drawable.img_emoji_exclamation_mark,
        titleRes = R.string.ob_weight_bmi_overweight_title,
        textRes = R.string.ob_weight_bmi_overweight_text,
        backgroundColor = { OnBoardingTheme.colors.backgroundOrange10 },
    ),

    /**
     * This entry shares the red background with UNDERWEIGHT, so color alone does not tell the two
     * apart.
     */
    OBESE(
        key = "obese",
        oldEmojiRes = R.drawable.img_emoji_monocle,
        newEmojiRes = R.drawable.img_emoji_double_exclamation_mark,
        titleRes = R.string.ob_weight_bmi_obese_title,
        textRes = R.string.ob_weight_bmi_obese_text,
        backgroundColor = { OnBoardingTheme.colors.backgroundRed10 },
    );

    companion object {
        fun getBmiType(bmi: Double): BmiType {
            return when {
                // The branches are checked top to bottom. A boundary value goes to the higher
                // category except at 18.5: exactly 18.5 is UNDERWEIGHT, 25.0 is OVERWEIGHT and
                // 30.0 is OBESE. NaN fails every comparison and falls through to OBESE.
                bmi <= 18.5 -> UNDERWEIGHT
                bmi > 18.5 && bmi < 25 -> NORMAL
                bmi >= 25 && bmi < 30 -> OVERWEIGHT
                else -> OBESE
            }
        }
    }
}
