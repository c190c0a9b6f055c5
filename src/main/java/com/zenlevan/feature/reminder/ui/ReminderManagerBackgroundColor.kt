package com.zenlevan.feature.reminder.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Background colour of the reminder manager screen: the secondary background of the extra colours
private val ReminderManagerBackgroundColor: @Composable () -> Color = {
    MaterialTheme.colors
    val backgroundSecondary =
        (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
    backgroundSecondary
}
