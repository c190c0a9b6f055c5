/*
 * Renders one selectable product card for a payment screen. Every color is chosen once from
 * `selected` (and `firstProduct` for the badge), then passed down to stateless private helpers.
 * The card is a bordered column with an optional hint banner on top. Below it, a row holds the
 * period, an optional discount badge and a struck-through price on the left, and a fixed 146×42 dp
 * box on the right where a Canvas-drawn tag sits behind the split price. The whole card is one
 * click target through clickableNoRipple.
 */
package com.zenlevan.ui.payment.v32_c

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.removePaddings

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.ui.TextLineThrough
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Stateless: callers own selection and pass every text already formatted, and this function only
 * lays them out and picks colors; only the hint and discount strings are changed here, by
 * uppercasing.
 */
@Composable
fun UnlockC32Product(
    firstProduct: Boolean,
    showIntroDiscount: Boolean,
    selected: Boolean,
    hintVisible: Boolean,
    hintText: String,
    productPeriod: String,
    textDiscount: String,
    crossedPriceText: String,
    currencyText: String,
    intPriceText: String,
    fractionalPriceText: String,
    perPeriodText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by background, border and clip so all three follow the same 8 dp corners
    // and the children are cut to them.
    val shape = RoundedCornerShape(8.dp)

    // Product Color
    val backgroundColor: Color =
        if (selected) OnBoardingTheme.colors.backgroundWhite else OnBoardingTheme.colors.backgroundLight
    val strokeColor: Color =
        if (selected) OnBoardingTheme.colors.mainPrimary else OnBoardingTheme.colors.stroke

    // Hint text color
    val hintTextBackgroundColor =
        if (selected) OnBoardingTheme.colors.mainPrimary else OnBoardingTheme.colors.mainGray

    // Discount color
    val textDiscountBackgroundColor =
        if (selected) {
            // Badge color depends on two flags: selected and first gives orange, selected and not
            // first gives primary, and unselected gives gray whatever `firstProduct` is.
            if (firstProduct) {
                OnBoardingTheme.colors.mainOrange
            } else {
                OnBoardingTheme.colors.mainPrimary
            }
        } else {
            OnBoardingTheme.colors.mainGray
        }
    // Crossed price and main price use the same main/secondary pair, so both dim together when the
    // card is deselected.
    val textCrossedPriceColor: Color =
        if (selected) OnBoardingTheme.colors.textMain else OnBoardingTheme.colors.textSecondary

    // Price Color
    val textPriceColor: Color =
        if (selected) OnBoardingTheme.colors.textMain else OnBoardingTheme.colors.textSecondary

    // Vertical tag color
    val verticalTagBackgroundColor =
        if (selected) OnBoardingTheme.colors.backgroundGreen10 else strokeColor

    // The caller's modifier comes first, so its size or padding sits outside the card's background
    // and border. An unselected card's tag reuses strokeColor, matching the border.
    Column(
        modifier = modifier
            .background(color = backgroundColor, shape = shape)
            .border(width = 1.dp, color = strokeColor, shape = shape)
            .clip(shape)
            .clickableNoRipple(onClick = onClick)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner appears only when hintVisible is true. Background is applied before padding,
        // so the color also fills the 2 dp above and below the text.
        if (hintVisible) {
            HintText(
                text = hintText,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = hintTextBackgroundColor)
                    .padding(vertical = 2.dp)
            )
        }

        // IntrinsicSize.Min makes the row as tall as its tallest child needs, so the left column
        // and the 42 dp box share one height. The two padding calls add up to 6 dp top and bottom,
        // 12 dp start and 6 dp end.
        Row(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .padding(start = 12.dp, top = 0.dp, end = 6.dp, bottom = 0.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column all the row width left after the fixed 146 dp box.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextPeriod(text = productPeriod)

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The badge shows when the intro discount is on or for any product that is not
                    // first. So only a first product without an intro discount has no badge.
                    if (showIntroDiscount || !firstProduct) {
                        TextDiscount(
                            text = textDiscount,
                            modifier = Modifier
                                .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp)
                                .background(
                                    color = textDiscountBackgroundColor,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp)
                        )
                    }

                    // The spacer pushes the crossed price to the right edge of the column, whether
                    // or not the badge is shown.
                    Spacer(modifier = Modifier.weight(1f))
                    TextCrossedPrice(
                        text = crossedPriceText,
                        color = textCrossedPriceColor,
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 2.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                    )
                }
            }

            // Box children draw in order, so the tag is painted first and the price details are
            // painted on top of it.
            Box(
                modifier = Modifier
                    .height(42.dp)
                    .width(146.dp),
                contentAlignment = Alignment.Center
            ) {
                VerticalTag(
                    color = verticalTagBackgroundColor,
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                )

                // Start padding of 32 dp keeps the price clear of the tag's 16 dp pointed left
                // end, and CenterStart centers it vertically in the 42 dp box.
                PriceDetails(
                    currencyText = currencyText,
                    intPriceText = intPriceText,
                    fractionalPriceText = fractionalPriceText,
                    periodText = perPeriodText,
                    priceTextColor = textPriceColor,
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 2.dp)
                        .padding(start = 32.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                        .align(Alignment.CenterStart)
                )
            }
        }
    }
}

@Composable
private fun HintText(
    text: String,
    modifier: Modifier = Modifier,
) = Text(
    text = text.uppercase(),
    modifier = modifier,
    color = OnBoardingTheme.colors.textWhite,
    textAlign = TextAlign.Center,
    style = OnBoardingTheme.typography.caption1.bold(),
)

@Composable
private fun TextPeriod(
    text: String,
    modifier: Modifier = Modifier,
) = Text(
    text = text,
    modifier = modifier,
    color = OnBoardingTheme.colors.textMain,
    style = OnBoardingTheme.typography.body1.bold()
)

@Composable
private fun TextDiscount(
    text: String,
    modifier: Modifier = Modifier,
) = Text(
    text = text.uppercase(),
    modifier = modifier,
    color = OnBoardingTheme.colors.textWhite,
    style = OnBoardingTheme.typography.caption2.bold()
)


/**
 * Fills its bounds with a tag shape pointing left. The path starts at (16 dp, top), runs to the
 * left-center point, out to (16 dp, bottom), then along the bottom, right and top edges back to
 * the start. In a 146×42 dp box the tip is at (0, 21 dp). cornerPathEffect rounds every vertex by
 * triangleCornerRadius.
 */
@Composable
fun VerticalTag(
    color: Color,
    modifier: Modifier = Modifier,
    triangleCornerRadius: Dp = 4.dp
) {
    val triangleEdgeSide = 16.dp

    Canvas(modifier = modifier) {
        // The rect covers the whole canvas, so centerLeft is x = 0, y = height / 2 and the tip
        // sits at mid-height for any size.
        val rectF = Rect(offset = Offset.Zero, size = size)
        val points = Path().apply {
            moveTo(triangleEdgeSide.toPx(), rectF.topLeft.y) // Triangle left side edge
            lineTo(rectF.centerLeft.x, rectF.centerLeft.y) // Triangle center vertex
            lineTo(
                triangleEdgeSide.toPx(),
                rectF.bottomLeft.y
            ) // Triangle right side edge

            // Rect
            lineTo(rectF.bottomRight.x, rectF.bottomRight.y)
            lineTo(rectF.topRight.x, rectF.topRight.y)
            close()
        }
        // The path is wrapped in Outline.Generic and drawn with a Paint that carries both the
        // color and the corner effect.
        drawContext.canvas.drawOutline(
            outline = Outline.Generic(points),
            paint = Paint().apply {
                this.color = color
                // toPx inside the draw scope converts with the current density, so the radius
                // follows screen density like the 16 dp edge.
                this.pathEffect = PathEffect.cornerPathEffect(triangleCornerRadius.toPx())
            }
        )
    }
}

/**
 * Splits a price into four parts laid out left to right: a small currency sign nudged 2 dp down, a
 * large integer part centered vertically, and a column stacking the fractional part over the
 * period text. Each AutoSizeText is allowed to shrink to 4 sp, so long values shrink to fit
 * instead of widening the row.
 */
@Composable
private fun PriceDetails(
    currencyText: String,
    intPriceText: String,
    fractionalPriceText: String,
    periodText: String,
    priceTextColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AutoSizeText(
            text = currencyText,
            modifier = Modifier.padding(
                start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp
            ),
            color = priceTextColor,
            maxLines = 1,
            style = OnBoardingTheme.typography.caption1.bold(),
            minTextSize = 4.sp,
        )
        // The integer part is held between 18 and 54 dp wide, so a long number shrinks its text
        // rather than pushing the fraction and period out of the 146 dp box.
        AutoSizeText(
            text = intPriceText,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .widthIn(min = 18.dp, max = 54.dp)
                .wrapContentWidth(),
            color = priceTextColor,
            maxLines = 1,
            style = OnBoardingTheme.typography.h1.removePaddings(),
            minTextSize = 4.sp,
        )

        Column(
            modifier = Modifier.padding(
                start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The fractional part is plain Text, not AutoSizeText, so unlike the other price parts
            // it is drawn at full caption size.
            Text(
                text = fractionalPriceText,
                modifier = Modifier,
                color = priceTextColor,
                style = OnBoardingTheme.typography.caption1.bold().removePaddings(),
            )
            // fillMaxWidth gives the period text whatever width is left in the row, and up to two
            // lines before it shrinks.
            AutoSizeText(
                text = periodText,
                modifier = Modifier
                    .padding(
                        start = 1.dp, top = 0.dp, end = 0.dp, bottom = 0.dp
                    )
                    .fillMaxWidth(),
                color = priceTextColor,
                maxLines = 2,
                style = OnBoardingTheme.typography.disclaimer,
                minTextSize = 4.sp,
            )
        }
    }
}

/**
 * The whole text is passed as the only strikethrough part, so the entire string is struck. The
 * line is drawn in the error color at 0.6 of the text height.
 */
@Composable
private fun TextCrossedPrice(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) = TextLineThrough(
    text = text,
    strikethroughParts = *arrayOf(text),
    lineThroughAlignment = 0.6f,
    color = color,
    style = OnBoardingTheme.typography.body2,
    strikethroughColor = OnBoardingTheme.colors.textError,
    modifier = modifier
)

/**
 * The preview only applies the theme to empty content, so it shows no card.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    OnBoardingTheme { }
}
