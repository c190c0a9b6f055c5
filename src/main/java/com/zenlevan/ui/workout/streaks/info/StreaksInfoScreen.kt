/*
 * Shows the screen that explains workout streaks. The public composable gets a Hilt view model,
 * listens on its effect flow to call onClose when a Close effect arrives, and sends ScreenLoaded
 * with the caller's source. The private content composable takes only an event callback, so it has
 * no state and can be previewed. The content shows a header, body text with an inline lightning
 * icon, a small streak demo row and a confirm button. The system back gesture and the button both
 * send StreaksInfoEvent.Close to the view model instead of calling onClose directly.
 */
package com.zenlevan.ui.workout.streaks.info

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.shortName
import com.zenlevan.ui.workout.streaks.info.model.StreaksInfoEffect
import com.zenlevan.ui.workout.streaks.info.model.StreaksInfoEvent
import com.zenlevan.ui.workout.streaks.widgets.ActiveStreakIcon
import com.zenlevan.ui.workout.streaks.widgets.DayStreakText
import common.R
import java.time.DayOfWeek
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun StreakInfoScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    source: String = "",

    ) {
    // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so recompositions reuse
    // the same view model.
    val viewModel = hiltViewModel<StreaksInfoViewModel>()
    // Keyed on Unit, so collection starts once when the screen enters composition and runs until
    // it leaves. Effects other than Close are ignored here.
    LaunchedEffect(Unit) {
        viewModel.uiEffect.collect {
            if (it == StreaksInfoEffect.Close) {
                onClose()
            }
        }
    }
    // Reports the load together with the caller's source string, which is empty when the caller
    // passes none.
    SideKeyEffect(Unit) {
        viewModel.handleEvent(
            StreaksInfoEvent.ScreenLoaded(source)
        )
    }

    // Passing handleEvent as a method reference is what lets the preview run the same content with
    // a no-op handler.
    StreaksInfoScreenContent(
        onNewEvent = viewModel::handleEvent,
        modifier = modifier,
    )
}

@Composable
private fun StreaksInfoScreenContent(
    onNewEvent: (StreaksInfoEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Routes the system back gesture through the view model, so back closes the screen only once
    // the Close effect comes back.
    BackHandler { onNewEvent(StreaksInfoEvent.Close) }
    // The top bar title is empty because the header is drawn in the body below as h2 text.
    FitScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = defaultTopBarProvider(
            title = "",
            closeIcon = painterResource(R.drawable.ic_close),
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The cast to ExtraColorsImpl throws ClassCastException if LocalExtraColors provides
            // any other implementation; every colour read in this file depends on it.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.streaks_info_toolbar_header),
                style = MaterialTheme.typography.h2.bold(),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = stringResource(R.string.streaks_info_body_1),
                style = MaterialTheme.typography.body1,
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            )
            TextWithLightning(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp)
            )
            DaysStreaksDemo(
                modifier = Modifier
                    .padding(top = 46.dp)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                text = stringResource(R.string.streaks_lightning_description),
                style = MaterialTheme.typography.body2.medium(),
                color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = stringResource(R.string.streaks_info_body_3),
                style = MaterialTheme.typography.body1,
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            )
            // The weighted spacer takes whatever height the text leaves free, which pushes the
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            ButtonPrimary(
                text = stringResource(R.string.action_got_it),
                onClick = { onNewEvent(StreaksInfoEvent.Close) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun TextWithLightning(modifier: Modifier = Modifier) {
    // The token is passed as the format argument, so a resource such as "Tap %1$s daily" becomes
    // "Tap [lightningIcon] daily", and the token marks where the icon goes.
    val fullText = stringResource(R.string.streaks_info_body_2, "[lightningIcon]")
    // The map key must match the id passed to appendInlineContent, or Text finds no content for
    // the placeholder. A 1em square scales with the body font size.
    val inlineContentMap = mapOf(
        "[lightningIcon]" to InlineTextContent(
            placeholder = Placeholder(
                width = 1.em,
                height = 1.em,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            ),
        ) {
            // Unspecified tint keeps the drawable's own gold colours. The null description marks
            // the icon as decorative.
            Icon(
                painter = painterResource(R.drawable.ic_streak_gold),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    )
    // Splits the text around the placeholder and puts the icon in its place
    val annotatedString = remember {
        // substringBefore and substringAfter both split at the first occurrence of the token, so
        // only one icon is placed.
        buildAnnotatedString {
            append(fullText.substringBefore("[lightningIcon]"))
            // alternateText stands in for the icon wherever the text is read as plain characters.
            appendInlineContent(
                id = "[lightningIcon]",
                alternateText = "[lightningIcon]"
            )
            append(fullText.substringAfter("[lightningIcon]"))
        }
    }

    Text(
        modifier = modifier,
        text = annotatedString,
        inlineContent = inlineContentMap,
        style = MaterialTheme.typography.body1,
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
    )
}

@Composable
private fun DaysStreaksDemo(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        val itemSize = 44.dp
        // For a 44dp item this gives 44 × 0.7 = 30.8dp, so each icon leaves a margin inside its
        // cell.
        val iconSize = (itemSize.value * 0.7).dp
        // RoundedCornerShape(50) means 50 percent corners, which draws a capsule. The content is
        // 44 + 20 + 44 = 108dp wide, and with 10dp padding the pill is 128 × 64dp.
        Row(
            modifier = Modifier
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).accentLightGreen,
                    shape = RoundedCornerShape(50)
                )
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            ActiveStreakIcon(
                iconSize = iconSize,
                modifier = Modifier.size(itemSize),
            )
            ActiveStreakIcon(
                iconSize = iconSize,
                modifier = Modifier.size(itemSize),
            )
        }
        // The 10dp vertical padding matches the pill's padding, and both rows align to the top, so
        // the day cell lines up with the icons. Padding sits outside size, so the cell takes 64dp
        // of height.
        DayStreakText(
            text = DayOfWeek.TUESDAY.shortName,
            borderWidth = 1.24.dp,
            style = MaterialTheme.typography.body2.bold(),
            modifier = Modifier
                .padding(vertical = 10.dp)
                .size(itemSize),
        )
    }
}

/**
 * Uses a no-op event handler, so the buttons do nothing in the preview.
 */
@Preview
@Composable
private fun StreaksInfoScreenContentPreview() {
    StreaksInfoScreenContent(
        onNewEvent = {},
        modifier = Modifier.fillMaxSize()
    )
}
