/*
 * Renders a selectable tile with an emoji in a thin circular outline above a caption. The colors
 * are chosen from isSelected on every recomposition. The whole column is one toggleable target
 * that reports the flipped value through onSelectedChange. The caller must store that value and
 * pass it back as isSelected, as the preview does, or the look never changes.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Emoji inside an outlined circle with a caption below, toggled with the
 * [Role.RadioButton] role.
 */
@Composable
public fun EmojiRadioButton(
    isSelected: Boolean,
    emoji: String,
    title: String,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    onSelectedChange: (Boolean) -> Unit,
) {
    // Each color casts LocalExtraColors to ExtraColorsImpl, so any other provided value throws
    // ClassCastException. When selected, orange fills behind the emoji and the caption and the
    // outline turns transparent; when unselected, the reverse holds.
    val emojiColor = if (isSelected) (LocalExtraColors.current as ExtraColorsImpl).orange else Color.Transparent
    val circleColor = if (isSelected) Color.Transparent else (LocalExtraColors.current as ExtraColorsImpl).iconLightGray
    val backgroundColor = if (isSelected) (LocalExtraColors.current as ExtraColorsImpl).orange else Color.Transparent
    val textColor = if (isSelected) {
        (LocalExtraColors.current as ExtraColorsImpl).accentWhite
    } else {
        (LocalExtraColors.current as ExtraColorsImpl).textMain
    }

    // toggleable passes !isSelected, so tapping a selected tile reports false and clears it.
    // Because indication is null, no press feedback is drawn.
    Column(
        modifier = modifier.toggleable(
            value = isSelected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.RadioButton,
            onValueChange = onSelectedChange,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Box(
            modifier = Modifier
                .drawBehind {
                    // The circle is centered in the box with a radius of half its larger side, so
                    // a 64x60 px box gives radius 32 and the circle reaches the longer edges. The
                    // 0.5dp stroke becomes 1 px at density 2.
                    drawCircle(
                        color = circleColor,
                        radius = size.maxDimension / 2,
                        style = Stroke(width = 0.5f.dp.toPx()),
                    )
                },
            contentAlignment = Alignment.TopStart,
        ) {
            EmojiCircleText(
                emoji = emoji,
                modifier = Modifier.padding(16.dp),
                fontSize = 32.sp,
                backgroundColor = emojiColor,
            )
        }

        // Padding order matters: the top 8dp and horizontal 4dp sit outside the rounded
        // background, while 12dp by 2dp sit inside it.
        Text(
            text = title,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 4.dp)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(12.dp),
                )
                .padding(horizontal = 12.dp, vertical = 2.dp),
            color = textColor,
            style = MaterialTheme.typography.body1,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EmojiRadioButtonPreview() {
    // Holds the selection that the callback writes, so tapping the preview flips it.
    var state by remember { mutableStateOf(false) }

    FitTheme {
        EmojiRadioButton(
            isSelected = state,
            emoji = "\uD83D\uDE42",
            title = "Perfect",
            onSelectedChange = { state = it }
        )
    }
}
