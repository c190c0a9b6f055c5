/*
 * Builds the unlock (payment) screen by wrapping the billing library's BasicPaymentScreen in the
 * onboarding theme's payment config. It also supplies default pay, restore and nav bar slots that
 * forward taps to PaymentScreenState. Callers must pass the screen content and may replace any
 * slot, whose defaults call the state's onPurchaseClick, onRestoreClick and onCloseClick. The
 * button composables style library or onboarding widgets with OnBoardingTheme colours and
 * typography.
 */
package com.zenlevan.ui.payment.base.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.unlock.rememberPaymentUiConfig
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton
import com.zenlevan.components.utils.extentions.medium
import java.util.Locale
import tech.torravel.fitapps_billing_ui.R
import tech.torravel.fitapps_billing_ui.compose.BasicPaymentScreen
import tech.torravel.fitapps_billing_ui.compose.DefaultNavBar
import tech.torravel.fitapps_billing_ui.compose.LocalPaymentUiConfig
import tech.torravel.fitapps_billing_ui.compose.NavBarInfo
import tech.torravel.fitapps_billing_ui.compose.PaymentButton
import tech.torravel.fitapps_billing_ui.compose.PaymentScreenState
import tech.torravel.fitapps_compose_core.utils.debounce

/**
 * The default slot lambdas capture state, so overriding a slot also drops its link to the matching
 * state handler unless the replacement calls it. navBarContent runs in RowScope and gets its
 * NavBarInfo from the library screen.
 */
@Composable
fun BaseUnlockBuilderScreen(
    state: PaymentScreenState,
    modifier: Modifier = Modifier,
    payButton: @Composable () -> Unit = {
        DefaultPulsePaymentButton(state::onPurchaseClick)
    },
    restoreButton: @Composable () -> Unit = {
        DefaultRestoreButton(state::onRestoreClick)
    },
    navBarContent: @Composable (RowScope.(NavBarInfo) -> Unit) = { navBarInfo ->
        DefaultNavBar(navBarInfo, state::onCloseClick)
    },
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    content: @Composable () -> Unit,
) {
    // Back navigation is swallowed while the nav bar does not allow going back
    BackHandler(enabled = !state.navBarInfo.canBack) {}

    // The billing library's payment screen reads its icons, colours and text styles from the
    // onboarding theme's payment config.
    CompositionLocalProvider(LocalPaymentUiConfig provides rememberPaymentUiConfig()) {
        // Every slot and the padding are passed through unchanged, so layout and placement of
        // these pieces are left to the library screen.
        BasicPaymentScreen(
            state = state,
            modifier = modifier,
            navBarContent = navBarContent,
            payButton = payButton,
            restoreButton = restoreButton,
            contentPadding = contentPadding,
            content = content
        )
    }
}

/**
 * Full-width onboarding primary button whose click handler is wrapped with the core library's
 * debounce helper before being handed on.
 */
@Composable
fun DefaultPaymentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    paymentButtonText: String = stringResource(id = R.string.monetization_payment_btn_continue)
) {
    OnBoardingPrimaryButton(
        text = paymentButtonText,
        onClick = onClick.debounce(),
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
fun DefaultRestoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    restoreButtonText: String = stringResource(id = R.string.monetization_payment_btn_restore_purchase),
) {
    // Restore link text uses the theme's body2 style in its medium() variant.
    val style = OnBoardingTheme.typography.body2.medium()

    // Modifier order matters here. The outer 12dp top and 4dp bottom padding sit outside the clip
    // and click area, so those gaps are not tappable. The inner 4dp horizontal padding lies inside
    // it, widening the rounded touch target beyond the text, with at least 20dp height.
    Text(
        text = restoreButtonText,
        modifier = modifier
            .padding(top = 12.dp, bottom = 4.dp)
            .heightIn(min = 20.dp)
            .clip(RoundedCornerShape(2.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp),
        style = style
    )
}

/**
 * Styled alternative to DefaultPaymentButton built on the billing library's PaymentButton.
 * Uppercasing with Locale.ROOT keeps the label the same on every device locale.
 */
@Composable
fun DefaultPulsePaymentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    paymentButtonText: String = stringResource(id = R.string.monetization_payment_btn_continue)
) {
    PaymentButton(
        onClick = onClick.debounce(),
        modifier = modifier.fillMaxWidth(),
        paymentButtonText = paymentButtonText.uppercase(Locale.ROOT),
        buttonColors = ButtonDefaults.buttonColors(
            OnBoardingTheme.colors.mainPrimary,
            OnBoardingTheme.colors.mainWhite,
            OnBoardingTheme.colors.mainGray,
            OnBoardingTheme.colors.mainWhite.copy(alpha = 0.5f)
        ),
        textPadding = PaddingValues(vertical = 8.dp)
    )
}

/**
 * Both previews have empty bodies, so they render only the bare OnBoardingTheme.
 */
@Composable
@Preview(showBackground = true)
private fun BaseUnlockBuilderScreenPreview() {
    OnBoardingTheme {

    }
}

@Composable
@Preview(showBackground = true)
private fun BaseUnlockBuilderScreenWithVideoPreview() {
    OnBoardingTheme {

    }
}
