/*
 * Renders an error state: a light-gray circular badge holding an emoji, a headline, a centered
 * hint and a retry button that calls the caller's callback. All text comes from parameters. All
 * colors come from LocalExtraColors cast to ExtraColorsImpl, so the composition must provide that
 * implementation or each cast throws ClassCastException.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.button.ButtonSecondarySmall
import com.zenlevan.components.utils.extentions.medium

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ScreenErrorHandling(
    emojiPensiveFace: String,
    errorNoDataLoaded: String,
    errorCheckNetwork: String,
    actionTryAgain: String,
    onTryAgainClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this column; Arrangement.Center centers the children
    // vertically only when the modifier gives the column more height than its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The size gives a 64dp square, so CircleShape fills it as a 64dp circle behind the emoji.
        Box(
            Modifier
                .background(
                    (LocalExtraColors.current as ExtraColorsImpl).additionalLightGray,
                    CircleShape
                )
                .size(64.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 36sp glyph fits inside the 64dp badge and is centered by contentAlignment.
            Text(
                text = emojiPensiveFace,
                style = TextStyle(
                    fontSize = 36.sp
                )
            )
        }
        // Top paddings of 16, 8 and 24dp set the gaps between badge, headline, hint and button.
        Text(
            text = errorNoDataLoaded,
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            style = MaterialTheme.typography.h2.medium(),
            modifier = Modifier.padding(top = 16.dp)
        )
        // TextAlign.Center centers wrapped lines; column alignment only centers the text block.
        Text(
            text = errorCheckNetwork,
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp)

        )
        // The icon tint reuses textMain so the button icon matches the headline color.
        ButtonSecondarySmall(
            text = actionTryAgain,
            onClick = onTryAgainClick,
            modifier = Modifier.padding(top = 24.dp),
            iconRes = R.drawable.ic_retry,
            iconTint = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            iconPadding = 8.dp,
        )
    }
}
