/*
 * Renders a vertical list of paywall guides in the given order, where each row is an emoji in a
 * filled circle followed by the guide's localized title. A bold plus icon is drawn between
 * consecutive rows. Colors and text style come from OnBoardingTheme, which the private preview
 * wraps around a two-guide sample.
 */
package com.zenlevan.ui.payment.guides.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.EmojiCircleText
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.payment.guides.models.PaywallGuide
import common.R

@Composable
fun PaywallGuideList(
    books: List<PaywallGuide>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The plus icon goes before every row except the first, so n guides give n−1 icons. An
        // empty list draws nothing, and a single guide draws no icon.
        books.forEachIndexed { index, book ->
            if (index != 0) {
                // With a null contentDescription, accessibility services treat the icon as
                // decorative. The start padding indents it from the column edge.
                Image(
                    painter = painterResource(id = R.drawable.ic_plus_bold),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 68.dp)
                        .size(16.dp)
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                EmojiCircleText(
                    emoji = book.emoji,
                    modifier = Modifier.padding(12.dp),
                    fontSize = 20.sp,
                    backgroundColor = OnBoardingTheme.colors.backgroundLight
                )
                // The title field is a string resource id, resolved to text for the current
                // configuration.
                Text(
                    text = stringResource(id = book.title),
                    modifier = Modifier.padding(start = 16.dp),
                    style = OnBoardingTheme.typography.body2.medium()
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        PaywallGuideList(
            listOf(PaywallGuide.CARDIO, PaywallGuide.NUTRITION)
        )
    }
}
