/*
 * Shows a warning screen before a subscription is cancelled or personal data is deleted. The
 * screen draws state from a Hilt-provided view model and sends button taps back to it as events.
 * The view model drives the screen in two ways: uiState, read as Compose state, controls the
 * progress overlay and the delete dialog, and uiEffect carries one-off effects that the screen
 * turns into opened URLs. Before the delete confirmation event is sent, the screen does its own
 * local cleanup.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.ButtonSecondary
import com.zenlevan.di.entry_points.rememberFCAnalytics
import com.zenlevan.pedometer.util.stopPedometerService
import com.zenlevan.ui.settings.profile.dialogs.DeletePersonalDataDialog
import com.zenlevan.util.extention.openUrl
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun CancelSubscriptionWarningScreen(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is captured during composition because callbacks that run later, openUrl and
    // stopPedometerService, need it.
    val context = LocalContext.current
    val analytics = rememberFCAnalytics()
    val viewModel = hiltViewModel<CancelSubscriptionWarningViewModel>()
    // collectAsState recomposes the screen on each new state, so showProgress and
    // showDeleteAccountDialog below always reflect the latest emission.
    val uiState by viewModel.uiState.collectAsState()

    // Because the Unit key never changes, the collector starts once when the screen enters
    // composition and is cancelled only when it leaves; recompositions do not restart it.
    LaunchedEffect(key1 = Unit) {
        viewModel.uiEffect.collect { effect ->
            when (effect) {
                is CancelSubscriptionWarningEffect.OpenUrl -> {
                    context.openUrl(effect.url)
                }
            }
        }
    }

    // The Box stacks its children, so the dialog declared after the scaffold is drawn above it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The colour providers cast LocalExtraColors to ExtraColorsImpl, so the theme must supply
        // that class or the cast throws.
        FitScaffold(
            modifier = Modifier.fillMaxWidth(),
            fullScreenProgress = uiState.showProgress,
            backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
            topBar = defaultTopBarProvider(
                title = stringResource(id = R.string.cancel_subscription_warning_title),
                closeIcon = painterResource(id = R.drawable.ic_close),
            )
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order matters here: the 8dp top padding comes before background, so it
                // stays outside the orange rounded shape, while the trailing 16dp padding sits
                // inside it around the icon and text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(
                            color = (LocalExtraColors.current as ExtraColorsImpl).orange,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative, so it has no content description; the text beside it
                    // carries the message.
                    Image(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(id = R.string.cancel_subscription_warning_has_subscription),
                        style = MaterialTheme.typography.subtitle2,
                        color = (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted
                    )
                }
                Text(
                    text = stringResource(id = R.string.cancel_subscription_warning_description),
                    modifier = Modifier.padding(top = 16.dp),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                    style = MaterialTheme.typography.body1
                )

                // The weight gives the spacer all leftover column height, which pushes both
                // buttons to the bottom of the scaffold content.
                Spacer(modifier = Modifier.weight(1f))

                ButtonPrimary(
                    text = stringResource(R.string.cancel_subscription_warning_btn_cancel),
                    onClick = { viewModel.handleEvent(CancelSubscriptionWarningEvent.OnCancelSubscriptionClicked) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The vertical padding separates this button from the primary one and leaves a
                // bottom margin.
                ButtonSecondary(
                    text = stringResource(R.string.cancel_subscription_warning_btn_delete),
                    onClick = { viewModel.handleEvent(CancelSubscriptionWarningEvent.OnDeleteClicked) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                )
            }
        }

        // The dialog stays composed while the view model keeps showDeleteAccountDialog true. Both
        // dialog callbacks only send events, so closing it depends on the view model updating the
        // state.
        if (uiState.showDeleteAccountDialog) {
            // On confirm, user_delete is tracked before resetUser runs, then the pedometer service
            // is stopped, and only after that local cleanup is the view model told to proceed.
            // hasWebSubscription is fixed to false here.
            DeletePersonalDataDialog(
                hasWebSubscription = false,
                onPositiveClick = {
                    analytics.trackEvent("user_delete")
                    context.stopPedometerService()
                    analytics.resetUser()
                    viewModel.handleEvent(CancelSubscriptionWarningEvent.OnDeleteDataDataConfirmedClicked)
                },
                onDismiss = {
                    viewModel.handleEvent(CancelSubscriptionWarningEvent.OnDeleteDataDataCancelClicked)
                }
            )
        }
    }
}

/**
 * Composes the full screen with a no-op back callback for the preview pane.
 */
@Preview
@Composable
private fun PreviewCreate() {
    CancelSubscriptionWarningScreen(
        onNavigateBack = {},
    )
}
