/*
 * Lays out a survey screen: a scaffold with a secondary background, a top bar with a back button
 * and a close icon that calls onClose, a bold title and subtitle, and then a region where the
 * caller's content fills the remaining height with the caller's button overlaid along its bottom
 * edge. The caller's modifier goes only to the inner column, not to the scaffold. Each color
 * lookup casts the current extra colors to ExtraColorsImpl, so any other provided type makes that
 * cast fail.
 */
package com.zenlevan.feature.feedback.nps.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.defaultBackButtonProvider
import com.zenlevan.components.product.widgets.iconActionButtonProvider
import com.zenlevan.components.utils.extentions.bold

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * @param title - больше
 * @param subtitle - меньше
 */
@Composable
fun SurveyScaffold(
    title: String,
    subtitle: String,
    onClose: () -> Unit,
    content: @Composable () -> Unit,
    button: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    FitScaffold(
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = {
            TopBar(
                header = "",
                homeButton = defaultBackButtonProvider(
                    tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                ),
                actionButton = iconActionButtonProvider(
                    icon = painterResource(common.R.drawable.ic_close),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                    action = onClose,
                ),
            )
        },
    ) {
        // fillMaxSize, together with the weighted Box below, lets the content region take whatever
        // height the header and the bottom spacer leave.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Pads the header by 16dp on both sides and at the top, with no bottom padding,
            // because the subtitle's own 8dp vertical padding separates it from the content.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.h2.bold(),
                )
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.body1,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                )
            }
            // weight(1f) is available because this Box sits in the Column scope. The Box gets the
            // height left after the header and the 32dp spacer are measured.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                content()

                // Box stacks its children in order, so the button is drawn after the content and
                // above it. Content that reaches the bottom lies beneath the button instead of
                // being pushed up.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)) {
                    button()
                }
            }
            // Keeps 32dp below the content region, so the overlaid button sits that far above the
            // scaffold's bottom edge.
            Spacer(
                Modifier.height(32.dp),
            )
        }
    }
}

/**
 * Design-time preview that puts a Send button over a column of numbered sample rows.
 */
@Preview
@Composable
private fun Preview() {
    SurveyScaffold(
        title = "Title",
        subtitle = "subtitle",
        onClose = {},
        button = {
            Button(
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = {},
            ) {
                Text(text = "Send")
            }
        },
        content = {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // it runs from 0 to 9, so the rows read 0 through 9.
            repeat(10) {
                Text(
                    modifier = Modifier.padding(12.dp),
                    text = it.toString()
                )
            }
        }
        },
    )
}
