/*
 * Shows a screen that asks the user whether they agree to email use and reports the answer through
 * a single callback. ConsentScreen stacks a row of three overlapping tip cards, a title, a
 * subtitle and two buttons; the primary button passes true and the outlined one passes false, so
 * the caller only learns the choice. EmailTips lays out the cards and EmailTip draws each one.
 * ConsentPreview wraps the screen in FitScaffold with a no-op callback.
 */
package com.zenlevan.ui.settings.set_email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.button.ButtonOutlined
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.components.utils.extentions.bold

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ConsentScreen(
    modifier: Modifier = Modifier,
    userConsent: (Boolean) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmailTips(modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 8.dp))
        // This spacer and the one below share the leftover height equally, so the title and
        // subtitle sit centred between the tip cards and the buttons.
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.email_tips_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.copy(fontSize = 22.sp).bold(),
        )
        Text(
            stringResource(R.string.email_tips_subtitle),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        Spacer(Modifier.weight(1f))
        ButtonPrimary(
            text = stringResource(R.string.email_tips_button_ok).uppercase(),
            onClick = { userConsent(true) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 14.dp)
                .height(defaultButtonHeight)
        )
        ButtonOutlined(
            text = stringResource(R.string.email_tips_button_no).uppercase(),
            onClick = { userConsent(false) },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
        )

    }
}

/**
 * The row is capped at 350dp. With three 120dp cards at full width, the centre card starts at (350
 * - 120) / 2 = 115dp, so it overlaps each side card.
 */
@Composable
private fun EmailTips(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .widthIn(max = 350.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Box draws its children in order. Declaring the side cards first keeps the centred card
        // on top where they overlap.
        EmailTip(
            painter = painterResource(R.drawable.email_tip_1),
            text = stringResource(R.string.email_tip_1),
            modifier = Modifier.align(Alignment.CenterStart)
        )
        EmailTip(
            painter = painterResource(R.drawable.email_tip_3),
            text = stringResource(R.string.email_tip_3),
            modifier = Modifier.align(Alignment.CenterEnd)
        )
        EmailTip(
            painter = painterResource(R.drawable.email_tip_2),
            text = stringResource(R.string.email_tip_2),
            modifier = Modifier
                .align(Alignment.Center)
                .scale(1.1f),
            primary = true
        )
    }
}

/**
 * Draws one fixed-size tip card with an image at the top and a caption below it. The primary flag
 * only switches the caption from the caption style to bold body1.
 */
@Composable
private fun EmailTip(
    painter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    primary: Boolean = false
) {
    Card(
        modifier = modifier.size(width = 120.dp, height = 190.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
        elevation = 4.dp,
    ) {
        Column(
            Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp)
                    .size(width = 94.dp, height = 89.dp),
            )
            // Together with the spacer after the text, this centres the caption vertically in the
            // space below the image.
            Spacer(Modifier.weight(1f))
            Text(
                text,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 8.dp),
                style = if (primary) {
                    MaterialTheme.typography.body1.bold()
                } else {
                    MaterialTheme.typography.caption
                },
                color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
private fun ConsentPreview() {
    // Passes an empty title and the close icon as a top bar, so the screen is shown inside the
    // standard scaffold.
    FitScaffold(
        topBar = defaultTopBarProvider(
            "",
            closeIcon = painterResource(R.drawable.ic_close)
        )
    ) {
        ConsentScreen(
            userConsent = {}
        )
    }
}
