/*
 * Shows the coaching card of the day plan, driven by CoachingCardViewModel.chatStatus. The public
 * composable collects the status and hands showNotification and openChat to the private component.
 * The component draws a rounded, clickable row with the coach photo and one line of text.
 * showNotification controls both an orange dot over the photo and which of two description strings
 * the row shows.
 */
package com.zenlevan.ui.plan.day_plan.items.coaching

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.medium
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The personal coach card of today's plan. Shown only while the coaching chat is available; a tap
 * opens the chat.
 */
@Composable
fun CoachingPlanCard(
    modifier: Modifier = Modifier,
) {
    // With no key, viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions keep one view model and its eagerly started flow.
    val viewModel = viewModel<CoachingCardViewModel>()
    // chatStatus is a StateFlow, so the first frame already has a value: the default
    // IntercomChatStatus until the real status arrives.
    val status by viewModel.chatStatus.collectAsState()

    // When the status is unavailable nothing is emitted, so the caller's modifier and any spacing
    // it carries are dropped as well.
    if (status.available) {
        CoachingPlanCardComponent(
            showNotification = status.showNotification,
            onClick = viewModel::openChat,
            modifier = modifier,
        )
    }
}

@Composable
private fun CoachingPlanCardComponent(
    showNotification: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape feeds both clip and background, and clickable comes after clip, so the ripple
    // stays inside the rounded corners.
    val shape = RoundedCornerShape(18.dp)
    // The color lookups cast LocalExtraColors.current and need the theme to provide an
    // ExtraColorsImpl. Because padding comes after clickable, the 16 dp inset also takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background((LocalExtraColors.current as ExtraColorsImpl).surfacePrimary, shape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            // contentDescription is null, so accessibility services skip the photo. The
            // surrounding Box lets the dot overlap its corner.
            Image(
                painter = painterResource(id = R.drawable.img_coach_photo),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape),
            )
            // The dot marks a chat never opened from the card, or unread conversations.
            if (showNotification) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(10.dp)
                        .background((LocalExtraColors.current as ExtraColorsImpl).orange, CircleShape),
                )
            }
        }
        // weight(1f) gives the text all the width left after the 48 dp photo. The start padding
        // keeps a 12 dp gap between them.
        Text(
            text = stringResource(
                if (showNotification) R.string.plan_coaching_initial_description
                else R.string.plan_coaching_regular_description
            ),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.body1.medium(),
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
        )
    }
}

@Composable
private fun Preview() {
    // FitTheme supplies the theme locals that the component reads.
    FitTheme {
        CoachingPlanCardComponent(showNotification = true, onClick = {})
    }
}
