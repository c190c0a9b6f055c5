/*
 * Renders a legal-policy consent screen: a WebView shows the policy page, and an agreement area
 * with an optional checkbox and a Continue button sits below it. All state is hoisted, so the
 * caller owns the WebView state, the navigator, the agree flag and the callbacks. The screen
 * derives only two values: whether it is loading and whether the checkbox row is needed. While
 * loading, FitScaffold shows a full-screen spinner and the agreement area is left out. The top
 * bar's back arrow steps back through the WebView's own history, not the app's.
 */
package com.zenlevan.policies.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.policies.domain.model.ConsentType
import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.accentPrimary
import tech.torravel.fitapps_compose_material2.theme.extra.backgroundSecondary
import tech.torravel.fitapps_compose_material2.theme.extra.textSecondaryOld
import tech.torravel.fitapps_compose_material2.ui.HtmlLinkedText

/**
 * Stateless entry point. Tapping the checkbox only calls onCheckboxClick, so the caller must flip
 * isUserAgree for the toggle image and the Continue button to change.
 */
@Composable
fun LegalPopupPoliciesScreen(
    webViewState: WebViewState,
    webViewNavigator: WebViewNavigator,
    isUserAgree: Boolean,
    onCheckboxClick: () -> Unit,
    onContinueClick: () -> Unit,
    agreementText: String,
    legalPoliciesConfig: LegalPoliciesConfig?,
    modifier: Modifier = Modifier
) {
    // Loading lasts while the page loads or while no config has arrived yet. The keys are
    // loadingState and the config.
    val isLoading = remember(key1 = webViewState.loadingState, key2 = legalPoliciesConfig) {
        // For example, a config that is present while the page is still in LoadingState.Loading
        // gives true, and a finished page with a null config also gives true.
        webViewState.loadingState is LoadingState.Loading || legalPoliciesConfig == null
    }

    // Notification-only consent needs no checkbox
    val shouldShowAgreeContent = remember(legalPoliciesConfig) {
        // A null config or a null consentType gives false here, which hides the checkbox and
        // leaves Continue enabled without any agreement.
        legalPoliciesConfig?.consentType != null && legalPoliciesConfig.consentType != ConsentType.NOTIFICATION
    }

    FitScaffold(
        fullScreenProgress = isLoading,
        fullScreenProgressContent = {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = MaterialTheme.colors.accentPrimary)
            }
        },
        backgroundColorProvider = { MaterialTheme.colors.backgroundSecondary },
        topBar = {
            TopBar(
                header = "",
                homeButton = if (webViewNavigator.canGoBack) {
                    // The arrow appears only when the navigator has history to go back to.
                    // Remembering the lambda per navigator hands TopBar the same callback on every
                    // recomposition.
                    agreementBackButton(
                        onBackPressed = remember(webViewNavigator) {
                            { webViewNavigator.navigateBack() }
                        }
                    )
                } else null
            )
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside the Column, weight(1f) makes the WebView take whatever height is left after
            // AgreementContent has been measured, so the button stays pinned at the bottom.
            WebView(
                state = webViewState,
                modifier = Modifier.weight(1f),
                navigator = webViewNavigator,
                onCreated = remember {
                    {
                        // The remembered lambda has no keys, so the same setup callback is reused,
                        // and it turns on JavaScript for the page when the WebView is created.
                        it.settings.javaScriptEnabled = true
                    }
                }
            )

            // Skipping this block until loading ends means Continue cannot be pressed before both
            // the page and the config are ready.
            if (!isLoading) {
                AgreementContent(
                    isUserAgree = isUserAgree,
                    onCheckboxClick = onCheckboxClick,
                    shouldShowAgreeContent = shouldShowAgreeContent,
                    onContinueClick = onContinueClick,
                    agreementText = agreementText
                )
            }
        }
    }
}

/**
 * Draws the agreement row and the Continue button on the secondary background. The row is shown
 * only when shouldShowAgreeContent is true, while the button is always shown.
 */
@Composable
fun AgreementContent(
    isUserAgree: Boolean,
    onCheckboxClick: () -> Unit,
    shouldShowAgreeContent: Boolean,
    agreementText: String,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (shouldShowAgreeContent) {
            Row(
                modifier = Modifier.padding(start = 9.dp, top = 9.dp, end = 9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CheckBox(
                    checked = isUserAgree,
                    onCheckboxClick = onCheckboxClick
                )
                // agreementText is handed over as markup, and its links are drawn in the accent
                // colour and underlined.
                HtmlLinkedText(
                    text = agreementText,
                    linksStyle = SpanStyle(
                        color = MaterialTheme.colors.accentPrimary,
                        textDecoration = TextDecoration.Underline
                    ),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth(1f),
                    style = MaterialTheme.typography.body1
                )
            }
        }

        // When no agreement is needed, the button is always enabled. Otherwise it follows
        // isUserAgree, so true enables it and false disables it.
        ButtonPrimary(
            onClick = onContinueClick,
            enabled = !shouldShowAgreeContent || isUserAgree,
            text = stringResource(id = R.string.action_continue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        )
    }
}

/**
 * A toggle drawn from two drawables rather than a Material checkbox. Clipping to CircleShape
 * before clickable keeps the touch ripple inside the 28dp circle.
 */
@Composable
private fun CheckBox(
    checked: Boolean,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(
            id = if (checked) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off,
        ),
        contentDescription = null,
        modifier = modifier
            .size(28.dp)
            .clip(CircleShape)
            .clickable(onClick = onCheckboxClick)
    )
}

/**
 * Returns a composable lambda instead of being composable itself, so the caller can pass either it
 * or null to TopBar's homeButton. fillMaxHeight stretches the tap target over the whole bar
 * height.
 */
private fun agreementBackButton(onBackPressed: () -> Unit) = @Composable {
    Icon(
        painter = painterResource(id = com.zenlevan.components.R.drawable.ic_back_arrow),
        contentDescription = null,
        modifier = Modifier
            .fillMaxHeight()
            .clip(CircleShape)
            .clickable(onClick = onBackPressed)
            .padding(horizontal = 16.dp),
        tint = MaterialTheme.colors.textSecondaryOld
    )
}

/**
 * Previews only the loading state, showing the same centred spinner the screen uses.
 */
@Composable
@Preview(showBackground = true)
fun LegalPopupPoliciesScreenPreview() = FitScaffold {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = MaterialTheme.colors.accentPrimary)
    }
}

/**
 * Three cases: agreed with a checked toggle and Continue enabled, not agreed with Continue
 * disabled, and no checkbox row with Continue enabled.
 */
@Composable
@Preview(showBackground = true)
fun AgreementContentPreview() = FitScaffold {
    Column {
        AgreementContent(
            isUserAgree = true,
            onCheckboxClick = {},
            shouldShowAgreeContent = true,
            onContinueClick = {},
            agreementText = "agreementText<br/>Multiline</br>Text<a href=\"#id1\">"
        )
        AgreementContent(
            isUserAgree = false,
            onCheckboxClick = {},
            shouldShowAgreeContent = true,
            onContinueClick = {},
            agreementText = ""
        )
        AgreementContent(
            isUserAgree = false,
            onCheckboxClick = {},
            shouldShowAgreeContent = false,
            onContinueClick = {},
            agreementText = ""
        )
    }
}
