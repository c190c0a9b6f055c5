/*
 * Draws one selectable product card as three stacked parts: a top section holding an optional save
 * hint and the period, a 2 dp divider, and a bottom section holding the old price, new price and
 * price period. UnlockC31Product derives three colours from selected once and passes them down, so
 * every part switches look together. screenHeight travels down to the private helpers, where
 * isLargeScreen chooses between larger and smaller paddings and font sizes. isMain changes only
 * the period text sizes. A preview places three cards side by side.
 */
package com.zenlevan.ui.payment.v31_c

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.rememberConditionValue
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.bold

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.ui.TextLineThrough
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * The caller supplies the card's outer modifier (width, clip, click, outer background). This
 * function only stacks the inner sections, so selection changes here affect colours, not size or
 * shape.
 */
@Composable
fun UnlockC31Product(
    isMain: Boolean,
    screenHeight: Int,
    selected: Boolean,
    saveHint: String,
    periodDuration: String,
    periodTitle: String,
    hasOldPrice: Boolean,
    oldPrice: AnnotatedString,
    newPrice: AnnotatedString,
    pricePeriod: String,
    priceColor: Color,
    modifier: Modifier = Modifier
) {
    // All three colours come from the same selected flag and are computed here once. The top
    // section, the divider and the bottom section therefore never disagree about whether the card
    // is selected.
    val innerBackground = rememberInnerBackground(selected = selected)
    val dividerBackground = rememberDividerBackground(selected = selected)
    val saveHintBackground = rememberSaveHintBackground(selected = selected)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TopProductInfo draws its own rounded top corners and BottomProductInfo gets rounded
        // bottom corners below. Together they form one card outline, with the divider as a flat
        // strip between them.
        TopProductInfo(
            isMain = isMain,
            periodDuration = periodDuration,
            periodTitle = periodTitle,
            saveHint = saveHint,
            saveHintBackground = saveHintBackground,
            screenHeight = screenHeight,
            innerBackground = innerBackground,
            modifier = Modifier.fillMaxWidth()
        )
        // A flat 2 dp strip with no shape. Selected cards show it in the primary colour,
        // unselected ones in white.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(dividerBackground)
                .height(2.dp),
        )
        // The two padding calls add up. With screenHeight 900 the content is inset 8 dp on each
        // side, 14 dp on top and 10 dp at the bottom. With 740 it is inset 8 dp sideways and 6 dp
        // above and below. The background is applied before the padding, so it fills the padded
        // area too.
        BottomProductInfo(
            hasOldPrice = hasOldPrice,
            oldPrice = oldPrice,
            newPrice = newPrice,
            pricePeriod = pricePeriod,
            innerBackground = innerBackground,
            priceColor = priceColor,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    innerBackground,
                    RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp)
                )
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .padding(
                    start = 0.dp, top = if (screenHeight.isLargeScreen()) 14.dp else 6.dp,
                    end = 0.dp, bottom = if (screenHeight.isLargeScreen()) 10.dp else 6.dp
                )
        )
    }
}

@Composable
private fun TopProductInfo(
    isMain: Boolean,
    periodDuration: String,
    periodTitle: String,
    saveHint: String,
    saveHintBackground: Color,
    screenHeight: Int,
    innerBackground: Color,
    modifier: Modifier = Modifier
) {
    // The hint band comes first and the period block second. PeriodDetails has no top padding, so
    // its text sits directly under the rounded Box drawn inside SaveHint.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The hint colour is painted with rounded top corners behind the whole SaveHint column.
        // The Box inside it is painted in innerBackground with the same corners, so the hint
        // colour shows around those inner corners as a tab.
        SaveHint(
            saveHint = saveHint,
            screenHeight = screenHeight,
            innerBackground = innerBackground,
            modifier = Modifier
                .background(saveHintBackground, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
        )
        PeriodDetails(
            isMain = isMain,
            screenHeight = screenHeight,
            periodDuration = periodDuration,
            periodTitle = periodTitle,
            modifier = Modifier
                .fillMaxWidth()
                .background(innerBackground)
                .padding(
                    start = 8.dp, top = 0.dp,
                    end = 8.dp, bottom = if (screenHeight.isLargeScreen()) 24.dp else 14.dp,
                )
        )
    }
}

@Composable
private fun SaveHint(
    saveHint: String,
    screenHeight: Int,
    innerBackground: Color,
    modifier: Modifier = Modifier
) {
    // This column is not given fillMaxWidth. Its width comes from the fillMaxWidth Box, and the
    // hint text is centred above that Box.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextSaveHint(
            saveHint = saveHint,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        )
        // The Box is a blank inner surface, 20 dp tall when screenHeight is at least 840 and 16 dp
        // otherwise. It starts the inner card area with rounded top corners directly below the
        // hint text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (screenHeight.isLargeScreen()) 20.dp else 16.dp)
                .background(innerBackground, RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
        )
    }
}

@Composable
private fun TextSaveHint(
    saveHint: String,
    modifier: Modifier = Modifier
) {
    // An empty hint emits nothing, so the band collapses to just the Box below it. The hint colour
    // then still shows in the Box's corners. In the preview this happens for the first card.
    if (saveHint.isNotEmpty()) {
        AutoSizeText(
            text = saveHint,
            modifier = modifier,
            color = OnBoardingTheme.colors.textWhite,
            maxLines = 1,
            style = OnBoardingTheme.typography.caption1.bold(),
            minFontSize = 6.sp,
        )
    }
}


/**
 * isMain picks the larger text sizes for both lines. screenHeight affects only the title size.
 */
@Composable
private fun PeriodDetails(
    isMain: Boolean,
    screenHeight: Int,
    periodDuration: String,
    periodTitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The duration is 28 sp on the main card and uses the theme's h3 style otherwise.
        // includeFontPadding false removes Android's extra font padding, which keeps the number
        // tight against the title.
        Text(
            text = periodDuration,
            color = OnBoardingTheme.colors.textMain,
            style = (if (isMain) TextStyle(fontSize = 28.sp)
            else OnBoardingTheme.typography.h3)
                .copy(platformStyle = PlatformTextStyle(includeFontPadding = false)).bold(),
        )
        // The title is limited to one line with minFontSize 14 sp. The starting size is 20/17 sp
        // on a main card or 18/14 sp on the others, for large and small screens. On a small
        // screen, a non-main card already starts at the 14 sp minimum.
        AutoSizeText(
            text = periodTitle,
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = (if (isMain) {
                TextStyle(fontSize = if (screenHeight.isLargeScreen()) 20.sp else 17.sp)
            } else {
                TextStyle(fontSize = if (screenHeight.isLargeScreen()) 18.sp else 14.sp)
            }).copy(platformStyle = PlatformTextStyle(includeFontPadding = false)).bold(),
            minFontSize = 14.sp,
        )
    }
}


@Composable
private fun BottomProductInfo(
    hasOldPrice: Boolean,
    oldPrice: AnnotatedString,
    newPrice: AnnotatedString,
    pricePeriod: String,
    innerBackground: Color,
    priceColor: Color,
    modifier: Modifier = Modifier
) {
    // The old-price row is always laid out, even when hasOldPrice is false. Because of that, cards
    // with and without a discount keep their new price on the same line.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without an old price the text takes the background colour, so the row keeps its height
        TextLineThrough(
            text = oldPrice,
            modifier = Modifier.width(IntrinsicSize.Max),
            lineThroughHeight = 2.dp,
            strikethroughParts = *arrayOf(oldPrice.text),
            color = if (hasOldPrice) OnBoardingTheme.colors.textSecondary else innerBackground,
            style = OnBoardingTheme.typography.caption2.bold(),
        )
        // The new price is drawn in the caller's priceColor at 20 sp. Font padding is removed so
        // it sits close to the old price above it.
        Text(
            text = newPrice,
            color = priceColor,
            style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ).bold()
        )
        // The period text always uses the main text colour, whatever priceColor is.
        Text(
            text = pricePeriod,
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.caption2.bold(),
        )
    }
}

/**
 * When selected, the hint band uses the primary colour, otherwise the dark main colour. This
 * matches the contrast of the white hint text drawn on it.
 */
@Composable
private fun rememberSaveHintBackground(selected: Boolean): Color {
    return rememberConditionValue(
        condition = selected,
        enabledValue = OnBoardingTheme.colors.mainPrimary,
        disabledValue = OnBoardingTheme.colors.mainDark
    )
}

/**
 * When selected, the inner surfaces of both sections are white, otherwise grey. This same colour
 * also hides the old price when it is absent.
 */
@Composable
private fun rememberInnerBackground(selected: Boolean): Color {
    return rememberConditionValue(
        condition = selected,
        enabledValue = OnBoardingTheme.colors.backgroundWhite,
        disabledValue = OnBoardingTheme.colors.backgroundGrey
    )
}

/**
 * The divider shares the primary colour with the hint band when selected. When unselected it is
 * white, which stands out against the grey inner surfaces.
 */
@Composable
private fun rememberDividerBackground(selected: Boolean): Color {
    return rememberConditionValue(
        condition = selected,
        enabledValue = OnBoardingTheme.colors.mainPrimary,
        disabledValue = OnBoardingTheme.colors.mainWhite
    )
}

@Preview
@Composable
private fun Preview() {
    // Both strings hold the same amount, so the preview shows the struck-through old price and the
    // new price with identical text.
    val sale = AnnotatedString("$3.49")
    val price = AnnotatedString("$3.49")
    OnBoardingTheme {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // Each card keeps its own local selected state, toggled by a click. That state changes
            // only the outer padding and outer background. The card's own selected argument is
            // fixed to index 0.
            repeat(3) { index ->
                var selected by rememberStateOf(false)
                val background = rememberConditionValue(
                    condition = selected,
                    enabledValue = OnBoardingTheme.colors.mainPrimary,
                    disabledValue = OnBoardingTheme.colors.mainDark
                )
                // The three cards are given equal width with weight(1f). Only the middle card is
                // the main one. The first card has no hint and no old price, and screenHeight 740
                // renders the small-screen sizes.
                UnlockC31Product(
                    isMain = index == 1,
                    screenHeight = 740,
                    selected = index == 0,
                    saveHint = if (index == 0) "" else "BEST VALUE",
                    periodDuration = "1",
                    periodTitle = "MONTH",
                    hasOldPrice = index != 0,
                    oldPrice = sale,
                    newPrice = price,
                    pricePeriod = "per month",
                    priceColor = OnBoardingTheme.colors.textError,
                    modifier = Modifier
                        .padding(
                            horizontal = if (selected) 6.dp else 8.dp,
                            vertical = 0.dp,
                        )
                        .weight(1f)
                        .clip(RoundedCornerShape(16.dp))
                        .clickableNoRipple { selected = !selected }
                        .background(background)
                        .then(
                            if (index == 0) {
                                // The first card gets a 2 dp green border, plus 2 dp padding on
                                // the sides and bottom only, so the content stays inside the
                                // border line.
                                Modifier
                                    .border(
                                        width = 2.dp,
                                        color = OnBoardingTheme.colors.textGreen,
                                        shape = RoundedCornerShape(16.dp)
                                    )
                                    .padding(2.dp, 0.dp, 2.dp, 2.dp)
                            } else {
                                Modifier
                            }
                        ),
                )
            }
        }
    }
}

/**
 * Any screenHeight of 840 or more counts as large, and 839 or less counts as small. Every size
 * choice in this file goes through this one threshold.
 */
private fun Int.isLargeScreen(): Boolean = this >= 840
