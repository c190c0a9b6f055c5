/*
 * Provides the card corner shapes and a modifier that paints a card surface with an optional
 * one-dp border; it reads theme colors inside composed, so LocalExtraColors must hold an
 * ExtraColorsImpl.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

val CardShape = RoundedCornerShape(18.dp)

val CardShapeSmall = RoundedCornerShape(12.dp)

/**
 * The JvmName makes Java callers see cardShape() instead of getCardShape(), and it returns the
 * same object as CardShape.
 */
val cardShape
    @JvmName("cardShape") get() = CardShape

val cardShapeSmall
    @JvmName("cardShapeSmall") get() = CardShapeSmall

fun Modifier.applyCardBackground(
    color: Color = Color.Unspecified,
    shape: RoundedCornerShape = CardShape,
    showBoarder: Boolean = true,
) = composed {
    // Only an unspecified color falls back to surfacePrimary, so an explicit transparent color is
    // kept.
    val background = color.takeOrElse { (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary }
    background(background, shape)
        .then(
            if (showBoarder) Modifier.border(
                width = 1.dp,
                color = (LocalExtraColors.current as ExtraColorsImpl).borderSecondary,
                shape = shape
            ) else Modifier
        )
        .clip(shape)
}
