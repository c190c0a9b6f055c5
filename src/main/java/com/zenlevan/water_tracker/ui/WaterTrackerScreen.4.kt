package com.zenlevan.water_tracker.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.water_tracker.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * The cast requires LocalExtraColors to provide an ExtraColorsImpl and throws ClassCastException
 * otherwise. Every text in this file relies on the same cast.
 */
@Composable
private fun TextCurrentVolume(currentVolumeValue: String, modifier: Modifier = Modifier) {
    // maxLines = 1 keeps the volume on a single line however many digits it has.
    AutoSizeText(
        text = currentVolumeValue,
        modifier = modifier,
        maxLines = 1,
        style = TextStyle(
            color = (LocalExtraColors.current as ExtraColorsImpl).primary,
            fontSize = 44.sp,
            lineHeight = 48.sp,
        ).bold,
    )
}

@Composable
private fun TextConsumedUnits(unitsText: String, modifier: Modifier = Modifier) {
    Text(
        text = unitsText,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).primary,
        style = MaterialTheme.typography.body1,
    )
}

@Composable
private fun UndoButton(
    undoVisible: Boolean,
    onUndoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When undoVisible turns false the button fades out and then leaves composition, so it cannot
    // be clicked once hidden.
    AnimatedVisibility(
        visible = undoVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        IconButton(onClick = onUndoClick) {
            // A null contentDescription makes screen readers skip this icon, so the button has no
            // spoken label.
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_water_undo),
                contentDescription = null,
            )
        }
    }
}

/**
 * The goal value and units use iconLightGray and the current value and units use primary. Keep
 * each pair matched.
 */
@Composable
private fun TextGoalValue(goalVolumeValue: String, modifier: Modifier = Modifier) {
    AutoSizeText(
        text = goalVolumeValue,
        modifier = modifier,
        maxLines = 1,
        style = MaterialTheme.typography.h2.bold,
        color = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
    )
}

@Composable
private fun TextGoalUnits(unitsText: String, modifier: Modifier = Modifier) {
    Text(
        text = unitsText,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
        style = MaterialTheme.typography.caption,
    )
}
