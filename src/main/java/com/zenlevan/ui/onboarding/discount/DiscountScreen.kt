/*
 * Builds an onboarding discount screen as one centered column: a title, a body text, a graph image
 * with labels laid over it, a caption and a tip box whose text the caller passes in. `Graph`
 * stacks its overlays in a `Box` on top of an image scaled to full width. Each overlay is placed
 * with `BiasAlignment`, so its position is a fraction of the box's size rather than a fixed
 * offset, and it keeps its place on the image as screen width changes. The preview renders the
 * screen with one tip string from resources.
 */
package com.zenlevan.ui.onboarding.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.FloatTooltip
import com.zenlevan.components.product.widgets.TooltipPosition
import com.zenlevan.components.product.widgets.TriangleConfig
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold

import common.R

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun DiscountScreen(
    tipText: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is limited to one line with `maxLines = 1`; its padding is 16dp on every side,
        // unlike the later texts, which pad only top and sides.
        AutoSizeText(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.ob_discount_title),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = OnBoardingTheme.typography.h1
        )

        // The body goes through `annotatedStringResource`, unlike the plain `stringResource` used
        // for the title and caption.
        Text(
            modifier = Modifier
                .padding(
                    top = 32.dp,
                    start = 16.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            text = annotatedStringResource(R.string.ob_discount_body),
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.body1
        )

        // The graph gets 32dp side padding, twice the 16dp used by the texts, so the image and its
        // overlays sit narrower than the text column.
        Graph(
            modifier = Modifier
                .padding(
                    top = 32.dp,
                    start = 32.dp,
                    end = 32.dp
                )
                .fillMaxWidth(),
        )

        Text(
            modifier = Modifier
                .padding(
                    top = 12.dp,
                    start = 16.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            text = stringResource(R.string.ob_discount_info_under_graph),
            color = OnBoardingTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.caption1
        )

        // Modifier order matters here: the first padding is an outer margin, the background fills
        // what is left with 12dp rounded corners, and the second `padding(16.dp)` insets the text
        // inside that background; swapping them would draw the background under the margin too.
        Text(
            modifier = Modifier
                .padding(
                    top = 32.dp,
                    start = 16.dp,
                    end = 16.dp
                )
                .background(
                    color = OnBoardingTheme.colors.backgroundLight,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(16.dp)
                .fillMaxWidth(),
            text = tipText,
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.body1
        )

    }
}

@Composable
private fun Graph(
    modifier: Modifier = Modifier
) {
    // This config is shared by all three tooltips. The first one copies it with offsetBias = 0f,
    // so changes here affect every tooltip.
    val tooltipConfig = TriangleConfig(
        width = 8.dp,
        height = 8.dp,
        position = TooltipPosition.Bottom,
        offsetBias = 0.5f
    )
    // The `Box` has no explicit height, so the image sets its size. Every bias below is a fraction
    // of this box: with a horizontal bias b, the child's x offset is `free / 2 * (1 + b)`. For
    // example, with 200dp of free width, b = -1.04 gives -4dp, placing the child slightly past the
    // left edge.
    Box(
        modifier = modifier
    ) {
        // `ContentScale.FillWidth` keeps the image's aspect ratio while it fills the width, so the
        // box height follows the screen width. `contentDescription` is null; the overlaid texts
        // carry the readable labels.
        Image(
            painter = painterResource(R.drawable.img_discount_graph),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Both biases are just beyond -1, so this tooltip pokes slightly past the top-left corner
        // of the graph. `widthIn` caps it at 145dp, and `wrapContentWidth` lets it size to its
        // text within that cap.
        FloatTooltip(
            modifier = Modifier
                .align(BiasAlignment(-1.04f, -1.03f))
                .widthIn(min = 18.dp, max = 145.dp)
                .wrapContentWidth(),
            text = stringResource(R.string.ob_discount_your_weight),

            config = tooltipConfig.copy(offsetBias = 0f),
            cornerRadius = 12.dp,
            backgroundColor = OnBoardingTheme.colors.backgroundWhite,
            textStyle = OnBoardingTheme.typography.body2,
            textColor = OnBoardingTheme.colors.textMain,
            textPadding = PaddingValues(8.dp, 1.dp, 8.dp, 3.dp),
        )

        // Regular dieters
        FloatTooltip(
            modifier = Modifier
                .align(BiasAlignment(0.83f, -0.7f))
                .widthIn(min = 18.dp, max = 145.dp)
                .wrapContentWidth(),
            text = stringResource(R.string.ob_discount_regular_dieters),
            config = tooltipConfig,
            cornerRadius = 12.dp,
            backgroundColor = OnBoardingTheme.colors.backgroundWhite,
            textStyle = OnBoardingTheme.typography.body2,
            textColor = OnBoardingTheme.colors.textMain,
            textPadding = PaddingValues(8.dp, 1.dp, 8.dp, 3.dp),
        )

        // with fit coach
        FloatTooltip(
            modifier = Modifier
                .align(BiasAlignment(0.78f, 0.15f))
                .widthIn(min = 18.dp, max = 145.dp)
                .wrapContentWidth(),
            text = stringResource(R.string.ob_discount_with_fc),
            config = tooltipConfig,
            cornerRadius = 12.dp,
            backgroundColor = OnBoardingTheme.colors.backgroundWhite,
            textStyle = OnBoardingTheme.typography.caption1.bold(),
            textColor = OnBoardingTheme.colors.mainPrimary,
            textPadding = PaddingValues(8.dp, 1.dp, 8.dp, 3.dp),
        )

        // info
        Text(
            modifier = Modifier
                .align(BiasAlignment(-0.85f, 1.00f)),
            text = stringResource(R.string.ob_discount_info_today),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.caption1
        )

        // info
        Text(
            modifier = Modifier
                .align(BiasAlignment(0.61f, 1.00f)),
            text = stringResource(R.string.ob_discount_info_first_month),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.caption1
        )
    }
}

@Composable
private fun DiscountScreenPreview() {
    // Only `tipText` is given; `modifier` falls back to its default, so the column fills the
    // preview's whole size.
    DiscountScreen(
        tipText = annotatedStringResource(R.string.ob_discount_tip_weight_loss)
    )
}
