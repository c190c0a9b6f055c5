/*
 * Draws an onboarding summary card with an image that overlaps the card's top edge.
 * GeneralContentCard layers the image over the card in a Box. SummaryCard stacks three rows, each
 * built by SummaryItem: one whose label and value come from the caller, then a goal row and a
 * level row with fixed labels. The image slides in through AnimatedOnEnter only when a transition
 * is given, and otherwise appears at once. No state is shared between the functions.
 */
package com.zenlevan.ui.onboarding.plan_ready

import androidx.compose.animation.EnterTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.AnimatedOnEnter
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import common.R

@Composable
fun GeneralContentCard(
    firstItemTitle: String,
    firstItemText: String,
    goalText: String,
    levelText: String,
    painter: Painter,
    modifier: Modifier = Modifier,
    imgEnterTransition: EnterTransition? = null,
) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The card is aligned to the bottom and gets 44dp of top padding. This leaves a band
            // at the top of the Box, so an image taller than the card's body can rise above the
            // card's upper edge.
            SummaryCard(
                firstItemTitle = firstItemTitle,
                firstItemText = firstItemText,
                goalText = goalText,
                levelText = levelText,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(top = 44.dp)
            )

            // The image is wrapped in a lambda so both branches below use the same content. Its
            // align(BottomEnd) and 24dp end padding come from the outer Box's scope, which keeps
            // the image near the card's right side.
            val imageContent = @Composable {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 24.dp)
                        .align(Alignment.BottomEnd)
                )
            }

            // The image is animated in only when a transition is given
            if (imgEnterTransition != null)
                // The wrapper is also aligned BottomEnd, so the animated image sits in the same
                // corner as the plain one in the else branch.
                AnimatedOnEnter(
                    modifier = Modifier
                        .align(Alignment.BottomEnd),
                    enter = imgEnterTransition
                ) { imageContent() }
            else
                imageContent()
        }
}

@Composable
private fun SummaryCard(
    firstItemTitle: String,
    firstItemText: String,
    goalText: String,
    levelText: String,
    modifier: Modifier = Modifier,
) {
    // The white card has rounded 12dp corners and a light 2dp elevation, which separates it from
    // the onboarding background.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = OnBoardingTheme.colors.backgroundWhite,
        elevation = 2.dp
    ) {

        // There is padding at the start, top and bottom but none at the end, so long values can
        // run to the card's right edge. The rows are spaced 16dp apart.
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 36.dp, bottom = 36.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only this row takes both its label and its value from the caller. The goal and level
            // rows below use fixed string resources for their labels.
            SummaryItem(
                painter = painterResource(R.drawable.ic_star_circle),
                descriptionText = firstItemTitle,
                valueText = firstItemText,
                modifier = Modifier
            )
            SummaryItem(
                painter = painterResource(R.drawable.ic_check_circle),
                descriptionText = stringResource(R.string.user_goal),
                valueText = goalText,
                modifier = Modifier
            )
            SummaryItem(
                painter = painterResource(R.drawable.ic_level),
                descriptionText = stringResource(R.string.user_level),
                valueText = levelText,
                modifier = Modifier
            )
        }

    }

}

/**
 * Each row is a tinted icon followed by a label shown above a value. Bottom alignment lines the
 * icon up with the lower line of text, which is the value.
 */
@Composable
private fun SummaryItem(
    painter: Painter,
    descriptionText: String,
    valueText: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            tint = OnBoardingTheme.colors.textMain
        )
        // The horizontal padding puts 16dp between the icon and the text, and adds another 16dp
        // after the text.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = descriptionText,
                color = OnBoardingTheme.colors.textSecondary,
                style = OnBoardingTheme.typography.caption1.medium()
            )
            Text(
                text = valueText,
                color = OnBoardingTheme.colors.textMain,
                style = OnBoardingTheme.typography.body2.bold()
            )
        }
    }
}
