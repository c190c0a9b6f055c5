package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold

/**
 * Draws the text inside a dark, rounded bubble and lays an arrow image over it. The chosen
 * GraphTipArrow sets both the bubble's side and bottom padding and where the arrow sits.
 */
@Composable
fun OnBoardingGraphTip(
    text: String,
    modifier: Modifier = Modifier,
    arrow: GraphTipArrow = GraphTipArrow.Left
) {
    // The bubble and the arrow are stacked in this box, and later children draw on top, so the
    // arrow image is painted over the bubble.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is applied before the background, so the arrow-specific gaps stay transparent
        // and leave room for the arrow instead of being filled dark.
        Box(
            modifier = Modifier
                .padding(start = arrow.paddingLeft, end = arrow.paddingRight, bottom = arrow.paddingBottom)
                .background(color = OnBoardingTheme.colors.mainDark, shape = RoundedCornerShape(4.dp))
                .align(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            // The inner padding keeps the text clear of the rounded corners.
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .align(Alignment.Center),
                text = text,
                textAlign = TextAlign.Center,
                color = OnBoardingTheme.colors.textWhite,
                style = OnBoardingTheme.typography.caption1.bold()
            )
        }

        // A null contentDescription marks the arrow as decorative for accessibility services.
        Image(
            modifier = Modifier
                .align(arrow.alignment),
            painter = painterResource(id = arrow.arrowRes),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
    }
}
