package com.zenlevan.ui.onboarding.happy_weight

import androidx.compose.runtime.Composable
import com.zenlevan.onboarding.models.HappyWeightYears

// Sample content: all year options, first one selected, selection ignored.
internal val happyWeightContentSample: @Composable () -> Unit = {
    HappyWeightFragmentContent(
        items = HappyWeightYears.values().toMutableList(),
        selectedItem = HappyWeightYears.LESS_THEN_ONE,
        onItemClicked = {},
    )
}
