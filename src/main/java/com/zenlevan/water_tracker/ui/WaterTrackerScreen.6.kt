package com.zenlevan.water_tracker.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.widgets.VerticalProgressIndicator

// Only the current day's progress is animated; other days show their stored value as is.
@Composable
private fun rememberProgress(
    progress: Float?,
    isToday: Boolean,
    currentDay: Boolean
): State<Float> {
    // Keyed on progress, so a new value replaces the state. A null progress shows as an empty bar
    // (0f).
    val animatedProgress = remember(progress) {
        mutableStateOf(progress ?: 0f)
    }

    if (isToday && currentDay) {
        // This animates from the last shown value to the new one only when isToday and currentDay
        // are both true. Otherwise the value jumps straight to its target.
        return animateFloatAsState(
            targetValue = animatedProgress.value,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
        )
    }

    return animatedProgress
}

@Composable
private fun ConsumedWaterPerDay(
    itemWidth: Dp,
    progress: Float?,
    isToday: Boolean,
    shortDayName: String,
    currentDay: Boolean,
    modifier: Modifier = Modifier
) {
    val animatedFloat = rememberProgress(
        progress = progress,
        currentDay = currentDay,
        isToday = isToday
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConsumedWaterIndicator(
            progress = animatedFloat.value,
            currentDay = currentDay,
            modifier = Modifier
                .width(itemWidth)
                .weight(1f)
        )

        Spacer(
            modifier = Modifier.padding(top = 8.dp)
        )

        // The day label is always laid out left to right, even under a right-to-left locale.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) {
            TextShortDayName(
                shortDayName = shortDayName,
                isCurrentDay = currentDay,
            )
        }
    }
}

@Composable
private fun ConsumedWaterIndicator(
    progress: Float,
    currentDay: Boolean,
    modifier: Modifier = Modifier
) {
    val consumedWaterIndicatorShape = remember {
        RoundedCornerShape(12.dp)
    }

    val consumedWaterIndicatorAlpha = remember(currentDay) {
        if (currentDay) 1f else 0.5f
    }

    // The alpha comes before the background and border, so a day that is not the current one dims
    // as a whole (fill, border and bar) to 50% opacity.
    val consumedWaterIndicatorModifier = modifier
        .then(
            if (!currentDay) Modifier.alpha(consumedWaterIndicatorAlpha)
            else Modifier
        )
        .background(
            color = Color(0xFFFAFAFA),
            shape = consumedWaterIndicatorShape
        )
        .border(
            width = 1.dp,
            color = Color(0xFFCFD8DC),
            shape = consumedWaterIndicatorShape
        )
        .padding(4.dp)

    Box(
        modifier = consumedWaterIndicatorModifier,
        contentAlignment = Alignment.Center
    ) {
        // The 4dp padding insets this bar, so its 8dp corners follow the container's 12dp corners
        // (12 - 4 = 8).
        VerticalProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            foregroundColor = Color(0xFF8DC7FF),
            backgroundColor = Color.Transparent,
        )
    }
}
