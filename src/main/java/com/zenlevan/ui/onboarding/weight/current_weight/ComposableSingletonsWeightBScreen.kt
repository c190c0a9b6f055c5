package com.zenlevan.ui.onboarding.weight.current_weight

import androidx.compose.runtime.Composable
import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.OnBoardingUser

/**
 * The preview user has the same weight as the screen's weight, so the BMI card matches the
 * preselected 65 kg.
 */
@Suppress("MagicNumber")
internal val weightBScreenPreviewContent: @Composable () -> Unit = {
    WeightBScreen(units = Units.METRIC,
        weight = 65.0,
        emojiModification = EmojiModification.NEW,
        getBmi = OnBoardingUser.DEFAULT_USER.copy(
            weight = 65.0,
            height = 180.0,
        )::bmi,
        onUnitsSelected = {},
        onWeightSelected = {},
        onContinueClick = {})
}
