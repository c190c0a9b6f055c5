/*
 * Draws the manage-subscription screen as stateless UI, with the caller owning state and event
 * handling. ManageSubscriptionContent wraps the screen in FitScaffold, which shows full-screen
 * progress from uiState.progress and a top bar with a close icon. Inside, a weighted scrolling
 * column holds the description, the community header and one row per CommunityLovesItems entry,
 * and ButtonsBlock stays below it. The buttons do not change any state here; they only pass
 * ManageSubscriptionEvent values to onEvent.
 */
package com.zenlevan.ui.settings.manage_subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.button.ButtonOutlined
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.settings.manage_subscription.model.ManageSubscriptionEvent
import com.zenlevan.ui.settings.manage_subscription.model.ManageSubscriptionState

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Every parameter has a default, so the preview can call this with none. Each lookup of
 * LocalExtraColors.current cast to ExtraColorsImpl requires the provided colors to be that class,
 * otherwise the cast throws.
 */
@Composable
fun ManageSubscriptionContent(
    modifier: Modifier = Modifier,
    uiState: ManageSubscriptionState = ManageSubscriptionState.Initial,
    onEvent: (ManageSubscriptionEvent) -> Unit = {},
) = FitScaffold(
    modifier = modifier,
    fullScreenProgress = uiState.progress,
    backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
    topBar = defaultTopBarProvider(
        closeIcon = painterResource(R.drawable.ic_close),
        title = stringResource(id = R.string.manage_subscription_header)
    ),
) {
    // The scroll state is remembered, so the scroll position survives recompositions.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column only the height left after ButtonsBlock is measured. Only
        // this upper part scrolls, and the buttons stay visible however long the list grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Description(
                modifier = Modifier.padding(top = 10.dp)
            )
            CommunityItemsHeader(
                modifier = Modifier.padding(top = 40.dp)
            )
            // Rows follow the enum's declaration order, and adding an entry adds a row. The 24dp
            // top padding also separates the first row from the header.
            CommunityLovesItems.entries.forEach {
                CommunityLovesItem(it, modifier = Modifier.padding(top = 24.dp))
            }
        }
        // Placed after the weighted column, so the buttons always sit at the bottom of the screen.
        ButtonsBlock(onEvent, modifier = Modifier)
    }
}

@Composable
private fun Description(
    modifier: Modifier = Modifier,
) = Text(
    modifier = modifier,
    text = stringResource(R.string.manage_subscription_description),
    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
    style = MaterialTheme.typography.body1
)

/**
 * Kotlin's uppercase() uses the invariant root locale, not the device locale.
 */
@Composable
private fun CommunityItemsHeader(
    modifier: Modifier = Modifier,
) = Text(
    modifier = modifier,
    text = stringResource(R.string.manage_subscription_community).uppercase(),
    color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
    style = MaterialTheme.typography.h4.medium()
)

@Composable
private fun CommunityLovesItem(
    item: CommunityLovesItems,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // A null contentDescription makes accessibility services skip the icon, because the title text
    // carries its meaning.
    Icon(
        modifier = Modifier.size(32.dp),
        painter = painterResource(item.icon),
        contentDescription = null,
        tint = MaterialTheme.colors.primary,
    )
    // The weight lets the text fill the width left after the 32dp icon, so long descriptions wrap
    // instead of overflowing. The padding after weight sets a 12dp gap inside that space.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(start = 12.dp),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(item.title).uppercase(),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.h5.medium(),
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(item.description),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
private fun ButtonsBlock(
    onEvent: (ManageSubscriptionEvent) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The label reuses the screen header string, uppercased.
    ButtonPrimary(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.manage_subscription_header).uppercase(),
        onClick = { onEvent(ManageSubscriptionEvent.OnManageSubClick) },
    )
    // Cancel sends OnCloseClick rather than a separate cancel event. It sits 8dp below the primary
    // button.
    ButtonOutlined(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        text = stringResource(R.string.action_cancel).uppercase(),
        onClick = { onEvent(ManageSubscriptionEvent.OnCloseClick) }
    )
}

/**
 * Renders with the defaults: the Initial state and an onEvent that ignores every event, wrapped in
 * FitTheme.
 */
@Preview
@Composable
private fun ManageSubscriptionContentPreview() = FitTheme {
    ManageSubscriptionContent()
}
