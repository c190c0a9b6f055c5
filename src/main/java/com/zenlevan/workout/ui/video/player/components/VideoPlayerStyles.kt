package com.zenlevan.workout.ui.video.player.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Style of the intro countdown numbers: the same white 48 sp medium text as the "Get ready" line
 * shown before them.
 */
internal val playerIntroTextStyle: TextStyle
    @Composable get() = TextStyle(
        color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        fontSize = 48.sp,
        lineHeight = 56.sp,
        fontWeight = FontWeight.Medium,
    )
