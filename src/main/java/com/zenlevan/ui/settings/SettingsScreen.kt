/*
 * Builds the settings tab: SettingsScreen gets a Hilt view model and collects its settings list,
 * progress flag and user into Compose state. It passes plain values and callbacks to
 * SettingsScreenContent, which draws a title, a profile cell, the settings list and an optional
 * add-email banner. Entering the screen shows the bottom navigation, and each navigation callback
 * hides it before delegating to the caller. Item clicks give the caller
 * model::loadCancelSubscriptionUrl, and any URL the model then emits reaches the collector started
 * here, which hands it to FitUriUtils.openUrl with the current context.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.settings.Chevron
import com.zenlevan.components.product.widgets.settings.CommonSettings
import com.zenlevan.components.product.widgets.settings.SettingsCell
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.user.model.User
import com.zenlevan.util.FitUriUtils
import common.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Tints are picked by list position through provideIconTintColor; with four entries the fifth item
 * reuses the first color.
 */
private val SettingIconTintColors = listOf(
    Color(0xFF0093FA),
    Color(0xFFFF8501),
    Color(0xFF49C95F),
    Color(0xFFFF6174)
)

@Composable
fun SettingsScreen(
    openProfile: () -> Unit,
    onAddEmailClick: () -> Unit,
    handleItemClick: (ItemData) -> Unit,
    setBottomNavigationVisibility: (value: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val ctx = LocalContext.current
    val model = hiltViewModel<SettingsViewModel>()

    // The key is a constant, so this runs once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(true) {
        setBottomNavigationVisibility(true)
        // The collection runs in a child coroutine because collect suspends for as long as the
        // flow stays open, and running it inline would keep trackScreenLoad from ever running.
        launch {
            // Null values are dropped, and the cancellation check before openUrl keeps a URL that
            // arrives as the effect is cancelled from being opened.
            model.cancelSubscriptionUrl.filterNotNull().collect { url ->
                currentCoroutineContext().ensureActive()
                FitUriUtils.openUrl(ctx, url)
            }
        }

        model.trackScreenLoad()
    }

    // The list starts empty and the user starts as null until their flows emit. A null user keeps
    // the add-email banner hidden.
    val settingsListState = model.settingsList.collectAsState(initial = listOf())
    val progressState = model.progress.collectAsState()
    val userState = model.user.collectAsState(initial = null)

    // An empty name and a missing user both fall back to the generic profile string, for example
    // "" becomes the resource text.
    val title = userState.value?.name?.ifEmpty { null }
        ?: stringResource(id = R.string.settings_profile)

    // The banner shows only when a user is loaded and its email is null or empty. userFeatures is
    // read when the item is clicked, not when the screen composes.
    SettingsScreenContent(
        items = settingsListState.value,
        progress = progressState.value,
        profileTitle = title,
        showAddEmail = userState.value != null && userState.value?.email.isNullOrEmpty(),
        onProfileClick = {
            setBottomNavigationVisibility(false)
            openProfile()
        },
        onItemClick = { item ->
            setBottomNavigationVisibility(false)
            handleItemClick(
                ItemData(
                    item = item,
                    user = userState.value,
                    userFeatures = model.userFeatures.value?.toImmutableList(),
                    cancelSubscriptionCallback = model::loadCancelSubscriptionUrl
                )
            )
        },
        onAddEmailClick = {
            setBottomNavigationVisibility(false)
            onAddEmailClick()
        },
        modifier = modifier
    )
}

@Composable
private fun SettingsScreenContent(
    items: List<SettingItem>,
    progress: Boolean,
    profileTitle: String,
    showAddEmail: Boolean,
    onProfileClick: () -> Unit,
    onItemClick: (SettingItem) -> Unit,
    onAddEmailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitScaffold(
        fullScreenProgress = progress,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary }
    ) {
        // The caller's modifier is applied to this title only, not to the whole scaffold content.
        Text(
            modifier = modifier
                .padding(start = 16.dp, end = 0.dp, bottom = 8.dp, top = 30.dp)
                .statusBarsPadding(),
            text = stringResource(id = R.string.bottom_navigation_settings),
            style = MaterialTheme.typography.h2.medium()
        )

        // BottomCenter alignment puts the banner over the bottom of the scrolling column instead
        // of below it. The stored banner height starts at 0 until the first measurement.
        Box(contentAlignment = Alignment.BottomCenter) {
            // Measured height of the add-email banner, reserved at the end of the list.
            val (addEmailColumnsHeight, setAddEmailColumnHeight) = remember { mutableStateOf(0) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                ProfileCell(
                    title = profileTitle,
                    onClick = onProfileClick
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The cell list does not scroll on its own because the enclosing Column scrolls.
                // The color comes from the item's index, so an item at index 5 gets 5 % 4 = 1, the
                // second tint. The background uses the same tint at 20% alpha.
                CommonSettings(items, scrollable = false, createItem = { item ->
                    SettingsCell(
                        titleRes = item.titleRes,
                        iconRes = item.iconRes,
                        iconTint = provideIconTintColor(index = items.indexOf(item)),
                        iconBackground = provideIconTintColor(index = items.indexOf(item)).copy(alpha = 0.2f),
                        background = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain
                    ) {
                        onItemClick(item)
                    }
                })
                if (showAddEmail) {
                    // toDp converts the measured pixel height, and the gap lets the last cell
                    // scroll clear of the banner that overlays it.
                    Spacer(modifier = Modifier.height(addEmailColumnsHeight.toDp()))
                }
            }
            // When showAddEmail turns false, the spacer above goes away at once while the banner
            // animates out. The last measured height stays in state.
            AnimatedVisibility(visible = showAddEmail) {
                AddEmail(
                    onAddEmailClick = onAddEmailClick,
                    modifier = Modifier
                        .onSizeChanged { size ->
                            setAddEmailColumnHeight(size.height)
                        }
                )
            }
        }

    }
}

/**
 * The modulo wraps any non-negative index into the palette, so list length never overflows it.
 */
private fun provideIconTintColor(index: Int): Color = SettingIconTintColors[index % SettingIconTintColors.size]

@Composable
private fun ProfileCell(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same shape feeds both background and clip so the clickable ripple keeps the rounded
    // corners. Padding before background leaves an outer margin, and padding after clickable keeps
    // the inner area clickable.
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain, shape = shape)
            .clip(shape = shape)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is decorative, so it has no content description.
        Image(
            painter = painterResource(id = R.drawable.ic_user_default_icon),
            contentDescription = null
        )
        // weight(1f) takes the remaining width and pushes the Chevron to the row's end.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f)
        ) {
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = title,
                style = MaterialTheme.typography.h3.medium()
            )
            Text(
                text = stringResource(id = R.string.settings_profile_details),
                style = MaterialTheme.typography.body1
            )
        }
        Chevron()
    }
}

@Composable
private fun AddEmail(
    onAddEmailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The gradient goes from transparent to the screen's secondary background, so list content
    // fades out as it scrolls under the banner.
    Box(
        modifier = modifier.background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color.Transparent,
                    (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                )
            )
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // clickable comes after padding, so only the card itself reacts to taps, not its margin.
        Card(
            shape = RoundedCornerShape(16.dp),
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).orange,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .clickable { onAddEmailClick() },
            content = {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = R.string.set_email_propose),
                    style = MaterialTheme.typography.body1,
                    color = Color.White
                )
            }
        )
    }
}

/**
 * The preview renders every SettingItem with the banner shown and the progress overlay off, with
 * no view model involved.
 */
@Preview
@Composable
private fun MainSettingsViewPreview() {
    SettingsScreenContent(
        items = SettingItem.values().toList(),
        progress = false,
        profileTitle = "John Doe",
        showAddEmail = true,
        onProfileClick = {},
        onItemClick = {},
        onAddEmailClick = {}
    )
}
