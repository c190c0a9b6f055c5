/*
 * Draws a one-line workout summary: an alarm icon with the total-time text, then a flame icon with
 * the calorie text, centred vertically in a row. WorkoutHeader does the layout, and the other two
 * functions only fix its icon size, font size, colours and text style. Both strings are shown
 * exactly as given.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.removePaddings

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Icon size and tint apply to both icons, and text colour, font size and style apply to both
 * texts. The default colours cast LocalExtraColors.current to ExtraColorsImpl, so the cast throws
 * if another implementation is provided and no colours are passed.
 */
@Composable
fun WorkoutHeader(
    formattedTotalTime: String,
    formattedCalories: String,
    iconSize: Dp,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    textColor: Color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
    iconTint: Color = (LocalExtraColors.current as ExtraColorsImpl).onSurfacePrimary,
    style: TextStyle = MaterialTheme.typography.body2.bold(),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the two texts.
        Icon(
            painter = painterResource(id = R.drawable.ic_access_alarm),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconTint,
        )
        // Compose's Text uses an explicit fontSize over the size in style, so every variant's text
        // size comes from fontSize.
        Text(
            text = formattedTotalTime,
            modifier = Modifier.padding(start = 4.dp),
            color = textColor,
            fontSize = fontSize,
            style = style,
        )
        // Padding comes before size, so the 10 dp gap sits outside the icon; at 20 dp the icon
        // takes 30 dp in total.
        Icon(
            painter = painterResource(id = R.drawable.ic_whatshot),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp)
                .size(iconSize),
            tint = iconTint,
        )
        Text(
            text = formattedCalories,
            modifier = Modifier.padding(start = 4.dp),
            color = textColor,
            fontSize = fontSize,
            style = style,
        )
    }
}

@Composable
fun WorkoutCompleteSubtitle(
    formattedTotalTime: String,
    formattedCalories: String,
    modifier: Modifier = Modifier,
) {
    // Uses secondary text and icon colours and a non-bold body2 style.
    WorkoutHeader(
        formattedTotalTime = formattedTotalTime,
        formattedCalories = formattedCalories,
        iconSize = 16.dp,
        fontSize = 14.sp,
        modifier = modifier,
        textColor = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
        iconTint = (LocalExtraColors.current as ExtraColorsImpl).onSurfaceSecondary,
        style = MaterialTheme.typography.body2.removePaddings(),
    )
}

@Composable
fun WorkoutHeaderSmall(
    formattedTotalTime: String,
    formattedCalories: String,
    modifier: Modifier = Modifier,
) {
    // Leaves colours at the primary defaults and keeps the text bold.
    WorkoutHeader(
        formattedTotalTime = formattedTotalTime,
        formattedCalories = formattedCalories,
        iconSize = 20.dp,
        fontSize = 14.sp,
        modifier = modifier,
        style = MaterialTheme.typography.body2.bold().removePaddings(),
    )
}
